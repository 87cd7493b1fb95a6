// Stand-in for Google Analytics (the analytics service can't be had here): it hands out trackers
// and logs under the tag StandIn.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {
	private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return INSTANCE;
	}

	public Tracker newTracker(String trackingId) {
		Log.i("StandIn", "GoogleAnalytics: tracker " + trackingId);
		return new Tracker();
	}
}
