// Stand-in for the in-app billing helper (Google Play billing can't be had here). Set-up
// succeeds, but no payment can be made: every purchase answers unpaid, a failure result with no
// Purchase. Listeners hear on the main thread, as the real helper calls them; each call logs
// under the tag StandIn.
package com.ebookfrenzy.inappbilling.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	private final Handler mainThread = new Handler(Looper.getMainLooper());

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		Log.i("StandIn", "IabHelper: set up");
		mainThread.post(() -> listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData) {
		Log.i("StandIn", "IabHelper: purchase of " + sku + " asked, not paid");
		mainThread.post(() -> listener.onIabPurchaseFinished(
				new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable: the purchase was not paid"), null));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
