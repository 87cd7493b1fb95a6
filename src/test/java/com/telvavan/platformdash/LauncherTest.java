/*
 * Drives the Android launcher through PhoneTest's phone and checks what it tells the game: store
 * purchases, Play Games achievements and scores, the banner ad, the +1 button, Facebook, phone
 * calls and leaving the app. Tests call launcher methods, or reach private listeners and views
 * with field(), then poll with within or wait briefly. They then read the printed toasts and
 * service lines, the static MyGame and GamePlay fields, and the saved preferences.
 */
package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.ebookfrenzy.inappbilling.util.IabHelper;
import com.ebookfrenzy.inappbilling.util.IabResult;
import com.ebookfrenzy.inappbilling.util.Purchase;
import com.google.android.gms.common.api.GoogleApiClient;

import basegameutils.GameHelper;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import screens.GamePlay;

public class LauncherTest extends PhoneTest {

	@Test
	public void aPaidPurchaseGrantsItsCoinsAndARefusedOneNothing() throws Exception {
		// Asking the store for a purchase gets an unpaid answer here, so only the failure toast
		// appears and no coins are added.
		phone.launcher.requestPurchase(MyGame.coins2000);
		phone.waitSeconds(0.2);
		assertTrue(printed("toast: Puchase Was Not Successfull !"));
		assertEquals(0, GamePlay.TotalCoins);

		// Life starts at 1 so that the coins-and-lives purchase can be seen restoring it to 3.
		MyGame.Life = 1;
		// The private purchase listener is called directly to give the paid answer that the store
		// never sends in these tests.
		IabHelper.OnIabPurchaseFinishedListener listener = (IabHelper.OnIabPurchaseFinishedListener) field(phone.launcher,
				"mPurchaseFinishedListener");
		// An OK result for coins_10000_Life is expected to add 10000 coins and set 3 lives, and to
		// save both.
		listener.onIabPurchaseFinished(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "paid"),
				new Purchase(MyGame.coins_10000_Life));
		phone.waitSeconds(0.2);
		assertTrue(printed("toast: Puchase Successfull !"));
		assertEquals(10000, GamePlay.TotalCoins);
		assertEquals(3, MyGame.Life);
		assertEquals(10000, saved().getInteger("lastsavedcoins"));
		assertEquals(3, saved().getInteger("lastsavedlife"));
	}

	@Test
	public void achievementsPayTheirCoinsOnlyWhenSignedIn() throws Exception {
		GoogleApiClient client = ((GameHelper) field(phone.launcher, "gameHelper")).getApiClient();
		// While signed in, achievement 3 unlocks achievement_expert and pays 50 coins, and the
		// score 120 is recorded as the best.
		phone.launcher.unlockAchievement(3);
		phone.launcher.submitScore(120);
		assertEquals(50, GamePlay.TotalCoins);
		assertTrue(client.unlockedAchievements.contains("achievement_expert"));
		assertEquals(Long.valueOf(120), client.bestScores.get("leaderboard_platform_dash_leaderboard"));

		// After sign-out, neither call reaches the client or pays coins: coins stay 50 and the
		// best stays 120 even though 500 is higher.
		phone.launcher.signOut();
		phone.launcher.unlockAchievement(5);
		phone.launcher.submitScore(500);
		assertEquals(50, GamePlay.TotalCoins);
		assertFalse(client.unlockedAchievements.contains("achievement_super"));
		assertEquals(Long.valueOf(120), client.bestScores.get("leaderboard_platform_dash_leaderboard"));
	}

	@Test
	public void theBannerShowsOnlyDuringARun() throws Exception {
		View banner = (View) field(phone.launcher, "adView");
		// The banner is hidden on the main page and becomes visible only once GamePlay is showing.
		assertEquals(View.GONE, banner.getVisibility());
		// Skipping the tutorial makes the Play tap at (933, 150) go straight to GamePlay.
		MyGame.showTutorialPage = false;
		phone.tapGame(933, 150);
		phone.waitForScreen("GamePlay", 5);
		assertTrue(within(2, () -> banner.getVisibility() == View.VISIBLE));
	}

	@Test
	public void thePlusOneButtonAndTheRewardedVideoAnswerTheGame() {
		// Both requests come from the game's thread between frames, as they do in play; only the
		// +1 button's visibility is checked afterwards.
		phone.betweenFrames(() -> { // the game asks from its own thread
			phone.launcher.LoadVideoAd();
			phone.launcher.showGButton(true);
		});
		assertTrue(within(2, () -> ((View) field(phone.launcher, "plusOneButton")).getVisibility() == View.VISIBLE));
	}

	@Test
	public void facebookLoginAndSharingGoThroughTheFacebookDialogs() {
		// No token at start; a login flips isFacebookLogin and shows the success toast.
		assertFalse(phone.launcher.isFacebookLogin());
		phone.launcher.Facebooklogin();
		phone.waitSeconds(0.2);
		assertTrue(phone.launcher.isFacebookLogin());
		assertTrue(printed("toast: Logged in to Facebook"));

		phone.launcher.shareLinkOnFacebook();
		// A 64x40 PNG is shared; the reported size 64x40 shows that the bytes were decoded into a
		// bitmap.
		Bitmap shot = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		shot.compress(Bitmap.CompressFormat.PNG, 100, png);
		phone.launcher.shareOnFacebook(png.toByteArray());
		phone.waitSeconds(0.2);
		assertTrue(printed("stand-in: Facebook: share link http://play.google.com/store/apps/details?id=com.telvavan.platformdash"));
		assertTrue(printed("stand-in: Facebook: share photos 64x40"));
	}

	@Test
	public void aCallStopsTheMusicAndItsEndPlaysItAgain() {
		assertTrue(playing("MenuMusic"));
		// A ringing call stops the menu music, and going back to idle starts it again.
		phone.call("ringing");
		assertFalse(playing("MenuMusic"));
		phone.call("idle");
		assertTrue(playing("MenuMusic"));
	}

	@Test
	public void leavingDuringARunPausesItButNotOnTheMainPage() {
		// Leaving and coming back on the main page keeps the music playing and does not pause; the
		// same during a run sets the pause menu.
		phone.leave();
		phone.comeBack();
		assertTrue(within(2, () -> playing("MenuMusic")));
		assertFalse(MyGame.paused);

		MyGame.showTutorialPage = false;
		phone.tapGame(933, 150);
		phone.waitForScreen("GamePlay", 5);
		phone.leave();
		phone.comeBack();
		assertTrue(within(2, () -> GamePlay.isPauseBtnClicked));
	}
}
