package com.telvavan.platformdash;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import handlers.GameButton;

import aurelienribon.tweenengine.TweenManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Device;
import screens.GamePlay;
import screens.LoadingScreen;
import screens.MainPage;

/**
 * Opens the app on the stand-in phone and waits for the main page. The game's static state
 * outlives an app in this JVM, so what a fresh install starts with is set first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTest {
	protected Device phone;

	/** The app is closed and opened again; what it saved stays. */
	protected void restartApp() {
		phone.switchOff();
		openDevice();
	}

	private void openDevice() {
		phone = new Device();
		phone.waitForScreen("MainPage", 60);
	}

	@Before
	public void openApp() {
		MyGame.showTutorialPage = true;
		MyGame.Life = 3;
		MyGame.BackPress = false;
		GamePlay.TotalCoins = 0;
		MyGame.paused = false;
		GamePlay.isGamePlay = false;
		GamePlay.shopping = false;
		GamePlay.islevelFailed = false;
		GamePlay.isPauseBtnClicked = false;
		GamePlay.isClickedMorePlayerButton = false;
		MainPage.isShowVideoButton = false;
		openDevice();
	}

	@After
	public void closeApp() {
		phone.switchOff();
	}

	protected boolean playing(String music) {
		return LoadingScreen.loadAssets.getMusic(music).isPlaying();
	}

	protected static Preferences saved() {
		return Gdx.app.getPreferences("LastSavedData");
	}

	/**
	 * Taps where the game last drew the button held in the named fields, e.g. "shopScreen",
	 * "backButton", once the tweens of the part that holds it have ended.
	 */
	protected void tapButton(Object owner, String... fields) {
		for (int i = 0; i < fields.length - 1; i++)
			owner = field(owner, fields[i]);
		waitForTweens(owner);
		tapGame((GameButton) field(owner, fields[fields.length - 1]));
	}

	/** Waits until the tweens of the screen or part that owns a tweenManager have ended. */
	protected void waitForTweens(Object owner) {
		assertTrue("the tweens of " + owner.getClass().getSimpleName() + " run on",
				within(10, () -> ((TweenManager) field(owner, "tweenManager")).getRunningTweensCount() == 0));
	}

	/** The pause button of a run opens the pause menu. */
	protected void pause() {
		tapButton(screen(), "pauseButton");
		assertTrue("the run did not pause", within(2, () -> GamePlay.isPauseBtnClicked));
	}

	/**
	 * Lets the phone run until the condition holds, for at most the given seconds. The condition
	 * is read between two frames, so the game is never halfway through one.
	 */
	protected boolean within(double seconds, BooleanSupplier condition) {
		final boolean[] holds = new boolean[1];
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (true) {
			phone.betweenFrames(() -> holds[0] = condition.getAsBoolean());
			if (holds[0] || System.nanoTime() > end)
				return holds[0];
			phone.waitSeconds(0.05);
		}
	}

	protected static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected void tapGame(GameButton button) {
		phone.tapGame(button.getX(), button.getY());
	}

	protected Object screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	protected boolean printedStarting(String start) {
		return phone.printed.stream().anyMatch(line -> line.startsWith(start));
	}

	protected boolean printed(String line) {
		return phone.printed.contains(line);
	}
}
