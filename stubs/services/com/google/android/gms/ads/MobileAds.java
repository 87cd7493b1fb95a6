// Stand-in for Google Play services' MobileAds entry point (the ad service can't be had here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
	private MobileAds() {
	}

	public static void initialize(Context context, String applicationId) {
		Log.i("StandIn", "MobileAds: initialized for " + applicationId);
	}

	/** A rewarded video that never loads: no video service is here. */
	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd() {
			@Override
			public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
			}

			@Override
			public boolean isLoaded() {
				return false;
			}
		};
	}
}
