package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import handlers.GameButton;
import physicsworld.MyContactListener;
import physicsworld.Player;
import physicsworld.SpecialPlatform;
import screens.GamePlay;

public class GamePlayTest extends PhoneTest {

	private void startRun() {
		MyGame.showTutorialPage = false;
		phone.tapGame(933, 150);
		phone.waitForScreen("GamePlay", 5);
		phone.waitSeconds(1);
	}

	private Player player() throws ReflectiveOperationException {
		return (Player) field(screen(), "player");
	}

	/** The player's body is moved under the screen, onto the sensor above the water. */
	private void dropIntoTheWater() throws ReflectiveOperationException {
		final Player player = player();
		Gdx.app.postRunnable(() -> player.playerBody.setTransform(player.playerBody.getPosition().x, -1f, 0));
		phone.waitSeconds(0.5);
	}

	/** The app starts again with one life and the given coins saved. */
	private void restartOnTheLastLifeWith(int coins) {
		saved().putInteger("lastsavedlife", 1).putInteger("lastsavedcoins", coins).flush();
		restartApp();
	}

	@Test
	public void aTapJumpsOffThePlatformAndTheRunGoesOn() throws Exception {
		startRun();
		MyContactListener contacts = (MyContactListener) field(screen(), "cl");
		assertTrue(contacts.isPlayerOnGround());
		float y = player().getPlayerY();
		phone.tapGame(512, 320);
		phone.waitSeconds(0.15);
		assertFalse(contacts.isPlayerOnGround());
		assertTrue(player().getPlayerY() > y);

		phone.back(); // does nothing during a run
		assertEquals("GamePlay", phone.screen());
		assertFalse(GamePlay.isPauseBtnClicked);
	}

	@Test
	public void fallingIntoTheWaterCostsALifeAndThePlayerWaitsForATap() throws Exception {
		startRun();
		phone.tapGame(512, 320);
		phone.waitSeconds(0.3);
		dropIntoTheWater();
		assertEquals(2, MyGame.Life);
		assertEquals(2, saved().getInteger("lastsavedlife"));
		assertTrue(Player.reBirth);
		phone.tapGame(512, 320);
		assertFalse(Player.reBirth);
	}

	@Test
	public void onTheLastLifeThreeHundredCoinsBuyAContinuation() throws Exception {
		restartOnTheLastLifeWith(400);
		startRun();
		phone.tapGame(512, 320);
		phone.waitSeconds(0.3);
		dropIntoTheWater();
		assertTrue(GamePlay.shopping);
		phone.waitSeconds(1);
		int coins = GamePlay.currentCoin; // 400 and what the jump picked up
		tapGame((GameButton) field(GamePlay.getLifeFromCoins, "frameButton"));
		assertEquals(coins - 300, GamePlay.currentCoin);
		assertEquals(coins - 300, saved().getInteger("lastsavedcoins"));
		phone.waitSeconds(2);
		assertFalse(GamePlay.shopping);
		assertEquals(1, MyGame.Life);
		assertEquals("GamePlay", phone.screen());

		phone.tapGame(512, 320);
		phone.waitSeconds(0.3);
		dropIntoTheWater();
		phone.waitSeconds(1);
		GamePlay.currentCoin = 299;
		tapGame((GameButton) field(GamePlay.getLifeFromCoins, "frameButton")); // too few coins
		assertTrue(GamePlay.shopCoinsFlag);
		assertEquals(299, GamePlay.currentCoin);
	}

	@Test
	public void theCrossOnTheLastLifeEndsTheRunAndSubmitsTheBestDistance() throws Exception {
		restartOnTheLastLifeWith(0);
		startRun();
		assertTrue(printedStarting("stand-in: InterstitialAd: loaded"));
		phone.tapGame(512, 320);
		phone.waitSeconds(0.3);
		dropIntoTheWater();
		phone.waitSeconds(1);
		tapGame((GameButton) field(GamePlay.getLifeFromCoins, "crossButton2"));
		phone.waitForScreen("LevelFail", 5);
		assertTrue(saved().contains("lastsavedtotaldistance") || GamePlay.distance == 0);
		assertTrue(saved().contains("lastsaveddistance"));
		assertTrue(printed("stand-in: Games: score " + GamePlay.TotalDistance + " submitted to leaderboard_platform_dash_leaderboard"));
		assertTrue(printedStarting("stand-in: InterstitialAd: shown"));

		phone.waitSeconds(1.5);
		tapButton(screen(), "homeButton");
		phone.waitForScreen("MainPage", 10);
	}

	@Test
	public void theBlueStoneIsBuiltFromItsBodyEditorFile() {
		final World world = new World(new Vector2(0, -10), false);
		final SpecialPlatform[] stone = new SpecialPlatform[1];
		Gdx.app.postRunnable(() -> stone[0] = new SpecialPlatform(world, 600, 100, 4));
		phone.waitSeconds(0.3);
		Array<Fixture> fixtures = stone[0].BlueStoneBody.getFixtureList();
		assertEquals(1, fixtures.size);
		assertEquals("footplatform1Straight", fixtures.get(0).getUserData());
		assertTrue(fixtures.get(0).testPoint(6f, 1.2f + 1.4f)); // the top of the drawn stone
		assertFalse(fixtures.get(0).testPoint(6f, 1.2f + 1.6f));
		world.dispose();
	}

	@Test
	public void pauseStopsTheMusicResumeGoesOnRestartStartsANewRun() throws Exception {
		startRun();
		assertTrue(playing("GamePlayMusic"));
		phone.tapGame(980, 610);
		phone.waitSeconds(1.5);
		assertTrue(GamePlay.isPauseBtnClicked);
		assertFalse(playing("GamePlayMusic"));
		phone.tapGame(324, 310); // resume
		phone.waitSeconds(1.5);
		assertFalse(GamePlay.isPauseBtnClicked);
		assertTrue(playing("GamePlayMusic"));

		Player before = player();
		phone.tapGame(980, 610);
		phone.waitSeconds(1.5);
		phone.tapGame(512, 310); // restart
		phone.waitSeconds(2);
		assertEquals("GamePlay", phone.screen());
		assertFalse(GamePlay.isPauseBtnClicked);
		assertNotSame(before, player());
		assertEquals(0, GamePlay.distance);
	}
}
