package com.telvavan.platformdash;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import handlers.GameButton;

import java.lang.reflect.Field;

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

	/** Taps where the game last drew the button held in the named fields, e.g. "shopScreen", "belowButton". */
	protected void tapButton(Object owner, String... fields) throws ReflectiveOperationException {
		Object value = owner;
		for (String name : fields)
			value = field(value, name);
		tapGame((GameButton) value);
	}

	protected static Object field(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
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
