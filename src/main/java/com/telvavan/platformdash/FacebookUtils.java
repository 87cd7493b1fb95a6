/*
 * Wraps the Facebook SDK for the launcher's activity: login with the public profile, sharing the
 * store link or a PNG screenshot, and app invites. The constructor registers a login callback on
 * the shared LoginManager through a new CallbackManager, and that callback only fires once the
 * activity forwards its results to onActivityResult. Login state is read from the SDK's current
 * access token, not kept here.
 */
package com.telvavan.platformdash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;

/**
 * The launcher's Facebook login, sharing and invites.
 */
public class FacebookUtils {
	/**
	 * Context for the toasts and for every dialog and login request.
	 */
	private final Activity activity;
	private final CallbackManager callbackManager;

	public FacebookUtils(final Activity activity) {
		this.activity = activity;
		callbackManager = CallbackManager.Factory.create();
		// Success and error each show a short toast; the same activity is used as the toast
		// context.
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult result) {
				Toast.makeText(activity, "Logged in to Facebook", Toast.LENGTH_SHORT).show();
			}

			// A cancelled login is silent: no toast and no state change.
			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException error) {
				Toast.makeText(activity, "Facebook login failed", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void Facebooklogin() {
		// Only the public_profile read permission is asked for; the answer comes back later
		// through onActivityResult.
		LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
	}

	public boolean isLoggedIn() {
		// Any current token counts as logged in; this check does not look at its expiry.
		return AccessToken.getCurrentAccessToken() != null;
	}

	public void shareLinkOnFacebook() {
		// The shared link is AndroidLauncher.RATE_URL, the same address that inviteFacebookFriends
		// uses.
		ShareDialog.show(activity, new ShareLinkContent.Builder().setContentUrl(Uri.parse(AndroidLauncher.RATE_URL)).build());
	}

	/**
	 * screenShot is a PNG file's bytes.
	 */
	public void shareOnFacebook(byte[] screenShot) {
		// A null array throws at screenShot.length before anything is decoded.
		SharePhoto photo = new SharePhoto.Builder()
				.setBitmap(BitmapFactory.decodeByteArray(screenShot, 0, screenShot.length)).build();
		ShareDialog.show(activity, new SharePhotoContent.Builder().addPhoto(photo).build());
	}

	public void inviteFacebookFriends() {
		// RATE_URL serves as the app link of the invite.
		AppInviteDialog.show(activity, new AppInviteContent.Builder().setApplinkUrl(AndroidLauncher.RATE_URL).build());
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Must be called from the activity's own onActivityResult, or the login callback
		// registered in the constructor never runs.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
