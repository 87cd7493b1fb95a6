// Stand-in for the Unity Ads listener (the Unity Ads service can't be had here).
package com.unity3d.ads.android;

public interface IUnityAdsListener {
	void onHide();

	void onShow();

	void onVideoStarted();

	void onVideoCompleted(String placementId, boolean skipped);

	void onFetchCompleted();

	void onFetchFailed();
}
