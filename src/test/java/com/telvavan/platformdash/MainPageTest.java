/*
 * Plays the main page through taps at game coordinates and through tapButton on named fields: the
 * one-time tutorial, the settings menu and its saved sound switch, the exit dialog, sharing and
 * the Facebook invite, and the Play Games buttons. It also covers the rewarded video, the coin
 * shop and buying a character. Saved preferences are written or read directly, and restartApp
 * starts the app again so that the tests can check what it loads back.
 */
package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

import GameLogic.ShowPlayersMainScreen;
import handlers.GameButton;
import screens.GamePlay;
import screens.LoadingScreen;
import screens.MainPage;

public class MainPageTest extends PhoneTest {

	@Test
	public void playShowsTheTutorialOnceThenGoesStraightToGamePlay() {
		// On the first Play the tutorial opens and lastsavedtutorialpage is saved as false, so the
		// second Play further down skips the tutorial.
		phone.tapGame(933, 150);
		phone.waitForScreen("Tutorial", 5);
		assertFalse(playing("MenuMusic"));
		assertFalse(saved().getBoolean("lastsavedtutorialpage", true));
		// The tap at (915, 55) leaves the tutorial for the run.
		phone.tapGame(915, 55);
		phone.waitForScreen("GamePlay", 5);

		// Pause, then Home, brings the main page back for the second Play.
		pause();
		tapButton(screen(), "homeButton");
		phone.waitForScreen("MainPage", 10);
		phone.tapGame(933, 150);
		phone.waitForScreen("GamePlay", 5);
	}

	@Test
	public void soundOffInTheSettingsMenuIsKeptAcrossARestart() {
		openSettings();
		// While sound is on the menu shows soundOnButton; tapping it turns sound off, stops the
		// music and saves lastsavedsound as false.
		tapButton(screen(), "soundOnButton");
		assertTrue(within(2, () -> !MyGame.gameSound));
		assertFalse(playing("MenuMusic"));
		assertFalse(saved().getBoolean("lastsavedsound", true));

		// The restarted app reads the saved flag, so the music stays off.
		restartApp();
		assertFalse(MyGame.gameSound);
		assertFalse(playing("MenuMusic"));

		openSettings();
		tapButton(screen(), "soundOffButton");
		assertTrue(within(2, () -> MyGame.gameSound));
		assertTrue(playing("MenuMusic"));

		// After the menu has slid back, a tap at (50, 400) hits nothing and gameSound stays true.
		tapButton(screen(), "settingButton"); // a second tap slides the menu back
		assertTrue(within(2, () -> !(Boolean) field(screen(), "isSettingButtonClicked")));
		assertTrue(within(2, () -> !(Boolean) field(screen(), "isShowSmallButtons"))); // slid back
		phone.tapGame(50, 400);
		assertTrue(MyGame.gameSound);
	}

	/** The gear slides the settings menu out. */
	private void openSettings() {
		// Waits until the gear's flag is set; the menu's small buttons are used right after.
		tapButton(screen(), "settingButton");
		assertTrue(within(2, () -> (Boolean) field(screen(), "isSettingButtonClicked")));
	}

	@Test
	public void exitDialogOpensFromTheBackKeyOrTheExitButton() {
		// The back key on the main page opens the Exit screen, and its No button returns.
		phone.back();
		phone.waitForScreen("Exit", 3);
		tapButton(screen(), "cancelButton"); // No
		phone.waitForScreen("MainPage", 3);

		openSettings();
		tapButton(screen(), "exitButton"); // the small exit button
		phone.waitForScreen("Exit", 3);
		// Rate opens the store page with a VIEW intent. Coming back lands on the main page, and
		// exactly one VIEW line shows that the intent was sent once.
		tapButton(screen(), "rateButton");
		assertTrue(within(3, () -> printed("activity: android.intent.action.VIEW http://play.google.com/store/apps/details?id=com.telvavan.platformdash")));
		phone.comeBack(); // from the store, to the main page, asked once
		phone.waitForScreen("MainPage", 3);
		assertEquals(1, phone.printed.stream().filter(line -> line.startsWith("activity: android.intent.action.VIEW")).count());
	}

	@Test
	public void shareAndFacebookInvite() {
		// The button at (875, 600) opens a chooser around a SEND intent carrying the store link;
		// the one at (970, 600) sends the Facebook invite.
		phone.tapGame(875, 600);
		assertTrue(within(2, () -> phone.printed.stream().anyMatch(line -> line.startsWith("activity: android.intent.action.CHOOSER")
				&& line.contains("android.intent.action.SEND") && line.contains("details?id=com.telvavan.platformdash"))));
		phone.comeBack(); // from the chooser
		phone.tapGame(970, 600);
		assertTrue(within(2, () -> printed("stand-in: Facebook: invite http://play.google.com/store/apps/details?id=com.telvavan.platformdash")));
	}

	@Test
	public void leaderboardAndAchievementsNeedPlayGames() {
		openSettings();
		// While signed in, both buttons open the Play Games activities; after sign-out the
		// leaderboard button only shows the not-signed-in toast.
		tapButton(screen(), "leaderboardButton");
		assertTrue(within(2, () -> printedStarting("activity: com.google.android.gms.games.VIEW_LEADERBOARDS")));
		phone.comeBack();
		tapButton(screen(), "achievementButton");
		assertTrue(within(2, () -> printedStarting("activity: com.google.android.gms.games.VIEW_ACHIEVEMENTS")));
		phone.comeBack();

		phone.launcher.signOut();
		tapButton(screen(), "leaderboardButton");
		assertTrue(within(2, () -> printedStarting("toast: You are not signed In !")));
	}

	@Test
	public void watchingTheVideoAddsTwoHundredCoinsToTheSavedOnes() {
		// The saved 1000 coins are loaded into TotalCoins at restart, and the video button is
		// offered.
		saved().putInteger("lastsavedcoins", 1000).flush();
		restartApp();
		assertEquals(1000, GamePlay.TotalCoins);
		assertTrue(MainPage.isShowVideoButton);

		// A video watched to its end adds 200 (1000 becomes 1200), saves the total and hides the
		// button.
		phone.tapGame(70, 50);
		assertTrue(within(2, () -> printed("stand-in: UnityAds: video shown to its end")));
		assertTrue(within(2, () -> GamePlay.TotalCoins == 1200));
		assertEquals(1200, saved().getInteger("lastsavedcoins"));
		assertFalse(MainPage.isShowVideoButton);
		// A call with true as its second argument pays nothing, so the total stays 1200.
		phone.launcher.onVideoCompleted("video", true); // a skipped one pays nothing
		assertEquals(1200, GamePlay.TotalCoins);
	}

	@Test
	public void coinShopAsksTheStoreAndTheStoreAnswersUnpaid() throws Exception {
		// The button at (780, 600) opens the shop, and the back key is ignored while the shop is
		// open.
		phone.tapGame(780, 600);
		assertTrue(within(2, () -> MainPage.isShopButtonClicked));
		phone.back(); // ignored while the shop is open
		assertEquals("MainPage", phone.screen());
		assertTrue(MainPage.isShopButtonClicked);

		Object shop = field(screen(), "shopScreen");
		tapButton(shop, "rightClickButton");
		// One tap on the right arrow moves rightClickCount to 2; waitForTweens lets the slide
		// finish before the textures are compared.
		assertTrue(within(2, () -> (Integer) field(shop, "rightClickCount") == 2));
		waitForTweens(shop);
		// On that page the second yellow and green buttons carry the lifecoinprice textures.
		for (String colour : new String[] { "yellow", "green" }) // the coins and lives offer has its own price
			assertEquals(LoadingScreen.loadAssets.getTexture("lifecoinprice" + colour),
					((TextureRegion[]) field(shop, colour + "Buttons"))[1].getTexture());
		// The fourth lower button asks for coins_10000_for_2.99; the unpaid answer shows the
		// failure toast and adds no coins.
		tapGame(((GameButton[]) field(shop, "belowButton"))[3]);
		assertTrue(within(2, () -> printed("stand-in: IabHelper: purchase of coins_10000_for_2.99 asked, not paid")));
		assertTrue(within(2, () -> printed("toast: Puchase Was Not Successfull !")));
		assertEquals(0, GamePlay.TotalCoins);

		tapButton(shop, "backButton");
		assertTrue(within(2, () -> !MainPage.isShopButtonClicked));
	}

	@Test
	public void buyingACharacterTakesItsPriceAndUnlocksItForGood() throws Exception {
		// With 1000 coins the honey character is refused and stays locked. With 2500 it sells and
		// leaves 500, so its price is 2000 and lies above 1000.
		GamePlay.TotalCoins = 1000;
		tapButton(screen(), "showPlayersMainScreen", "pricehoneyButton");
		assertTrue(within(2, () -> MainPage.showInsufficientCoinPage));
		assertTrue(ShowPlayersMainScreen.IsLocked[1]);
		// The tap at (747, 373) hits the cross that closes the insufficient-coins page.
		phone.tapGame(747, 373); // the cross
		assertTrue(within(2, () -> !MainPage.showInsufficientCoinPage));

		GamePlay.TotalCoins = 2500;
		tapButton(screen(), "showPlayersMainScreen", "pricehoneyButton");
		assertTrue(within(2, () -> GamePlay.TotalCoins == 500));
		assertEquals(500, saved().getInteger("lastsavedcoins"));
		assertFalse(ShowPlayersMainScreen.IsLocked[1]);

		// A drag from x 750 to x 375 at y 550 is a left fling, which brings the next character to
		// the centre.
		phone.swipe(750, 550, 375, 550); // a swipe left in the picker brings the next one to the centre
		assertTrue(within(2, () -> ShowPlayersMainScreen.activePlayerId == 1));

		// After the restart, both the unlock and the 500 coins are still there.
		restartApp();
		assertFalse(ShowPlayersMainScreen.IsLocked[1]);
		assertEquals(500, GamePlay.TotalCoins);

		int shown = ShowPlayersMainScreen.activePlayerId;
		phone.swipe(750, 550, 375, 550);
		assertTrue(within(2, () -> ShowPlayersMainScreen.activePlayerId != shown));
		// 500 coins are too few for the green character; Get at (512, 250) then opens the coin
		// shop.
		tapButton(screen(), "showPlayersMainScreen", "pricegreenButton");
		assertTrue(within(2, () -> MainPage.showInsufficientCoinPage));
		phone.tapGame(512, 250); // Get opens the coin shop
		assertTrue(within(2, () -> MainPage.isShopButtonClicked));
	}
}
