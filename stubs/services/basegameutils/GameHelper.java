// Stand-in for the Play Games sign-in helper (Play Games can't be had here). It signs in a
// returning player's account when the activity starts, signs out on request and keeps that state
// (a player who signed out stays out until signing in again). Each change logs under the tag
// StandIn; the listener hears on the main thread.
package basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 0x01;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;
	private boolean signedIn;
	private boolean connectOnStart = true;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void onStart(Activity activity) {
		if (connectOnStart)
			signIn();
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public void beginUserInitiatedSignIn() {
		connectOnStart = true;
		signIn();
	}

	public void signOut() {
		connectOnStart = false;
		signedIn = false;
		Log.i("StandIn", "GameHelper: signed out");
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	private void signIn() {
		if (signedIn)
			return;
		signedIn = true;
		Log.i("StandIn", "GameHelper: signed in");
		listener.onSignInSucceeded();
	}
}
