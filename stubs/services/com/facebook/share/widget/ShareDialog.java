// Stand-in for the Facebook SDK's share dialog (Facebook can't be had here): it logs under the tag
// StandIn what it was asked to share.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareContent;

public final class ShareDialog {
	public static void show(Activity activity, ShareContent content) {
		Log.i("StandIn", "Facebook: share " + content);
	}
}
