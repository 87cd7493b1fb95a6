// Stand-in for the Facebook SDK's login manager (the sign-in service can't be had here). A login
// succeeds at once with a new token, kept as the current one; the registered callback hears it
// on the main thread. Each call logs under the tag StandIn.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
	private static final LoginManager INSTANCE = new LoginManager();
	private FacebookCallback<LoginResult> callback;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Log.i("StandIn", "Facebook: login with " + permissions);
		final AccessToken token = new AccessToken();
		AccessToken.setCurrentAccessToken(token);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (callback != null)
				callback.onSuccess(new LoginResult(token));
		});
	}
}
