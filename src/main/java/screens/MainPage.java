/*
 * Runs the main menu screen. show() sets up state, button paths, the tween manager and the
 * buttons. Each render() frame then draws a scrolling three-panel city background, the pulsing
 * title, the player carousel, water and pipe decorations and the buttons, while update() polls
 * clicks and advances animations. The public static flags isShopButtonClicked and
 * showInsufficientCoinPage switch the frame to the shop view or lay a coin overlay on top. The
 * four small settings buttons ride on Particle objects moved by short tweens, and their clicks are
 * taken only while no tween is running. render() draws the static regions that imageLoading()
 * fills, so that method has to have run first.
 */
package screens;

import GameLogic.Magnet;
import GameLogic.ShopScreen;
import GameLogic.ShowPlayersMainScreen;
import GameLogic.Shutter;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.telvavan.platformdash.MyGame;

import entities.CoinSprite200;
import entities.FlipWaterSprite;
import entities.Particle;
import entities.ParticleAccessor;
import entities.WaterSprite;

import handlers.GameButton;
import handlers.MoveToPosition;
import handlers.ScaleAnimation;

public class MainPage implements Screen {

	private SpriteBatch sb;
	private OrthographicCamera cam;
	private MyGame myGame;
	/**
	 * Local virtual size (1024x640) used to place and wrap the city panels; the other full-screen
	 * layers use MyGame.V_WIDTH and MyGame.V_HEIGHT instead.
	 */
	private float V_WIDTH, V_HEIGHT;
	private ShopScreen shopScreen;
	private GameButton settingButton, playButton, leaderboardButton, achievementButton;
	private GameButton watchVideoButton, shareButton, facebookButton, soundOnButton, soundOffButton, exitButton,
			shopButton, getButton, crossButton;
	private ShowPlayersMainScreen showPlayersMainScreen;
	/**
	 * Start (X1, Y1) and end (X2, Y2) points of each small button's slide. setPositions() fills
	 * the opening direction and setPositionsBack() swaps them for closing; the setting button has
	 * only a start point because it never moves.
	 */
	private float settingX1, settingY1, exitX1, exitY1, exitX2, exitY2, soundX1, soundY1, soundX2, soundY2, achievementX1,
	achievementY1, achievementX2, achievementY2, leaderboardX1, leaderboardY1, leaderboardX2, leaderboardY2;
	/**
	 * isShopButtonClicked makes render() draw the shop instead of the menu;
	 * showInsufficientCoinPage draws the coin overlay and replaces normal input with the
	 * get-button check.
	 */
	public static boolean isShopButtonClicked,showInsufficientCoinPage;
	/**
	 * Only read in this class: it gates the coin badge animation, the watch-video button update
	 * and its click.
	 */
	public static boolean isShowVideoButton;
	public static TextureRegion image200, mainBG, playRegion, settingImage, soundOnImage, soundOffImage, achievementsImage,
		  leaderBoardImage, watchVideoImage, shopImage, shareImage, name, facebookBtnImage;

	/**
	 * true while the settings menu is open (small buttons slid out).
	 */
	private boolean isSettingButtonClicked;
	/**
	 * true while the closing slide runs, so the small buttons stay drawn until their tweens end;
	 * cleared in handleInput() once none are running.
	 */
	private boolean isShowSmallButtons;
	private float bigButtonSize, smallButtonSize;
	private ScaleAnimation nameScaleAnimation;
	/**
	 * Tween targets whose x/y give the draw position of the sound (0), achievement (1),
	 * leaderboard (2) and exit (3) buttons.
	 */
	private Particle particles[];
	private TweenManager tweenManager;
	public static WaterSprite waterSprite;
	public static FlipWaterSprite flipWaterSprite;
	public static TextureRegion mainpageglowbg,leftpipe,rightpipe;
	private MoveToPosition moveToPosition;
	private ScaleAnimation pauseFontScaleAnimation;
	/**
	 * Position of the pulsing image200 badge drawn over the coin sprite.
	 */
	private float imageX,imageY;
	public static CoinSprite200 coinSprite200;
	public static TextureRegion leftshutter,rightshutter;
	/**
	 * scaleX is scratch storage for random animation values and is reassigned several times.
	 */
	private Shutter shutter;private float scaleX;
	private static Texture InsufficientCoinImage,transparent;
	public static TextureRegion usa,city,cityBG1,cityBG2,cityBG3,get,crossImage,exitImage;
	/**
	 * Base x of each city panel; buildingIncrX is the shared scroll offset subtracted from all
	 * three when drawing.
	 */
	private float buildingBGX1, buildingBGX2, buildingBGX3,buildingIncrX;
	private float speed_Building;
	
	/**
	 * Shares the game's batch and camera rather than creating new ones.
	 */
	public MainPage(MyGame m) {

		myGame = m;
		this.sb = myGame.sb;
		this.cam = myGame.cam;
		V_WIDTH = 1024;
		V_HEIGHT = 640;
	}

	@Override
	public void show() {

		myGame.LoadVideoAd();
		myGame.showGButton(true);
		myGame.showBannerAdBottom(false);
		myGame.setAnalyticsScreen("Main Screen");
		initializeData();
		setPositions();
		TweenInitialize();
		createButtons();
		if(MyGame.gameSound){
			// stop() before play() rewinds the track, so the menu music restarts from the
			// beginning each time the screen is shown.
			LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
			LoadingScreen.loadAssets.getMusic("MenuMusic").setLooping(true);
			LoadingScreen.loadAssets.getMusic("MenuMusic").play();
		}
	}

	private void initializeData() {

		
		// Badge origin: with the 75x75 image centred at (37, 37), it sits over the coin sprite
		// drawn at (20, 0).
		imageX = 70; imageY = 55;
		
		isShopButtonClicked = false;
		shopScreen = new ShopScreen(myGame, cam);
		
		showPlayersMainScreen = new ShowPlayersMainScreen(myGame, cam);
		
		showInsufficientCoinPage = false;
		
		speed_Building = 0.5f;
		smallButtonSize = 70;
		bigButtonSize = 75;
		
		isSettingButtonClicked = false;
		isShowSmallButtons = false;
		
		initializeData_Building();		
		
		shutter = new Shutter(leftshutter, rightshutter);
		
		// The badge animation and the title animation take their first two arguments from separate
		// random ranges (0.003–0.004 and 0.0008–0.0009).
		scaleX = MathUtils.random(0.003f, 0.004f);
		pauseFontScaleAnimation = new ScaleAnimation(scaleX, scaleX,0.8f,  0.8f);
		
		scaleX = MathUtils.random(0.0008f, 0.0009f);
		
		nameScaleAnimation = new ScaleAnimation(scaleX,scaleX, 0.95f, 0.95f);
		
		moveToPosition = new MoveToPosition();
	}
	
	@Override
	public void render(float delta) {

		// In the shop view a back press is cleared here, so it neither exits nor reaches the
		// branch below; the shop is left only through its own back button.
		if (MyGame.BackPress && isShopButtonClicked) {				
			MyGame.BackPress = false;				
		}

		if (!MyGame.BackPress) {

			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			sb.setProjectionMatrix(cam.combined);
			sb.begin();

			// Menu view: layers are drawn back to front, so the background and buildings come
			// first and the overlay last.
			if (!isShopButtonClicked) {
				sb.draw(mainBG, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
				renderBuildings(sb);
				sb.draw(mainpageglowbg, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
				nameScaleAnimation.update();
				// x = 512 - width/2 centres the title on a 1024-wide view, and the origin at half
				// the region size makes it scale about its centre.
				sb.draw(name, 512 -name.getRegionWidth()/2, 285, name.getRegionWidth()/2, name.getRegionHeight()/2, name.getRegionWidth(), name.getRegionHeight(), nameScaleAnimation.getScaleX(), nameScaleAnimation.getScaleY(), 0);
				showPlayersMainScreen.render(sb, delta);
				// update() runs inside the batch, after the first carousel layer and before the
				// layers drawn after it, so clicks are handled before the buttons are drawn this
				// frame.
				update(delta);
				// The batch is ended around the carousel render that takes the camera, then begun
				// again for the remaining layers.
				sb.end();
				showPlayersMainScreen.render(sb, cam, delta);
				sb.begin();
				waterSprite.update(delta);
				waterSprite.render(sb, 150, 0, 256, 256, true);
				flipWaterSprite.update(delta);
				flipWaterSprite.render(sb, 600, 0, 256, 256, true);
				sb.draw(leftpipe, 0, 0);sb.draw(rightpipe,MyGame.V_WIDTH - rightpipe.getRegionWidth() , 0);
				renderButtons(sb);
				
				if(isShowVideoButton){ 
					moveToPosition.update();
				pauseFontScaleAnimation.update();				
				coinSprite200.update(delta);
				coinSprite200.render(sb, 20, 0, 110, 110, true, 0);
				sb.draw(image200, imageX, imageY, 37, 37, 75, 75, pauseFontScaleAnimation.getScaleX(), pauseFontScaleAnimation.getScaleY(), 0);
				}
								
				shutter.render(sb, delta);
				// The watch-video button is always drawn, but it is updated and clicked only when
				// isShowVideoButton is true.
				watchVideoButton.render(false, sb, 70, 50, 150, 150);
				
				if(showInsufficientCoinPage){
					
					// A full-screen frame texture dims the menu, then the overlay image is
					// centred: with a 1024-wide view and a 600-wide image, x = (1024 - 600) / 2 =
					// 212.
					sb.draw(transparent, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
					
					sb.draw(InsufficientCoinImage, (MyGame.V_WIDTH - InsufficientCoinImage.getWidth())/2, (MyGame.V_HEIGHT - InsufficientCoinImage.getHeight())/2,InsufficientCoinImage.getWidth(), InsufficientCoinImage.getHeight());
					
					crossButton.update(delta);
					
					crossButton.render(sb, 747, 373, 70, 70);
					
					getButton.update(delta);
					
					getButton.render(sb, 512, 250, 128, 64);
					
					// The cross closes the overlay here; a click on the get button is handled in
					// update(), which switches to the shop.
					if(crossButton.isClicked()){
						showInsufficientCoinPage = false;
						myGame.showGButton(true);
					}
					
				}
				
			} else if (isShopButtonClicked) {

				// Shop view: only the shop draws, and update() is not called, so menu input,
				// building scroll and tweens pause.
				shopScreen.render(sb, delta);
	
				if(isShopButtonClicked){
				if(shopScreen.backButton.isClicked()){
					
				// A new Shutter replaces the old one so its render starts from its initial state
				// when the menu returns.
				shutter = new Shutter(leftshutter, rightshutter);	
				isShopButtonClicked = false;
				
				myGame.showGButton(true);
							
				if(MyGame.gameSound){
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
				}}}
			}
			sb.end();
		}else if(MyGame.BackPress){	
			if(showInsufficientCoinPage){
				myGame.showGButton(true);
				showInsufficientCoinPage = false;
				MyGame.BackPress = false;
			}else {
			myGame.setScreen(new Exit(myGame));}
		} 
	}
	/**
	 * Panels sit side by side at x = 0, 1024 and 2048 with no offset.
	 */
	private void initializeData_Building(){
		
		 buildingBGX1 = 0; 
		 buildingBGX2 = V_WIDTH; 
		 buildingBGX3 = V_WIDTH * 2;
		 buildingIncrX = 0; 
	}
	 
	private void renderBuildings(SpriteBatch sb) {
	
		sb.draw(cityBG1, buildingBGX1 - buildingIncrX, 0, V_WIDTH, V_HEIGHT);
		sb.draw(cityBG2, buildingBGX2 - buildingIncrX, 0, V_WIDTH, V_HEIGHT);
		sb.draw(cityBG3, buildingBGX3 - buildingIncrX, 0, V_WIDTH, V_HEIGHT);
	}
	
	/**
	 * The setting button is drawn last, so it covers the small buttons, which start from its own
	 * position (50, 600).
	 */
	private void renderButtons(SpriteBatch sb) {

		playButton.render(sb, 933,150,180,180, true);
		facebookButton.render(sb, 970, 600, bigButtonSize, bigButtonSize, true);
		// The share button is neither drawn nor clickable when MyGame.forIOS is set.
		if(!MyGame.forIOS){
		shareButton.render(sb, 875, 600, bigButtonSize, bigButtonSize, true);
		}shopButton.render(sb, 780, 600, bigButtonSize, bigButtonSize, true);

		if (isSettingButtonClicked || isShowSmallButtons) {

			if(MyGame.gameSound){
				soundOnButton.render(sb, particles[0].getX(), particles[0].getY(), smallButtonSize, smallButtonSize, true);
			}else{				
			soundOffButton.render(sb, particles[0].getX(), particles[0].getY(), smallButtonSize, smallButtonSize, true);
			}
			achievementButton.render(sb, particles[1].getX(), particles[1].getY(), smallButtonSize, smallButtonSize, true);
			leaderboardButton.render(sb, particles[2].getX(), particles[2].getY(), smallButtonSize, smallButtonSize, true);
			// The exit button is drawn 10 units smaller than the other small buttons (60 instead
			// of 70).
			exitButton.render(sb, particles[3].getX(), particles[3].getY(), smallButtonSize - 10, smallButtonSize - 10, true);

		}
		settingButton.render(sb, settingX1, settingY1, bigButtonSize, bigButtonSize, true);
	}

	public void update(float dt) {
		
		// While the overlay is open, the regular menu input is skipped and only the get button is
		// checked.
		if(!showInsufficientCoinPage){
		
		handleInput();}
		else if(showInsufficientCoinPage){if (getButton.isClicked()) {					
			// The get button opens the shop view and hides the G button.
			isShopButtonClicked = true;	   		
			myGame.showGButton(false);
			}}

		// render() calls update() only in the menu view, so this check fails only when a click
		// earlier in this same call has just opened the shop.
		if(!isShopButtonClicked){
		settingButton.update(dt);
		soundOnButton.update(dt);
		soundOffButton.update(dt);
		achievementButton.update(dt);
		leaderboardButton.update(dt);
		if (isShowVideoButton) {
		watchVideoButton.update(dt);
		}
		playButton.update(dt);
		shareButton.update(dt);
		facebookButton.update(dt);
		exitButton.update(dt);
		showPlayersMainScreen.updateCenterButtons(dt);
		}
		// The shop button, tweens and building scroll advance every call regardless of the shop
		// flag.
		shopButton.update(dt);
		tweenManager.update(dt);
		update_Hill(dt);
	}

	/**
	 * Two if-else chains: in each, the first matching branch wins, so at most one menu action and
	 * one of the after-close, video or invite actions happen per frame.
	 */
	private void handleInput() {
	
		if (!isShopButtonClicked && playButton.isClicked()) {
			
			if(MyGame.gameSound){
			LoadingScreen.loadAssets.getSound("changeblock").stop();
			LoadingScreen.loadAssets.getSound("changeblock").play();}
			
			LoadingScreen.loadAssets.getMusic("MenuMusic").setLooping(false);
			LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
			
			// On first play, the tutorial flag is cleared and saved before switching, so later
			// plays go straight to GamePlay.
			if(MyGame.showTutorialPage){
				MyGame.showTutorialPage = false;
				SaveStateTutorial();
				myGame.setScreen(new Tutorial(myGame));
			}else if(!MyGame.showTutorialPage){
			myGame.setScreen(new GamePlay(myGame));}

		} else if (!isShopButtonClicked && shopButton.isClicked()) {
			
			if(MyGame.gameSound){
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();}
					
			// A fresh ShopScreen is built on every open, so it starts from its initial state.
			shopScreen = new ShopScreen(myGame,cam);			
			isShopButtonClicked = true;
			
		} else if (!isShopButtonClicked && shareButton.isClicked() && !MyGame.forIOS) {
					
			if(MyGame.gameSound){
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();}
			myGame.shareAPP();
			
		} else if (!isShopButtonClicked && !isShowSmallButtons && !isSettingButtonClicked && settingButton.isClicked() && tweenManager.getRunningTweensCount() == 0) {
	     
			// open the settings menu: slide the small buttons out
			isSettingButtonClicked = true;
			if(MyGame.gameSound){
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();}
			// Each small button snaps to the setting button's position and slides down to its own
			// slot.
			TweenNow(0, soundX1, soundY1, soundX2, soundY2);
			TweenNow(1, achievementX1, achievementY1, achievementX2, achievementY2);
			TweenNow(2, leaderboardX1, leaderboardY1, leaderboardX2, leaderboardY2);
			TweenNow(3, exitX1, exitY1, exitX2, exitY2);
			
		} else if (!isShowSmallButtons && isSettingButtonClicked && settingButton.isClicked() &&  tweenManager.getRunningTweensCount() == 0) {

			// close the settings menu: slide the small buttons back
			if(MyGame.gameSound){
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();}
			// setPositionsBack() swaps start and end points, so the same four TweenNow calls slide
			// the buttons back up to y = 600.
			isShowSmallButtons = true;
			isSettingButtonClicked = false;
			setPositionsBack();
			TweenNow(0, soundX1, soundY1, soundX2, soundY2);
			TweenNow(1, achievementX1, achievementY1, achievementX2, achievementY2);
			TweenNow(2, leaderboardX1, leaderboardY1, leaderboardX2, leaderboardY2);
			TweenNow(3, exitX1, exitY1, exitX2, exitY2);

		}  else if (!isShopButtonClicked && (isShowSmallButtons || isSettingButtonClicked) && tweenManager.getRunningTweensCount() == 0) {
		
			// The menu music stops before gameSound is cleared, and the new flag is saved to
			// preferences so it persists.
			if (MyGame.gameSound == true && soundOnButton.isClicked()) {
				if(MyGame.gameSound){
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();}
				LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
				MyGame.gameSound = false;
				SaveState();
				
			} else if (MyGame.gameSound == false && soundOffButton.isClicked()) {
					
				MyGame.gameSound = true;
				LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
				LoadingScreen.loadAssets.getMusic("MenuMusic").setLooping(true);
				LoadingScreen.loadAssets.getMusic("MenuMusic").play();
				SaveState();
			} else if (leaderboardButton.isClicked()) {
				
				if(MyGame.gameSound){
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();}
				myGame.showScore();

			} else if (achievementButton.isClicked()) {
				
				if(MyGame.gameSound){
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();}
				myGame.showAchievement();

			} else if (exitButton.isClicked()) {
				
				if(MyGame.gameSound){
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();}
				// Exit does not leave directly: it raises BackPress, and the next render() opens
				// the Exit screen.
				MyGame.BackPress = true;
			}
			} 
			
			// When the closing slide has finished (no running tweens), the small buttons are
			// hidden and the opening paths are restored for the next open.
			if (!isShopButtonClicked && isShowSmallButtons &&  tweenManager.getRunningTweensCount() == 0) {
					isShowSmallButtons = false;
					setPositions();				
			}else  if (!isShopButtonClicked && isShowVideoButton && watchVideoButton.isClicked()) {
			
				if(MyGame.gameSound){
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();}
				// Requests a rewarded video ad from the game.
				myGame.showUnityVideoAd();
			
			} else if (!isShopButtonClicked && facebookButton.isClicked()) {
				if(MyGame.gameSound){
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();}
				myGame.inviteFacebookFriends();
				
			}
	}
	
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		// Stops the menu music only if it is playing; resume() restarts it when sound is on.
		if (LoadingScreen.loadAssets.getMusic("MenuMusic").isPlaying()) {
			LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
		}
		
	}

	@Override
	public void resume() {
		if(MyGame.gameSound){
			LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
			LoadingScreen.loadAssets.getMusic("MenuMusic").setLooping(true);
			LoadingScreen.loadAssets.getMusic("MenuMusic").play();
		}
		
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Static loader: fills the shared regions and textures with linear filtering so scaled drawing
	 * stays smooth, resets the carousel counters, and loads the coin sprite, the Magnet spine and
	 * the Tutorial images.
	 */
	public static void imageLoading() {
		
		InsufficientCoinImage = LoadingScreen.loadAssets.getTexture("insufficient_coin");
		transparent = LoadingScreen.loadAssets.getTexture("framebg");
		
		mainBG = new TextureRegion(LoadingScreen.loadAssets.getTexture("pausebg"));
		mainBG.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		city = new TextureRegion(LoadingScreen.loadAssets.getTexture("london1"));
		city.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		usa = new TextureRegion(LoadingScreen.loadAssets.getTexture("london2"));
		usa.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		playRegion = new TextureRegion(LoadingScreen.loadAssets.getTexture("playbutton"));
		playRegion.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		facebookBtnImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("facebookbutton"));
		facebookBtnImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		// pick a random order of the two city backgrounds
		int temp = MathUtils.random(0, 1);

		// Picks which of the two city textures fills panels 1 and 3 and which fills panel 2; the
		// choice lasts until imageLoading() runs again.
		if (temp == 0) {
			cityBG1 = city;
			cityBG2 = usa;
			cityBG3 = city;
		} else if (temp == 1) {
			cityBG1 = usa;
			cityBG2 = city;
			cityBG3 = usa;
		}
		
		settingImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("settingbutton"));
		settingImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		leaderBoardImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("leaderboardbutton"));
		leaderBoardImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		soundOnImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("soundonbutton"));
		soundOnImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		soundOffImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("soundoffbutton"));
		soundOffImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		achievementsImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("achievementsbutton"));
		achievementsImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		watchVideoImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("watchvideo"));
		watchVideoImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		leftpipe = new TextureRegion(LoadingScreen.loadAssets.getTexture("leftpipe"));
		leftpipe.getTexture().setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		rightpipe = new TextureRegion(LoadingScreen.loadAssets.getTexture("rightpipe"));
		rightpipe.getTexture().setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		shareImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("sharebutton"));
		
		shareImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		mainpageglowbg = new TextureRegion(LoadingScreen.loadAssets.getTexture("mainpageglowbg"));
		mainpageglowbg.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		name  = new TextureRegion(LoadingScreen.loadAssets.getTexture("name"));
		name.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	
		leftshutter = new TextureRegion(LoadingScreen.loadAssets.getTexture("leftshutter"));
		leftshutter.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		rightshutter = new TextureRegion(LoadingScreen.loadAssets.getTexture("rightshutter"));
		rightshutter.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
				
		waterSprite = new WaterSprite();
		flipWaterSprite = new FlipWaterSprite();
		
		shopImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("shopimagemain"));
		shopImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		image200 = new TextureRegion(LoadingScreen.loadAssets.getTexture("image200"));
		image200.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
        exitImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("exitImage"));
		
        exitImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        
        // The carousel starts at player 0 with totalPlayers - 2 left swipes available; with 5
        // players that gives 3.
        ShowPlayersMainScreen.leftSwipeCount = ShowPlayersMainScreen.totalPlayers - 2;
        
        ShowPlayersMainScreen.rightSwipeCount = 0;
        
        ShowPlayersMainScreen.activePlayerId = 0;
        
        ShowPlayersMainScreen.initializeData();
        
        coinSprite200 = new CoinSprite200();
        
        Magnet.LoadSpine();
        
        get = new TextureRegion(LoadingScreen.loadAssets.getTexture("get"));
		
		get.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		 crossImage  = new TextureRegion(LoadingScreen.loadAssets.getTexture("crossbutton"));
			
		 crossImage.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		 
		 // Also loads the Tutorial screen's images, since play can open that screen directly.
		 Tutorial.imageLoading();
		 
	}

	// scrolls the three city backgrounds and wraps the one that left the screen to the back
	private void update_Hill(float dt) {
		
		// The offset grows 0.5 per call, not per second; dt is not used. Panel 1 at x = 0 leaves
		// the screen after 2048 calls (offset 1024). The offset then resets and the bases become
		// 2048, 0, 1024, so panel 2 sits at 0. The next two wraps rotate panels 3 and 1 to the
		// front in the same way.
		buildingIncrX += speed_Building;
		if (buildingBGX1 - buildingIncrX <= -V_WIDTH) {
			buildingIncrX = 0;
			buildingBGX2 = 0;
			buildingBGX3 = V_WIDTH;
			buildingBGX1 = V_WIDTH * 2;
		}
		if (buildingBGX2 - buildingIncrX <= -V_WIDTH) {
			buildingIncrX = 0;
			buildingBGX3 = 0;
			buildingBGX1 = V_WIDTH ;
			buildingBGX2 = V_WIDTH * 2;
		}
		if (buildingBGX3 - buildingIncrX <= -V_WIDTH) {
			buildingIncrX = 0;
			buildingBGX1 = 0;
			buildingBGX2 = V_WIDTH ;
			buildingBGX3 = V_WIDTH * 2;
		}
		
	}
	
	private void TweenInitialize() {

		// The manager is advanced in update() with dt, so tween durations are in seconds.
		tweenManager = new TweenManager();

		particles = new Particle[4];

		// Registers ParticleAccessor for the Particle class with the tween engine, so Tween.to can
		// animate particle positions.
		Tween.registerAccessor(Particle.class, new ParticleAccessor());

		particles[0] = new Particle();
		particles[1] = new Particle();
		particles[2] = new Particle();
		particles[3] = new Particle();

	}

	private void TweenNow(int elementNumber, float x1, float y1, float x2, float y2) {

		// The particle snaps to the start point first, so each slide starts at the same place even
		// if an earlier tween left it elsewhere.
		particles[elementNumber].setX(x1);
		particles[elementNumber].setY(y1);

		// Tween type 3 is passed to ParticleAccessor; the particle moves to (x2, y2) over 0.2
		// seconds with quadratic ease-in-out.
		Tween.to(particles[elementNumber], 3, 0.2f)
				.ease(Quad.INOUT)
				.target(x2, y2)
				.start(tweenManager);
	}

	private void SaveState() {

		// Writes the sound flag to the "LastSavedData" preferences; flush() commits it to storage.
		Preferences prefs = Gdx.app.getPreferences("LastSavedData");

		prefs.putBoolean("lastsavedsound", MyGame.gameSound);
		prefs.flush();

	}
	private void SaveStateTutorial() {

		// Saves the tutorial flag, already false at this point, so the tutorial is skipped on
		// later launches.
		Preferences prefs = Gdx.app.getPreferences("LastSavedData");

		prefs.putBoolean("lastsavedtutorialpage", MyGame.showTutorialPage);
		prefs.flush();

	}
	/**
	 * Opening paths: each small button starts at the setting button's (50, 600) and ends at y =
	 * 530, 460, 400 and 340 for leaderboard, achievement, sound and exit, 70 or 60 units apart.
	 */
	private void setPositions() {

		settingX1 = 50;
		settingY1 = 600;

		exitX1 = 50;
		exitY1 = 600;
		exitX2 = 50;
		exitY2 = 340;

		soundX1 = 50;
		soundY1 = 600;
		soundX2 = 50;
		soundY2 = 400;

		achievementX1 = 50;
		achievementY1 = 600;
		achievementX2 = 50;
		achievementY2 = 460;

		leaderboardX1 = 50;
		leaderboardY1 = 600;
		leaderboardX2 = 50;
		leaderboardY2 = 530;

	}

	/**
	 * Closing paths: the mirror of setPositions(), from each slot back up to (50, 600).
	 */
	private void setPositionsBack() {

		settingX1 = 50;
		settingY1 = 600;

		exitX1 = 50;
		exitY1 = 340;
		exitX2 = 50;
		exitY2 = 600;

		soundX1 = 50;
		soundY1 = 400;
		soundX2 = 50;
		soundY2 = 600;

		achievementX1 = 50;
		achievementY1 = 460;
		achievementX2 = 50;
		achievementY2 = 600;
		

		leaderboardX1 = 50;
		leaderboardY1 = 530;
		leaderboardX2 = 50;
		leaderboardY2 = 600;

	}
	
	private void createButtons() {

		// Pulsing buttons take two random values in 0.001–0.002 for their ScaleAnimation.
		// Watch-video, cross and get use the positional constructor instead.
		settingButton = new GameButton(settingImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));

		// The assignment inside the call makes the play button's first two ScaleAnimation
		// arguments equal.
		playButton = new GameButton(playRegion, cam,new ScaleAnimation((scaleX = MathUtils.random(0.0015f, 0.0025f)),scaleX, 0.9f, 0.9f));
		facebookButton = new GameButton(facebookBtnImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
		leaderboardButton = new GameButton(leaderBoardImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
		achievementButton = new GameButton(achievementsImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
		soundOnButton = new GameButton(soundOnImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
		soundOffButton = new GameButton(soundOffImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
		watchVideoButton = new GameButton(watchVideoImage, cam, 70, 50, 150, 150);
		exitButton = new GameButton(exitImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));		
		shareButton = new GameButton(shareImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));		
		shopButton = new GameButton(shopImage, cam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
		crossButton = new GameButton(crossImage, cam, 0, 0, 50, 50);
		getButton = new GameButton(get, cam, 0, 0, 50, 50);
	}
}
