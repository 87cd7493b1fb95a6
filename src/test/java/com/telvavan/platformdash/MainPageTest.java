package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import GameLogic.ShowPlayersMainScreen;
import handlers.GameButton;
import screens.GamePlay;
import screens.MainPage;

public class MainPageTest extends PhoneTest {

	@Test
	public void playShowsTheTutorialOnceThenGoesStraightToGamePlay() {
		phone.tapGame(933, 150);
		phone.waitForScreen("Tutorial", 5);
		assertFalse(playing("MenuMusic"));
		assertFalse(saved().getBoolean("lastsavedtutorialpage", true));
		phone.tapGame(915, 55);
		phone.waitForScreen("GamePlay", 5);

		phone.tapGame(980, 610); // pause
		phone.waitSeconds(1);
		phone.tapGame(70, 580); // home
		phone.waitForScreen("MainPage", 10);
		phone.tapGame(933, 150);
		phone.waitForScreen("GamePlay", 5);
	}

	@Test
	public void soundOffInTheSettingsMenuIsKeptAcrossARestart() {
		phone.tapGame(50, 600); // the gear slides the menu out
		phone.waitSeconds(0.6);
		phone.tapGame(50, 400);
		assertFalse(MyGame.gameSound);
		assertFalse(playing("MenuMusic"));
		assertFalse(saved().getBoolean("lastsavedsound", true));

		restartApp();
		assertFalse(MyGame.gameSound);
		assertFalse(playing("MenuMusic"));

		phone.tapGame(50, 600);
		phone.waitSeconds(0.6);
		phone.tapGame(50, 400);
		assertTrue(MyGame.gameSound);
		assertTrue(playing("MenuMusic"));

		phone.tapGame(50, 600); // a second tap slides the menu back
		phone.waitSeconds(0.6);
		phone.tapGame(50, 400);
		assertTrue(MyGame.gameSound);
	}

	@Test
	public void exitDialogOpensFromTheBackKeyOrTheExitButton() {
		phone.back();
		phone.waitForScreen("Exit", 3);
		phone.waitSeconds(1);
		phone.tapGame(619, 225); // No
		phone.waitForScreen("MainPage", 3);

		phone.tapGame(50, 600);
		phone.waitSeconds(0.6);
		phone.tapGame(50, 340); // the small exit button
		phone.waitForScreen("Exit", 3);
		phone.waitSeconds(1);
		phone.tapGame(504, 215); // Rate
		phone.waitSeconds(1.5);
		assertTrue(printed("activity: android.intent.action.VIEW http://play.google.com/store/apps/details?id=com.telvavan.platformdash"));
	}

	@Test
	public void shareAndFacebookInvite() {
		phone.tapGame(875, 600);
		phone.comeBack(); // from the chooser
		phone.tapGame(970, 600);
		assertTrue(phone.printed.stream().anyMatch(line -> line.startsWith("activity: android.intent.action.CHOOSER")
				&& line.contains("android.intent.action.SEND") && line.contains("details?id=com.telvavan.platformdash")));
		assertTrue(printed("stand-in: Facebook: invite http://play.google.com/store/apps/details?id=com.telvavan.platformdash"));
	}

	@Test
	public void leaderboardAndAchievementsNeedPlayGames() {
		phone.tapGame(50, 600);
		phone.waitSeconds(0.6);
		phone.tapGame(50, 530);
		assertTrue(printedStarting("activity: com.google.android.gms.games.VIEW_LEADERBOARDS"));
		phone.comeBack();
		phone.tapGame(50, 460);
		assertTrue(printedStarting("activity: com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
		phone.comeBack();

		phone.launcher.signOut();
		phone.tapGame(50, 530);
		assertTrue(printedStarting("toast: You are not signed In !"));
	}

	@Test
	public void watchingTheVideoAddsTwoHundredCoinsToTheSavedOnes() {
		saved().putInteger("lastsavedcoins", 1000).flush();
		restartApp();
		assertEquals(1000, GamePlay.TotalCoins);
		assertTrue(MainPage.isShowVideoButton);

		phone.tapGame(70, 50);
		assertTrue(printed("stand-in: UnityAds: video shown to its end"));
		assertEquals(1200, GamePlay.TotalCoins);
		assertEquals(1200, saved().getInteger("lastsavedcoins"));
		assertFalse(MainPage.isShowVideoButton);
	}

	@Test
	public void coinShopAsksTheStoreAndTheStoreAnswersUnpaid() throws Exception {
		phone.tapGame(780, 600);
		phone.waitSeconds(1);
		assertTrue(MainPage.isShopButtonClicked);
		phone.back(); // ignored while the shop is open
		assertEquals("MainPage", phone.screen());
		assertTrue(MainPage.isShopButtonClicked);

		tapButton(screen(), "shopScreen", "rightClickButton");
		phone.waitSeconds(1);
		Object pack = ((Object[]) field(field(screen(), "shopScreen"), "belowButton"))[3];
		tapGame((GameButton) pack);
		phone.waitSeconds(0.3);
		assertTrue(printed("stand-in: IabHelper: purchase of coins_10000_for_2.99 asked, not paid"));
		assertTrue(printed("toast: Puchase Was Not Successfull !"));
		assertEquals(0, GamePlay.TotalCoins);

		tapButton(screen(), "shopScreen", "backButton");
		phone.waitSeconds(0.5);
		assertFalse(MainPage.isShopButtonClicked);
	}

	@Test
	public void buyingACharacterTakesItsPriceAndUnlocksItForGood() throws Exception {
		GamePlay.TotalCoins = 1000;
		tapButton(screen(), "showPlayersMainScreen", "pricehoneyButton");
		assertTrue(MainPage.showInsufficientCoinPage);
		assertTrue(ShowPlayersMainScreen.IsLocked[1]);
		phone.tapGame(747, 373); // the cross
		assertFalse(MainPage.showInsufficientCoinPage);

		GamePlay.TotalCoins = 2500;
		tapButton(screen(), "showPlayersMainScreen", "pricehoneyButton");
		assertEquals(500, GamePlay.TotalCoins);
		assertEquals(500, saved().getInteger("lastsavedcoins"));
		assertFalse(ShowPlayersMainScreen.IsLocked[1]);

		phone.swipe(750, 550, 375, 550); // a swipe left in the picker brings the next one to the centre
		phone.waitSeconds(1);
		assertEquals(1, ShowPlayersMainScreen.activePlayerId);

		restartApp();
		assertFalse(ShowPlayersMainScreen.IsLocked[1]);
		assertEquals(500, GamePlay.TotalCoins);

		phone.swipe(750, 550, 375, 550);
		phone.waitSeconds(1);
		tapButton(screen(), "showPlayersMainScreen", "pricegreenButton");
		assertTrue(MainPage.showInsufficientCoinPage);
		phone.tapGame(512, 250); // Get opens the coin shop
		phone.waitSeconds(0.5);
		assertTrue(MainPage.isShopButtonClicked);
	}
}
