/*
 * Root libGDX Game that sets up input, restores saved progress from Preferences and opens the
 * loading screen, then forwards platform services such as purchases, ads, leaderboards and
 * Facebook sharing to an injected NativeCalls implementation. create builds the input multiplexer,
 * reads the saved life, coins, sound, video and tutorial values, marks player 0 active and reloads
 * every active-player flag, then builds the shared SpriteBatch and camera. Much of the shared
 * state lives in public static fields that screens and controllers read and write directly, such
 * as BackPress, paused, Life and gameSound. Most forwarding methods do nothing while DESKTOP is
 * true.
 */
package com.telvavan.platformdash;

import GameLogic.ShowPlayersMainScreen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import controller.MyInput;
import controller.MyInputProcessor;
import controller.SimpleDirectionGestureDetector;
import controller.TouchDirectionDetection;

import screens.GamePlay;
import screens.LoadingScreen;

public class MyGame extends Game {


	public static final String Title = "Platform Dash Adventure";
	/**
	 * Virtual resolution: the camera and the touch scaling in MyInputProcessor both map any screen
	 * size onto this 1024 by 640 space.
	 */
	public static final int V_WIDTH = 1024;
	public static final int V_HEIGHT = 640;
	public static final int SCALE = 1;
	/**
	 * One sixtieth of a second, about 0.0167 seconds per step.
	 */
	public static final float STEP = 1.0f / 60.0f;
	/**
	 * Processors run in the order create adds them, and a later one sees an event only when the
	 * earlier ones return false.
	 */
	InputMultiplexer multiplexer = new InputMultiplexer();

	/**
	 * MyInputProcessor sets this on BACK or ESCAPE and clears it on any other key down.
	 */
	public static boolean BackPress;// for back button pressed
	/**
	 * When true, the constructor never assigns nativeCalls and the guarded forwarding methods skip
	 * their native call.
	 */
	private boolean DESKTOP = false;

	private NativeCalls nativeCalls;

	private MyInput myInput;
    public static boolean gameSound;
	public SpriteBatch sb;
	public OrthographicCamera cam;

	public static boolean paused;

	//difficulty*****************
	public static final int BEGINNER = 1;
	/**
	 * Difficulty levels run upward from BEGINNER = 1 to SUPER = 5.
	 */
	public static final int INTERMEDIATE = 2;
	public static final int EXPERT = 3;
	public static final int ADVANCE = 4;
	public static final int SUPER = 5;
	//Purchase id's
	public static final String coins2000 = "coins_2000_for_0.99";
	public static final String coins5000 = "coins_5000_for_1.99";
	public static final String coins10000 = "coins_10000_for_2.99";
	public static final String coins15000 = "coins_15000_for_3.99";
	public static final String coins25000 = "coins_25000_for_4.99";
	public static final String coins_10000_Life = "coins_10000_and_threelife_for_3.99";

	public static boolean showVideoFlag = false;

	//for life
	public static int Life = 3;

	public static boolean forIOS = false;

	/**
	 * Replaced by the saved tutorial-page flag in getLife when one exists.
	 */
	public static boolean showTutorialPage = true;

	public MyGame() {
	}

	public MyGame(NativeCalls nativeCalls) {
		if (!DESKTOP)
			this.nativeCalls = nativeCalls;

	}

	public void callPurchase(String item_to_be_purchase) {
		if (!DESKTOP)
			nativeCalls.requestPurchase(item_to_be_purchase);

	}
	public void setAnalyticsScreen(String screenName) {
		if (!DESKTOP)
			nativeCalls.setAnalyticsScreen(screenName);
	}

	@Override
	public void create() {
		
		myInput = new MyInput();
		
		/*-------gesture detection------*/
		TouchDirectionDetection touch = new TouchDirectionDetection();
		// The gesture detector comes first so swipes reach TouchDirectionDetection;
		// MyInputProcessor gets an event only when the detector does not consume it.
		multiplexer.addProcessor(new SimpleDirectionGestureDetector(touch));
		multiplexer.addProcessor(new MyInputProcessor());
		Gdx.input.setInputProcessor(multiplexer);
		/*-------------------------------*/


		gameSound = true;

		/************** get Data *****************/
		getLife();
		//set active Player
		SaveStateActivePlayer(0);
		/**********get active player state on loading ***************/
		GetStateActivePlayer();

		// Stops the Android back key from leaving the app, so MyInputProcessor.keyDown receives
		// BACK instead.
		Gdx.input.setCatchBackKey(true);



		sb = new SpriteBatch();
		cam = new OrthographicCamera();
		// y-up view covering 0 to 1024 by 0 to 640 with the origin at the bottom-left, the same
		// frame as the flipped New_ coordinates in MyInputProcessor.
		cam.setToOrtho(false, V_WIDTH, V_HEIGHT);

		setScreen(new LoadingScreen(this));
	}

	/**
	 * Fills ShowPlayersMainScreen.activePlayer from one key per index, such as activeplayer[2],
	 * and sets missing keys to false. Because create saves index 0 as true just before this call,
	 * slot 0 is active after every launch.
	 */
	private void GetStateActivePlayer() {
		Preferences pre=Gdx.app.getPreferences("LastSavedActivePlayers");
		for(int i=0;i<ShowPlayersMainScreen.activePlayer.length;i++){
			if(pre.contains("activeplayer["+i+"]"))
				ShowPlayersMainScreen.activePlayer[i]=pre.getBoolean("activeplayer["+i+"]");
			else
				ShowPlayersMainScreen.activePlayer[i]=false;
		}
	}

	/**
	 * Only ever writes true, so nothing here can mark a player inactive. flush writes the value to
	 * storage at once.
	 */
	public void SaveStateActivePlayer(int id) {
		Preferences pre=Gdx.app.getPreferences("LastSavedActivePlayers");
		pre.putBoolean("activeplayer["+id+"]",true);
		pre.flush();
	}


	/**
	 * Restores five values from LastSavedData: life, coins, sound, video flag and tutorial flag.
	 * Each key is read only when present, so a first run keeps the defaults; for example Life
	 * stays 3. create sets gameSound to true before this call, so a saved false overrides it.
	 */
	public void getLife() {
		Preferences pre=Gdx.app.getPreferences("LastSavedData");
		//********Get Life*************
		if(pre.contains("lastsavedlife"))
			Life =pre.getInteger("lastsavedlife");
		//********get coins***********
		if(pre.contains("lastsavedcoins"))
			GamePlay.TotalCoins=pre.getInteger("lastsavedcoins");
		//********get sound***********
		if(pre.contains("lastsavedsound"))
			gameSound=pre.getBoolean("lastsavedsound");
		//********get show video state***********
		if(pre.contains("lastsavedshowvideostate"))
			showVideoFlag=pre.getBoolean("lastsavedshowvideostate");
		//********get Tutorial page state***********
		if(pre.contains("lastsavedtutorialpage"))
			showTutorialPage=pre.getBoolean("lastsavedtutorialpage");
	}

	/////////////////Native Calls Methods//////////////////////////////
	///////////////// Ad Mob /////////////////////////////////
	
	public void showBannerAdBottom(boolean show) {
		if (!DESKTOP)
			nativeCalls.showBannerAdBottom(show);

	}
	
	
	public void showInterstitial() {
		if (!DESKTOP)
			nativeCalls.showInterstitial();

	}
    //load interstital
	public void loadInterstitial() {
		if (!DESKTOP)
			nativeCalls.LoadInterstitial();

	}
	
	public void showVideoAd() {  //not used
	}
	
	
	@Override
	public void render() {
		// The current screen renders first, and the camera and MyInput are updated after it has
		// drawn this frame.
		super.render();
		cam.update();
		MyInput.update();

	}

	/**
	 * Uses the same key that getLife reads back, and flushes at once.
	 */
	public void SaveprefernecefoR_COIN(int totalcoin) {
		Preferences pre = Gdx.app.getPreferences("LastSavedData");
		pre.putInteger("lastsavedcoins",totalcoin);
		pre.flush();
	}

	public void Saveprefernecefor_LIFE(int life) {

		Preferences pre = Gdx.app.getPreferences("LastSavedData");
		pre.putInteger("lastsavedlife", life);
		pre.flush();
	}
	
	
	
	

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void setScreen(Screen screen) {
		super.setScreen(screen);
	}

	@Override
	public Screen getScreen() {
		return super.getScreen();
	}

	@Override
	public void dispose() {
		super.dispose();
		// super.dispose hides the current screen before the batch is released.
		sb.dispose();
	}

	@Override
	public void pause() {


		super.pause();

	}

	@Override
	public void resume() {
		super.resume();
		//used when pause because of other screen

		if(GamePlay.isGamePlay&&!GamePlay.isPauseBtnClicked&&!GamePlay.islevelFailed&&!GamePlay.isClickedMorePlayerButton&&!GamePlay.shopping){
			paused=true;
			LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
		}else{
			paused=false;
		}

	}

	public void showScore() {
		if (!DESKTOP)
			nativeCalls.showScore();
		

	}

	public void showAchievement() {
		if (!DESKTOP)
			nativeCalls.showAchievement();

	}

	public void submitScore(int highScore) {
		if (!DESKTOP)
			nativeCalls.submitScore(highScore);
	}

	//for achievement
	public void unlockAchievement(int Achievements_TYPE) {

		if (!DESKTOP)
			nativeCalls.unlockAchievement(Achievements_TYPE);
	}

	public boolean isFacebookLogin() {
		return nativeCalls.isFacebookLogin();
	}

	public void shareLinkOnFacebook() {
		if (!DESKTOP)
			nativeCalls.shareLinkOnFacebook();
	}

	public void shareOnFacebook(byte[] screenShot) {
		if (!DESKTOP)
			nativeCalls.shareOnFacebook(screenShot);
	}

	public void inviteFacebookFriends() {
		if (!DESKTOP)
			nativeCalls.inviteFacebookFriends();

	}

	public void Facebooklogin() {
		if (!DESKTOP)
			nativeCalls.Facebooklogin();

	}

	public void showGButton(boolean show) {
	}

	public void LoadVideoAd() {
	}

	public void shareAPP() {
		if (!DESKTOP)
			nativeCalls.shareAPP();
	}

	public void rateGame() {
		if (!DESKTOP)
			nativeCalls.rateGame();
	}

	public void showUnityVideoAd() {
		if (!DESKTOP)
			nativeCalls.showUnityVideoAd();
	}





}
