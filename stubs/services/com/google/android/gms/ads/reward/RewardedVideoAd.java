// Stand-in for Google Play services' rewarded video ad (the ad service can't be had here).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
	void setRewardedVideoAdListener(RewardedVideoAdListener listener);

	boolean isLoaded();
}
