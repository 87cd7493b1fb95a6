// Stand-in for the Facebook SDK's entry point (the SDK needs libraries that can't be had here).
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
	private FacebookSdk() {
	}

	public static void sdkInitialize(Context context) {
		Log.i("StandIn", "Facebook: SDK initialized");
	}
}
