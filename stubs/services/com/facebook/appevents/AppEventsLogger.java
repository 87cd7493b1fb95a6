// Stand-in for the Facebook SDK's app events (the SDK needs libraries that can't be had here).
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class AppEventsLogger {
	private AppEventsLogger() {
	}

	public static void activateApp(Context context) {
		Log.i("StandIn", "Facebook: app activated");
	}
}
