// Stand-in for the Facebook SDK's app invite dialog (Facebook can't be had here): it logs under
// the tag StandIn what it was asked to send.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.AppInviteContent;

public final class AppInviteDialog {
	public static void show(Activity activity, AppInviteContent content) {
		Log.i("StandIn", "Facebook: " + content);
	}
}
