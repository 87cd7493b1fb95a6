package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

import org.junit.Test;

import GameLogic.Goodies;
import GameLogic.Magnet;
import physicsworld.Coin;
import physicsworld.MyContactListener;
import physicsworld.Platform;
import physicsworld.Player;
import physicsworld.SpecialPlatform;
import physicsworld.TileBody;
import screens.GamePlay;

public class GamePlayTest extends PhoneTest {

	/** Opens a run and waits until the player stands on the first tile. */
	private void startRun() {
		MyGame.showTutorialPage = false;
		phone.tapGame(933, 150);
		phone.waitForScreen("GamePlay", 5);
		assertTrue(within(5, () -> contacts().isPlayerOnGround()));
	}

	private Player player() {
		return (Player) field(screen(), "player");
	}

	private MyContactListener contacts() {
		return (MyContactListener) field(screen(), "cl");
	}

	/**
	 * The player jumps (or wakes), then its body is moved under the screen, onto the sensor above
	 * the water, and the game takes the fall: a life, or on the last one the coin offer.
	 */
	private void jumpIntoTheWater() {
		final int lives = MyGame.Life;
		final boolean waiting = Player.reBirth; // after a continuation, the tap only wakes the player
		phone.tapGame(512, 320);
		assertTrue(within(2, () -> waiting ? !Player.reBirth : !contacts().isPlayerOnGround()));
		final Player player = player();
		phone.betweenFrames(() -> player.playerBody.setTransform(player.playerBody.getPosition().x, -1f, 0));
		assertTrue(within(5, () -> MyGame.Life < lives || GamePlay.shopping));
	}

	/** The player's body is put at the given point of the world, in pixels, at rest. */
	private void movePlayerTo(final float x, final float y) {
		final Player player = player();
		phone.betweenFrames(() -> {
			player.playerBody.setTransform(x / 100, y / 100, 0);
			player.playerBody.setLinearVelocity(0, 0);
		});
	}

	/**
	 * The game's second tile is built again as the given kind, as Platform.createNextPlatform
	 * would build it there, and the player is dropped onto it.
	 */
	private TileBody dropOntoTile(final int type) {
		final Platform platform = (Platform) field(screen(), "platform");
		final Vector2 at = platform.platFormPositionsList.get(1);
		final TileBody[] tile = new TileBody[1];
		phone.betweenFrames(() -> {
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
	private SpecialPlatform dropOntoSpecial(final int type, final float x, float dx) {
		final SpecialPlatform[] special = new SpecialPlatform[1];
		phone.betweenFrames(() -> {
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
		MyContactListener contacts = contacts();
		float y = player().getPlayerY();
		phone.tapGame(512, 320);
		assertTrue(within(2, () -> !contacts.isPlayerOnGround()));
		assertTrue(within(2, () -> player().getPlayerY() > y));
		Platform platform = (Platform) field(screen(), "platform");
		float gap = (platform.platFormPositionsList.get(0).x + platform.platFormPositionsList.get(1).x) / 2;
		for (int tap = 0; tap < 5; tap++) { // up to 4 more jumps in the air, over the gap after the first tile
			movePlayerTo(gap, 570);
			phone.tapGame(512, 320);
		}
		assertEquals(4, GamePlay.clickScreen);
		assertTrue(player().playerBody.getLinearVelocity().y <= 0); // the fifth did not jump
		dropOntoTile(0); // landing resets the count
		assertTrue(within(4, contacts::isPlayerOnGround));
		assertTrue(within(2, () -> GamePlay.clickScreen == 0));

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
		assertTrue(within(5, () -> platform.platFormPositionsList.size() == 5 && third.equals(platform.platFormPositionsList.get(0))
				&& !groups.contains(group)));
		assertEquals(1, GamePlay.distance);
		assertTrue(platform.platFormPositionsList.get(4).x > last);
		assertEquals(0, GamePlay.specialBodyCounter);
		assertEquals(1, Platform.specialPlatformArrayList.size());
		assertEquals(5, groups.size());

		final Coin ahead = groups.get(0);
		final Body body = player().playerBody;
		long met = System.nanoTime();
		phone.betweenFrames(() -> { // the player meets the magnet just past the next coins
			body.setTransform((ahead.coinX + 100) / 100, 4.5f, 0);
			Magnet.magnetX = ahead.coinX + 100 - 35;
			Magnet.magnetY = 450 - 35;
		});
		Magnet magnet = (Magnet) field(screen(), "magnet");
		assertTrue(within(2, () -> ahead.move)); // pulled once the player touched the magnet
		assertTrue(magnet.isMagnetCollide);
		movePlayerTo(ahead.coinX + 400, 450); // on, away from where the magnet was
		assertTrue(within(15, () -> !magnet.isMagnetCollide));
		assertTrue(System.nanoTime() - met > 7.4e9); // the pull lasts 7.5 s
	}

	@Test
	public void fallingIntoTheWaterCostsALifeAndThePlayerWaitsForATap() throws Exception {
		startRun();
		jumpIntoTheWater();
		assertEquals(2, MyGame.Life);
		assertEquals(2, saved().getInteger("lastsavedlife"));
		assertTrue(Player.reBirth);
		phone.tapGame(512, 320);
		assertTrue(within(2, () -> !Player.reBirth));
	}

	@Test
	public void onTheLastLifeThreeHundredCoinsBuyAContinuation() throws Exception {
		restartOnTheLastLifeWith(400);
		startRun();
		jumpIntoTheWater();
		assertTrue(GamePlay.shopping);
		int coins = GamePlay.currentCoin; // 400 and what the jump picked up
		tapButton(GamePlay.getLifeFromCoins, "frameButton");
		assertTrue(within(2, () -> GamePlay.currentCoin == coins - 300));
		assertEquals(coins - 300, saved().getInteger("lastsavedcoins"));
		assertTrue(within(5, () -> !GamePlay.shopping));
		assertEquals(1, MyGame.Life);
		assertEquals("GamePlay", phone.screen());

		jumpIntoTheWater();
		GamePlay.currentCoin = 299;
		tapButton(GamePlay.getLifeFromCoins, "frameButton"); // too few coins
		assertTrue(within(2, () -> GamePlay.shopCoinsFlag));
		assertEquals(299, GamePlay.currentCoin);
	}

	@Test
	public void theCrossOnTheLastLifeEndsTheRunAndSubmitsTheBestDistance() throws Exception {
		saved().putInteger("lastsavedtotaldistance", 700).flush(); // in the band from 600
		restartOnTheLastLifeWith(0);
		startRun();
		assertTrue(within(2, () -> printedStarting("stand-in: InterstitialAd: loaded")));
		jumpIntoTheWater();
		tapButton(GamePlay.getLifeFromCoins, "crossButton2");
		phone.waitForScreen("LevelFail", 5);
		assertTrue(saved().contains("lastsavedtotaldistance") || GamePlay.distance == 0);
		assertTrue(saved().contains("lastsaveddistance"));
		assertTrue(within(2, () -> printed("stand-in: Games: score " + GamePlay.TotalDistance + " submitted to leaderboard_platform_dash_leaderboard")));
		assertTrue(within(2, () -> printedStarting("stand-in: InterstitialAd: shown")));
		assertTrue(within(2, () -> printed("stand-in: Games: achievement unlocked achievement_intermediate")));
		assertFalse(printedStarting("stand-in: Games: achievement unlocked achievement_begginer"));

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

		tapButton(screen(), "shopButton");
		assertTrue(within(2, () -> (Boolean) field(screen(), "isShopButtonClicked")));
		tapButton(screen(), "shopScreen", "backButton");
		assertTrue(within(2, () -> !(Boolean) field(screen(), "isShopButtonClicked")));
		tapButton(screen(), "restartButton");
		phone.waitForScreen("GamePlay", 5);
	}

	@Test
	public void tiltedAndShakingTilesCarryThePlayerShrinkingOnesShrinkAndRaisedSpikesKill() throws Exception {
		startRun();
		MyContactListener contacts = contacts();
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
		phone.betweenFrames(() -> { // long enough to shrink all it can
			for (int call = 0; call < 600; call++)
				shrinking.update_Shrinker(1);
		});
		assertTrue(shrinking.getShrinkWidth() > 4); // the foot sensor is 4 px narrower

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
		MyContactListener contacts = contacts();
		SpecialPlatform bridge = dropOntoSpecial(0, 720, 100);
		assertTrue(within(4, () -> contacts.isPlayerOnGround() && contacts.activeLayer.equals("footplatform1")));
		phone.waitSeconds(0.5);
		assertTrue(contacts.isPlayerOnGround());
		assertTrue(player().getPlayerY() > 200);
		assertEquals(3, MyGame.Life);

		phone.betweenFrames(() -> { // the bridge is left behind, as the game does 400 px on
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
		assertTrue(within(2, () -> !Player.reBirth));
		SpecialPlatform bar = dropOntoSpecial(1, 775, 40);
		assertTrue(within(4, () -> Math.abs(bar.HangingBody1.getAngle()) > 0.05)); // it tips under the player
	}

	@Test
	public void aHeartOnTheLastLifeGivesOneBack() throws Exception {
		restartOnTheLastLifeWith(0);
		startRun();
		Goodies heart = (Goodies) field(screen(), "goodies");
		assertFalse(heart.isShowNightGoody);
		phone.betweenFrames(() -> GamePlay.distance = 51);
		assertTrue(within(2, () -> heart.isShowNightGoody));
		final Player player = player();
		phone.betweenFrames(() -> { // the heart comes to the player, who stands on the first tile
			heart.x = player.getPlayerX() - 50;
			heart.y = player.getPlayerY() - 50;
		});
		assertTrue(within(2, () -> !heart.isShowNightGoody));
		assertEquals(2, MyGame.Life);
		assertEquals(2, saved().getInteger("lastsavedlife"));
	}

	@Test
	public void theBlueStoneIsBuiltFromItsBodyEditorFile() {
		final World world = new World(new Vector2(0, -10), false);
		final SpecialPlatform[] stone = new SpecialPlatform[1];
		phone.betweenFrames(() -> stone[0] = new SpecialPlatform(world, 600, 100, 4));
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
		pause();
		assertFalse(playing("GamePlayMusic"));
		tapButton(screen(), "resumeButton");
		assertTrue(within(3, () -> !GamePlay.isPauseBtnClicked));
		assertTrue(playing("GamePlayMusic"));

		Player before = player();
		pause();
		tapButton(screen(), "restartButton");
		assertTrue(within(3, () -> player() != before));
		assertEquals("GamePlay", phone.screen());
		assertFalse(GamePlay.isPauseBtnClicked);
		assertEquals(0, GamePlay.distance);

		pause();
		tapButton(screen(), "shopButton");
		assertTrue(within(2, () -> (Boolean) field(screen(), "isShopBtnClicked")));
		tapButton(GamePlay.shopScreen, "backButton");
		assertTrue(within(2, () -> !(Boolean) field(screen(), "isShopBtnClicked")));
		assertTrue(GamePlay.isPauseBtnClicked);
		tapButton(screen(), "homeButton");
		phone.waitForScreen("MainPage", 10);
	}
}
