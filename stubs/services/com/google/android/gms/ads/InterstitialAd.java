// Stand-in for Google Play services' interstitial ad (the ad service can't be had here). It loads
// at once, shows by logging under the tag StandIn, and calls its listener on the main thread, as
// the real service does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i("StandIn", "InterstitialAd: loaded for " + adUnitId);
		mainThread.post(() -> adListener.onAdLoaded());
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		Log.i("StandIn", "InterstitialAd: shown for " + adUnitId);
		mainThread.post(() -> adListener.onAdClosed());
	}
}
