// Stand-in for Unity Ads (the video ad service can't be had here). After init it has one video
// fetched; shown, the video plays to its end: shown, started, completed (not skipped), hidden.
// Callbacks come on the main thread, as the real service delivers them; each step logs under the
// tag StandIn.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UnityAds {
	private static final Handler mainThread = new Handler(Looper.getMainLooper());
	private static IUnityAdsListener listener;
	private static Activity activity;
	private static boolean videoFetched;

	private UnityAds() {
	}

	public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
		UnityAds.activity = activity;
		UnityAds.listener = listener;
		Log.i("StandIn", "UnityAds: init " + gameId);
		mainThread.post(() -> {
			videoFetched = true;
			Log.i("StandIn", "UnityAds: video fetched");
			UnityAds.listener.onFetchCompleted();
		});
	}

	public static void changeActivity(Activity activity) {
		UnityAds.activity = activity;
	}

	public static void setListener(IUnityAdsListener listener) {
		UnityAds.listener = listener;
	}

	public static boolean canShow() {
		return videoFetched && activity != null;
	}

	public static boolean show() {
		if (!canShow())
			return false;
		videoFetched = false;
		Log.i("StandIn", "UnityAds: video shown to its end");
		mainThread.post(() -> {
			listener.onShow();
			listener.onVideoStarted();
			listener.onVideoCompleted("video", false);
			listener.onHide();
		});
		return true;
	}
}
