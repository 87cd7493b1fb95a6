/*
 * Runs a panel that offers to buy a life for coins while a bar counts down. The static
 * imageLoading must run before initializeData, which resets shared flags and slides the panel in
 * from x = -1024 by tweening a single Particle. The whole panel is drawn at that Particle's
 * position. Once the panel is at rest, a click on the frame with enough coins pays, saves, and
 * slides the panel out to the right, and passing x = 1000 then sets reBirth. If the bar runs out
 * or the cross is clicked, the panel slides out instead and the level is marked failed.
 */
package GameLogic;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.telvavan.platformdash.MyGame;

import entities.BarSprite;
import entities.CoinSprite;
import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;

import screens.GamePlay;
import screens.LoadingScreen;

public class GetLifeFromCoins {
	
	/**
	 * The constructor only stores references. initializeData must be called before render or
	 * update, because it creates the tween, the Particle and the buttons they use.
	 */
	public GetLifeFromCoins(MyGame myGame, OrthographicCamera cam){
		this.myGame = myGame;
		this.cam = cam;
	}
	
	/**
	 * Calling this again reopens the panel: it resets the purchase and dismiss flags and starts a
	 * new slide-in from the left.
	 */
	public void initializeData(){
		
		alive = true;
		
		setPositions();
		TweenInitialize();
		
		// Game Buttons
		crossButton = new GameButton(crossImage,
				cam, 0, 0, 50, 50);
		
		frameButton = new GameButton(frame, cam,
				0, 0, 425, 200);
		
		crossButton2 = new GameButton(crossImage,
				cam, 0, 0, 100, 100);
		
		watchVideoButton = new GameButton(watchvideo, cam);
		
		// Others
		barSprite = new BarSprite();
		
		isGeneratePlayer = false;
		reBirth = false;
		isClickedCrossBtn = false;
		hasNoLife = false;
	}

	/**
	 * Everything except the full-screen background is placed relative to the tweened Particle, so
	 * the panel moves as one piece during slides.
	 */
	public void render(SpriteBatch sb, float delta){
		update(delta);
		
		sb.draw(BG, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
		sb.draw(frame, particles[0].getX(), particles[0].getY());
		sb.draw(addheartImage, particles[0].getX() - 155, particles[0].getY() - 30);
		crossButton.render(sb, 350 + particles[0].getX(),
				165 + particles[0].getY(),
				50, 50);
		
		// Display Moving Coins
		displayCoinSprite.render(sb, 265 + particles[0].getX(),
				60 + particles[0].getY(), 80, 80, true, 0);
		
		// Font Data
		font.draw(sb, deductedCoinCount + "",
				-340 + particles[0].getX(),
				120 + particles[0].getY(),
				MyGame.V_WIDTH, Align.center, false);
		
		// Bars
		if(!barSprite.getAnimation().AllFramesCompleted()){
			barSprite.render(sb, 120 + particles[0].getX(),
					5 + particles[0].getY());
		}else {
			sb.draw(barSprite.getAnimation().getFrames(22),
					120 + particles[0].getX(),
					5 + particles[0].getY());
		}
		
		// frameButton spans 425x200 over the panel and is the purchase target. crossButton2 covers
		// 100x100 at the visible cross's position and is the one handleInput checks for dismissal.
		frameButton.render(false,sb,
				90 + particles[0].getX(),
				100 + particles[0].getY(), 425, 200);
		
		crossButton2.render(false, sb,
				350 + particles[0].getX(),
				165 + particles[0].getY(), 100, 100);
		if(MyGame.showVideoFlag){
			watchVideoButton.render(sb, 530 + particles[0].getX(), particles[0].getY() + 80);
		}
	}
	
	/**
	 * Buttons are updated before handleInput reads their clicks. The bar and coin animations
	 * advance only while no tween runs, so the countdown starts after the slide-in and pauses
	 * during the slide-out.
	 */
	public void update(float delta){
		tweenManager.update(delta);
		crossButton.update(delta);
		frameButton.update(delta);
		crossButton2.update(delta);
		
		if(MyGame.showVideoFlag){
			watchVideoButton.update(delta);
		}
		
		if(tweenManager.getRunningTweensCount() == 0){
			if(!barSprite.getAnimation().AllFramesCompleted()){
				barSprite.update(delta);
			}
			displayCoinSprite.update(delta);
		}
		handleInput();
	}
	
	
	public void handleInput(){
		
		// A purchase is accepted only while the panel is at rest, no dismissal or purchase is
		// under way, and the bar has not run out. For example, with 450 coins a click leaves 150,
		// saves, and slides the panel toward x = 2048.
		if(!isClickedCrossBtn &&
				!isGeneratePlayer &&
				!barSprite.getAnimation().AllFramesCompleted() &&
				(tweenManager.getRunningTweensCount() == 0)){
			if(frameButton.isClicked()){
				if(GamePlay.currentCoin >= 300){
					
					// Pay the coins for the life and save
					MyGame.Life--;
					MyGame.Life++;
					GamePlay.currentCoin -= deductedCoinCount;
					SaveState();
					
					isGeneratePlayer = true;
					setPositionsBack();
					TweenNow(0, frameX1, frameY1, frameX2, frameY2);
				}else {				
					// With too few coins, the click opens a new shop screen instead and the panel
					// stays up.
					GamePlay.shopScreen = new ShopScreen(myGame, cam);
					GamePlay.shopCoinsFlag = true;
				}
			}
		}
		
		// reBirth is set as soon as the purchased panel passes x = 1000, before it reaches 2048.
		// Because this runs ahead of the dismiss check below, reBirth keeps that branch from
		// firing. The video offer is also turned off and saved.
		if(particles[0].getX() > 1000
				&& isGeneratePlayer 
				&& !reBirth){
			isGeneratePlayer = false;
			reBirth = true;
			if(MyGame.showVideoFlag){
				MyGame.showVideoFlag = false;
				SaveStateVideo();
			}
		}
		
		// The bar running out or a click on crossButton2 starts the slide-out. isClickedCrossBtn
		// then blocks both a purchase and a second dismissal.
		if(!reBirth && !isClickedCrossBtn
				&& (barSprite.getAnimation().AllFramesCompleted()
				|| crossButton2.isClicked())
				&& (tweenManager.getRunningTweensCount() == 0)){
			setPositionsBack();
			TweenNow(0, frameX1, frameY1, frameX2, frameY2);
			isClickedCrossBtn = true;
		}
		else if(isClickedCrossBtn && particles[0].getX() > 1000){
			isClickedCrossBtn = false;
			GamePlay.islevelFailed = true;
			GamePlay.shopping = false;
			if(MyGame.showVideoFlag){
				MyGame.showVideoFlag = false;
				SaveStateVideo();
			}
		}
		
		if(MyGame.showVideoFlag){
			if(watchVideoButton.isClicked()){
				myGame.showVideoAd();
			}
		}
	}
	
	/**
	 * flush writes the flag to persistent storage under the same preferences name used for lives
	 * and coins.
	 */
	private void SaveStateVideo(){
		
		// Save the video state in the preferences
		Preferences preferences = Gdx.app.getPreferences("LastSavedData");
		preferences.putBoolean("lastsavedshowvideostate",
				MyGame.showVideoFlag);
		preferences.flush();
	}
	
	/**
	 * Stores the life count, and stores the current coin count as the saved coin total.
	 */
	private void SaveState(){
		
		// Save the lifes and coins in the preferences
		Preferences preferences = Gdx.app.getPreferences("LastSavedData");
		preferences.putInteger("lastsavedlife", MyGame.Life);
		
		GamePlay.TotalCoins = preferences.getInteger("lastsavedcoins");
		GamePlay.TotalCoins = GamePlay.currentCoin;
		preferences.putInteger("lastsavedcoins", GamePlay.TotalCoins);
		
		preferences.flush();
	}
	
	/**
	 * This must run before initializeData, because setPositions reads frame's size and render uses
	 * these statics.
	 */
	public static void imageLoading(){
		BG = new TextureRegion(LoadingScreen.loadAssets.getTexture("framebg"));
		BG.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		frame = new TextureRegion(LoadingScreen.loadAssets.getTexture("frame"));
		frame.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		addheartImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("addheart"));
		addheartImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		crossImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("crossbutton"));
		crossImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		watchvideo = new TextureRegion(LoadingScreen.loadAssets.getTexture("watchvideo"));
		watchvideo.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		displayCoinSprite = new CoinSprite();
		createFont();
	}
	
	/**
	 * Integer halves of the region size centre the panel on (512, 320), and with the video button
	 * showing it sits 80 further left to make room. For example, a 400-wide frame stops at x =
	 * 312, or at 232 with the video button.
	 */
	private void setPositions(){
		frameX1 = -1024;
		frameY1 = 320 - frame.getRegionHeight()/2;
		
		if(MyGame.showVideoFlag){
			frameX2 = 512 - frame.getRegionWidth()/2 - 80;
			frameY2 = frameY1;
		}else {
			frameX2 = 512 - frame.getRegionWidth()/2;
			frameY2 = frameY1;
		}
	}
	
	/**
	 * The exit slide starts from the resting spot that setPositions chose and sends the panel
	 * right to x = 2048.
	 */
	private void setPositionsBack(){
		if(MyGame.showVideoFlag){
			frameX1 = 512 - frame.getRegionWidth()/2 - 80;
			frameY1 = 320 - frame.getRegionHeight()/2;
		}else {
			frameX1 = 512 - frame.getRegionWidth()/2;
			frameY1 = 320 - frame.getRegionHeight()/2;
		}
		frameX2 = 2048;
		frameY2 = frameY1;
	}
	
	private void TweenInitialize(){
		
		// step 1: Create the TweenManager
		tweenManager = new TweenManager();
		
		// Step 2 : Create the Tween Associations
		
		// Set Frame Data
		particles = new Particle[1];
		// Tell the Tween Manager how to update our object
		Tween.registerAccessor(Particle.class, new ParticleAccessor());
		TweenNow(0, frameX1, frameY1, frameX2, frameY2);
	}
	
	/**
	 * Each call replaces the slot's Particle, so the panel restarts from the start point.
	 * Back.INOUT backs off at the start and overshoots at the end, over 0.8 s.
	 */
	private void TweenNow(int index, float startX, float startY, float EndX, float EndY){
		particles[index] = new Particle();
		particles[index].setX(startX);
		particles[index].setY(startY);
		
		// Create a new Tween Action
		Tween.to(particles[index], 
				3,
				0.8f)
				.ease(Back.INOUT)
				.target(EndX, EndY)
				.start(tweenManager);
	}
	
	public static void createFont(){
		font = new BitmapFont(Gdx.files.internal("res/font/lifepagefont.fnt"),
				Gdx.files.internal("res/font/lifepagefont.png"),
				false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
	
	/**
	 * The price shown on the panel and deducted on a purchase.
	 */
	public static int deductedCoinCount = 300;
	public boolean alive;
	
	public static TextureRegion BG;
	private GameButton frameButton;
	public static TextureRegion frame;
	
	public static TextureRegion addheartImage;
	private GameButton crossButton;
	private GameButton crossButton2;
	private GameButton watchVideoButton;
	
	public static TextureRegion crossImage;
	public static TextureRegion watchvideo;
	
	/**
	 * These public static flags outlive any single instance and can be read from other classes,
	 * and initializeData resets them.
	 */
	public static boolean isGeneratePlayer;
	public static boolean reBirth;
	
	private float frameX1;
	private float frameY1;	
	private float frameX2;
	private float frameY2;
	private TweenManager tweenManager;
	private Particle[] particles;
	
	private BarSprite barSprite;
	public static boolean isClickedCrossBtn;

	// Display Coins
	public static CoinSprite displayCoinSprite;
	
	public static boolean hasNoLife;
	public static BitmapFont font;
	
	private MyGame myGame;
	private OrthographicCamera cam;
	
}
