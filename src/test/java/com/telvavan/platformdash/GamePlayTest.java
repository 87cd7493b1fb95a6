package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import GameLogic.Goodies;
import GameLogic.Magnet;

import handlers.GameButton;
import physicsworld.Coin;
import physicsworld.MyContactListener;
import physicsworld.Platform;
import physicsworld.Player;
import physicsworld.SpecialPlatform;
import physicsworld.TileBody;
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

	/** The player jumps, then its body is moved under the screen, onto the sensor above the water. */
	private void jumpIntoTheWater() throws ReflectiveOperationException {
		phone.tapGame(512, 320);
		phone.waitSeconds(0.3);
		final Player player = player();
		Gdx.app.postRunnable(() -> player.playerBody.setTransform(player.playerBody.getPosition().x, -1f, 0));
		phone.waitSeconds(0.5);
	}

	/** Lets the phone run until the condition holds, for at most the given seconds. */
	private boolean within(double seconds, BooleanSupplier condition) {
		for (double waited = 0; waited < seconds && !condition.getAsBoolean(); waited += 0.05)
			phone.waitSeconds(0.05);
		return condition.getAsBoolean();
	}

	/** The player's body is put at the given point of the world, in pixels, at rest. */
	private void movePlayerTo(final float x, final float y) throws ReflectiveOperationException {
		final Player player = player();
		Gdx.app.postRunnable(() -> {
			player.playerBody.setTransform(x / 100, y / 100, 0);
			player.playerBody.setLinearVelocity(0, 0);
		});
		phone.waitSeconds(0.1);
	}

	/**
	 * The game's second tile is built again as the given kind, as Platform.createNextPlatform
	 * would build it there, and the player is dropped onto it.
	 */
	private TileBody dropOntoTile(final int type) throws ReflectiveOperationException {
		final Platform platform = (Platform) field(screen(), "platform");
		final Vector2 at = platform.platFormPositionsList.get(1);
		final TileBody[] tile = new TileBody[1];
		Gdx.app.postRunnable(() -> {
			TileBody old = platform.tileBodyArrayList.get(1);
			GamePlay.world.destroyBody(Platform.platformBodyList.get(1));
			if (old.SpikeBody != null)
				GamePlay.world.destroyBody(old.SpikeBody);
			tile[0] = new TileBody(GamePlay.world, at.x, at.y, type, platform.platformWidth, platform.platformHeight);
			Platform.platformBodyList.set(1, Platform.platformBodyList.remove(Platform.platformBodyList.size() - 1));
			platform.tileBodyArrayList.set(1, tile[0]);
		});
		movePlayerTo(at.x, at.y + 150);
		return tile[0];
	}

	/**
	 * A special platform of the given kind is built at x, below the tiles and in the gap after the
	 * second one, and the player is dropped at x + dx.
	 */
	private SpecialPlatform dropOntoSpecial(final int type, final float x, float dx) throws ReflectiveOperationException {
		final SpecialPlatform[] special = new SpecialPlatform[1];
		Gdx.app.postRunnable(() -> {
			special[0] = new SpecialPlatform(GamePlay.world, x, 200, type);
			Platform.specialPlatformArrayList.add(special[0]);
		});
		movePlayerTo(x + dx, 450);
		return special[0];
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
		for (int tap = 0; tap < 5; tap++) { // up to 4 more jumps in the air
			movePlayerTo(player().getPlayerX(), 500);
			phone.tapGame(512, 320);
		}
		assertEquals(4, GamePlay.clickScreen);
		assertTrue(player().playerBody.getLinearVelocity().y <= 0); // the fifth did not jump
		dropOntoTile(0); // landing resets the count
		assertTrue(within(4, contacts::isPlayerOnGround));
		phone.waitSeconds(0.1);
		assertEquals(0, GamePlay.clickScreen);

		phone.back(); // does nothing during a run
		assertEquals("GamePlay", phone.screen());
		assertFalse(GamePlay.isPauseBtnClicked);
	}

	@Test
	public void coinsAddUpTheDistanceRisesAndNewPlatformsAndCoinsCome() throws Exception {
		startRun();
		@SuppressWarnings("unchecked")
		ArrayList<Coin> groups = (ArrayList<Coin>) field(screen(), "coinArrayList");
		Coin group = groups.get(0);
		Rectangle coin = group.coinRectangleList.get(0);
		int value = group.coinId == 2 ? 50 : 1;
		movePlayerTo(coin.x + coin.width / 2, coin.y + coin.height / 2);
		assertTrue(within(2, () -> !group.IsVisible[0]));
		assertTrue(GamePlay.currentCoin > 0 && GamePlay.currentCoin % value == 0);
		assertFalse(GamePlay.moveCoinArrayList.isEmpty()); // the "+1" or "+50"

		Platform platform = (Platform) field(screen(), "platform");
		float last = platform.platFormPositionsList.get(4).x;
		Vector2 third = platform.platFormPositionsList.get(2);
		GamePlay.specialBodyCounter = 9; // the second tile from here is the eleventh
		movePlayerTo(third.x, third.y + 150);
		phone.waitSeconds(0.5);
		assertEquals(1, GamePlay.distance);
		assertEquals(5, platform.platFormPositionsList.size());
		assertEquals(third, platform.platFormPositionsList.get(0));
		assertTrue(platform.platFormPositionsList.get(4).x > last);
		assertEquals(0, GamePlay.specialBodyCounter);
		assertEquals(1, Platform.specialPlatformArrayList.size());
		assertEquals(5, groups.size());
		assertFalse(groups.contains(group));

		final Coin ahead = groups.get(0);
		final Body body = player().playerBody;
		Gdx.app.postRunnable(() -> { // the player meets the magnet just past the next coins
			body.setTransform((ahead.coinX + 100) / 100, 4.5f, 0);
			Magnet.magnetX = ahead.coinX + 100 - 35;
			Magnet.magnetY = 450 - 35;
		});
		Magnet magnet = (Magnet) field(screen(), "magnet");
		assertTrue(within(2, () -> ahead.move)); // pulled once the player touched the magnet
		assertTrue(magnet.isMagnetColloide);
		movePlayerTo(ahead.coinX + 400, 450); // on, away from where the magnet was
		phone.waitSeconds(5);
		assertTrue(magnet.isMagnetColloide);
		for (int second = 0; second < 8 && magnet.isMagnetColloide; second++)
			phone.waitSeconds(1); // the pull lasts 7.5 s
		assertFalse(magnet.isMagnetColloide);
	}

	@Test
	public void fallingIntoTheWaterCostsALifeAndThePlayerWaitsForATap() throws Exception {
		startRun();
		jumpIntoTheWater();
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
		jumpIntoTheWater();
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

		jumpIntoTheWater();
		phone.waitSeconds(1);
		GamePlay.currentCoin = 299;
		tapGame((GameButton) field(GamePlay.getLifeFromCoins, "frameButton")); // too few coins
		assertTrue(GamePlay.shopCoinsFlag);
		assertEquals(299, GamePlay.currentCoin);
	}

	@Test
	public void theCrossOnTheLastLifeEndsTheRunAndSubmitsTheBestDistance() throws Exception {
		saved().putInteger("lastsavedtotaldistance", 700).flush(); // in the band from 600
		restartOnTheLastLifeWith(0);
		startRun();
		assertTrue(printedStarting("stand-in: InterstitialAd: loaded"));
		jumpIntoTheWater();
		phone.waitSeconds(1);
		tapGame((GameButton) field(GamePlay.getLifeFromCoins, "crossButton2"));
		phone.waitForScreen("LevelFail", 5);
		assertTrue(saved().contains("lastsavedtotaldistance") || GamePlay.distance == 0);
		assertTrue(saved().contains("lastsaveddistance"));
		assertTrue(printed("stand-in: Games: score " + GamePlay.TotalDistance + " submitted to leaderboard_platform_dash_leaderboard"));
		assertTrue(printedStarting("stand-in: InterstitialAd: shown"));
		assertTrue(printed("stand-in: Games: achievement unlocked achievement_intermediate"));
		assertFalse(printedStarting("stand-in: Games: achievement unlocked achievement_begginer"));

		phone.waitSeconds(1.5);
		tapButton(screen(), "homeButton");
		phone.waitForScreen("MainPage", 10);
	}

	@Test
	public void whenTheOffersTimeRunsOutTheRunEndsAndLevelFailOffersShopAndRestart() throws Exception {
		restartOnTheLastLifeWith(0);
		startRun();
		jumpIntoTheWater();
		assertTrue(GamePlay.shopping);
		phone.waitForScreen("LevelFail", 10);
		assertEquals(1, MyGame.Life);

		phone.waitSeconds(1.5);
		tapButton(screen(), "shopButton");
		phone.waitSeconds(1.5);
		assertTrue((Boolean) field(screen(), "isShopButtonClicked"));
		tapButton(screen(), "shopScreen", "backButton");
		phone.waitSeconds(0.5);
		assertFalse((Boolean) field(screen(), "isShopButtonClicked"));
		tapButton(screen(), "restartButton");
		phone.waitForScreen("GamePlay", 5);
	}

	@Test
	public void tiltedAndShakingTilesCarryThePlayerShrinkingOnesShrinkAndRaisedSpikesKill() throws Exception {
		startRun();
		MyContactListener contacts = (MyContactListener) field(screen(), "cl");
		dropOntoTile(1);
		assertTrue(within(4, () -> contacts.isPlayerOnGround() && contacts.activeLayer.equals("footplatform2")));

		TileBody shaker = dropOntoTile(3);
		float x = shaker.x;
		assertTrue(within(4, () -> contacts.isPlayerOnGround() && contacts.activeLayer.equals("footplatform4")));
		assertTrue(within(2, () -> shaker.x != x));
		assertTrue(contacts.isPlayerOnGround());

		TileBody shrinking = dropOntoTile(5);
		assertTrue(within(5, () -> shrinking.getShrinkWidth() < 180));
		assertTrue(Platform.touchedShrinkingPlatform);

		dropOntoTile(6);
		assertTrue(within(4, () -> contacts.isPlayerOnGround() && contacts.activeLayer.equals("footplatform1")));
		assertEquals(3, MyGame.Life);
		// the spikes rise after about 4.5 s, then the player falls
		assertTrue(within(15, () -> MyGame.Life == 2));
		assertTrue(Player.reBirth);
	}

	@Test
	public void theChainBridgeHoldsTheWindBarTipsAndBreakableTilesFallOnceStoodOn() throws Exception {
		startRun();
		MyContactListener contacts = (MyContactListener) field(screen(), "cl");
		SpecialPlatform bridge = dropOntoSpecial(0, 720, 100);
		assertTrue(within(4, () -> contacts.isPlayerOnGround() && contacts.activeLayer.equals("footplatform1")));
		phone.waitSeconds(0.5);
		assertTrue(contacts.isPlayerOnGround());
		assertTrue(player().getPlayerY() > 200);
		assertEquals(3, MyGame.Life);

		Gdx.app.postRunnable(() -> { // the bridge is left behind, as the game does 400 px on
			bridge.destroyAllPlatformChainedJointsFromWorld();
			bridge.destroyAllPlatformChainedBodiesFromWorld();
			Platform.specialPlatformArrayList.remove(bridge);
		});
		SpecialPlatform tiles = dropOntoSpecial(2, 720, 0); // on the last tile to fall
		assertTrue(within(5, () -> tiles.BreakableBody6 == null
				|| tiles.BreakableBody6.getType() == BodyDef.BodyType.DynamicBody));
		assertTrue(within(6, () -> tiles.getBreakableStatus() && !Platform.specialPlatformArrayList.contains(tiles)));
		assertTrue(within(5, () -> MyGame.Life == 2)); // the player fell with them

		phone.tapGame(512, 320); // on from where the player fell
		SpecialPlatform bar = dropOntoSpecial(1, 775, 40);
		assertTrue(within(4, () -> Math.abs(bar.HangingBody1.getAngle()) > 0.05)); // it tips under the player
	}

	@Test
	public void aHeartOnTheLastLifeGivesOneBack() throws Exception {
		restartOnTheLastLifeWith(0);
		startRun();
		Goodies heart = (Goodies) field(screen(), "goodies");
		assertFalse(heart.isShowNightGoody);
		GamePlay.distance = 51;
		phone.waitSeconds(0.2);
		assertTrue(heart.isShowNightGoody);
		movePlayerTo(heart.x + 50, heart.y + 50);
		assertFalse(heart.isShowNightGoody);
		assertEquals(2, MyGame.Life);
		assertEquals(2, saved().getInteger("lastsavedlife"));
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

		phone.tapGame(980, 610);
		phone.waitSeconds(1.5);
		phone.tapGame(700, 310); // shop
		phone.waitSeconds(1.5);
		assertTrue((Boolean) field(screen(), "isShopBtnClicked"));
		tapButton(GamePlay.shopScreen, "backButton");
		phone.waitSeconds(0.5);
		assertFalse((Boolean) field(screen(), "isShopBtnClicked"));
		assertTrue(GamePlay.isPauseBtnClicked);
		phone.tapGame(70, 580); // home
		phone.waitForScreen("MainPage", 10);
	}
}
