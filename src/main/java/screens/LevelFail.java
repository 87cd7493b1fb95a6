/*
 * Game-over screen that records the finished run, then animates a title, a score dialog and Home,
 * Restart and Shop buttons in from off-screen. Five tweened Particles, indexed 0 to 4, carry their
 * positions. When the screen is shown it saves coins and the best distance to Preferences, submits
 * the score and unlocks one achievement tier. Home and Restart play a staggered slide-out and
 * change screen once every tween has finished. Shop swaps the whole view for a ShopScreen until
 * that screen's back button is clicked.
 */
package screens;

import GameLogic.ShopScreen;
import GameLogic.Shutter;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.telvavan.platformdash.MyGame;

import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;
import handlers.ScaleAnimation;

public class LevelFail implements Screen 
{
	//objects
	private OrthographicCamera cam;
	private MyGame myGame ;
	private SpriteBatch sb;

	private TextureRegion BG, BGGlow;
	
	// variables
	private TweenManager tweenManager;
	/**
	 * Index 0 is the game-over title, 1 the score dialog, 2 Home, 3 Restart and 4 Shop; render
	 * reads all five, so each must be tweened before the first draw.
	 */
	private Particle[] particles;
	private boolean isHomeBtnClicked, isRestartBtnClicked;

	/**
	 * Each group holds the start (1) and end (2) point of one particle's tween, written by
	 * setPositions for entry and setPositionsBack for exit.
	 */
	private float gameOverX1, gameOverY1, gameOverX2, gameOverY2;
	private float dialogX1, dialogY1, dialogX2, dialogY2;
	private float homeX1, homeY1, homeX2, homeY2;
	private float restartX1, restartY1, restartX2, restartY2;
	private float pauseGlowAngle;

	// loading the Images
	private TextureRegion gameoverImage, dialog;
	private TextureRegion homeImage, restartImage;

	private BitmapFont bluefont, digitFont;

	private GameButton homeButton, restartButton;

	// animation style
	private ScaleAnimation dialogScaleAnimation;
	
	//shutter
	private TextureRegion leftshutter, rightshutter;
	private Shutter shutter;

	// shop screen
	private TextureRegion shopImage;
	private GameButton shopButton;
	private boolean isShopButtonClicked;
	private float shopX1, shopY1, shopX2, shopY2;
	private ShopScreen shopScreen;
	
	
	/**
	 * imageLoading runs here, once per instance, so the texture regions exist before show() builds
	 * the buttons from them.
	 */
	public LevelFail(MyGame myGame)
	{
		this.myGame=myGame;
		sb=myGame.sb;
		cam=myGame.cam;
		imageLoading();
	}
	@Override
	public void show() 
	{
		myGame.showInterstitial();
		myGame.setAnalyticsScreen("LevelFail Screen");
		initializeData();
		
		LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
	}
	private void initializeData() 
	{
		// initialize variables
		isHomeBtnClicked = false;
		isRestartBtnClicked = false;
		pauseGlowAngle=0;
		
		// same random scale on both axes
		float scaleX = MathUtils.random(0.0005f,0.0006f);
		dialogScaleAnimation = new ScaleAnimation(scaleX,scaleX,0.95f,0.95f);
		
		//Setup positions and tween
		setPositions();
		// setPositions must precede TweenInitialize, which reads the coordinates it fills.
		TweenInitialize();
		
		// setup buttons
		createButtons();
		
		
		//save state
		SaveState();
		
		//create Font
		createFont();
		
		//call shop screen
		shopScreen = new ShopScreen(myGame, cam);
	    // The shop starts closed on each show(), so render begins with the game-over view.
	    isShopButtonClicked = false; 
	    
	    //setup shutter
		leftshutter = MainPage.leftshutter;
		rightshutter = MainPage.rightshutter;
		shutter = new Shutter(leftshutter, rightshutter);
	}
	/**
	 * Coins from the run are always written, but the stored total distance only grows; for
	 * example, stored 400 and a 350 run keep 400, which is then submitted and used for the
	 * achievement.
	 */
	private void SaveState() 
	{
		
		Preferences p = Gdx.app.getPreferences("LastSavedData");
		
		p.putFloat("lastsaveddistance", GamePlay.SavedPlayerDistance);
		p.putFloat("lastsavedangle", GamePlay.SavedPlayerAngle);
		p.putInteger("lastsavedDiedPlayerId",GamePlay.savedDiedPlayerId);
		
		GamePlay.TotalCoins=p.getInteger("lastsavedcoins");
		
		GamePlay.TotalCoins=GamePlay.currentCoin;
		p.putInteger("lastsavedcoins", GamePlay.TotalCoins);

		GamePlay.TotalDistance=p.getInteger("lastsavedtotaldistance");
		
		if(GamePlay.TotalDistance<GamePlay.distance)
		{
		 GamePlay.TotalDistance=GamePlay.distance;
		 p.putInteger("lastsavedtotaldistance", GamePlay.TotalDistance);
		}

		// Without flush the puts stay in memory and are not persisted.
		p.flush();
		
		//report score
		myGame.submitScore(GamePlay.TotalDistance);
		//Unlock achievement
		UnlockAchievement(GamePlay.TotalDistance);
		
	}
	
	/**
	 * Stores only the video flag, and only on the Home path in handleInput.
	 */
	private void SaveStateVideo() 
	{
		
		Preferences p = Gdx.app.getPreferences("LastSavedData");
		
		p.putBoolean("lastsavedshowvideostate", MyGame.showVideoFlag);
		p.flush();
		
	}
	
	
	@Override
	public void render(float delta) 
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		sb.setProjectionMatrix(cam.combined);
		sb.begin();

		// update runs only inside this branch, so tweens, button input and animations stand still
		// while the shop is open.
		if(!isShopButtonClicked)
		{
			sb.draw(BG, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
			sb.draw(BGGlow,-88,-280,600,600,1200,1200,1,1,pauseGlowAngle);
			pauseGlowAngle-=0.2f;
			if(pauseGlowAngle<=-361)
			{
				pauseGlowAngle=0;
			}
			
			sb.draw(gameoverImage, particles[0].getX(), particles[0].getY(), 768, 128);
			
			dialogScaleAnimation.update();
			// The origin 323,108 is half of 646x216, so the small random pulse from
			// dialogScaleAnimation grows and shrinks the dialog about its centre.
			sb.draw(this.dialog, particles[1].getX(), particles[1].getY(), 323, 108, 646, 216, dialogScaleAnimation.getScaleX(), dialogScaleAnimation.getScaleY(), 0);
			
			bluefont.draw(sb, "HIGH SCORE", particles[1].getX()+50,particles[1].getY()+175);  
			bluefont.draw(sb, "YOUR COINS", particles[1].getX()+50,particles[1].getY()+75);  
			// Values are drawn 350 units right of their labels on the same two rows, 175 and 75
			// above the dialog's corner.
			digitFont.draw(sb, GamePlay.TotalDistance + "M", particles[1].getX()+400,particles[1].getY()+175); 
			digitFont.draw(sb, GamePlay.TotalCoins + "", particles[1].getX()+400,particles[1].getY()+75);
			
			homeButton.render(sb, particles[2].getX(), particles[2].getY(), 128, 128, true);
			restartButton.render(sb, particles[3].getX(), particles[3].getY(), 128, 128, true);
			
			shopButton.render(sb, particles[4].getX(), particles[4].getY(), 128, 128, true);
			shutter.render(sb, delta);
			update(delta);
		}else if(isShopButtonClicked)
		{
			
			
		    shopScreen.render(sb, delta);
		    if(isShopButtonClicked && shopScreen.backButton.isClicked())
		    {
		    	if (MyGame.gameSound) {
					LoadingScreen.loadAssets.getSound("changeblock").stop();
					LoadingScreen.loadAssets.getSound("changeblock").play();
				}
		    	// A new Shutter is built so its animation plays again on returning from the shop.
		    	shutter = new Shutter(leftshutter, rightshutter);
				isShopButtonClicked = false;
		    }	
		}
		
		sb.end();
	}
	private void update(float delta) 
	{
		handleInput(delta);
		
		homeButton.update(delta);
		restartButton.update(delta);
		shopButton.update(delta);
	}
	private void handleInput(float delta) 
	{
		// Tweens advance here, before the checks, so a tween that ends this frame counts as
		// finished in the tests below.
		tweenManager.update(delta);

		// Clicks are ignored while any tween runs, including the up-to-1.2 s entry, so the exit
		// animation cannot start midway.
		if(!isHomeBtnClicked && !isShopButtonClicked && homeButton.isClicked() && tweenManager.getRunningTweensCount()==0)
		{
			if (MyGame.gameSound) {
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
			}
			isHomeBtnClicked = true;
			
			setPositionsBack();
			
			// The five exits are staggered: the title and dialog take 0.5 s, and the buttons
			// follow at 0.2, 0.4 and 0.6 s delays for 0.25 s each, so the last ends after 0.85 s.
			TweenNow(0, gameOverX1, gameOverY1, gameOverX2, gameOverY2, 0, 0.5f);
			TweenNow(1, dialogX1, dialogY1, dialogX2, dialogY2, 0.1f, 0.5f);
			
			TweenNow(2, homeX1, homeY1, homeX2, homeY2, 0.2f,0.25f);
			TweenNow(3, restartX1, restartY1, restartX2, restartY2, 0.4f, 0.25f);
			TweenNow(4, shopX1, shopY1, shopX2, shopY2, 0.6f,0.25f);
		}

		if(!isRestartBtnClicked && !isShopButtonClicked && restartButton.isClicked() && tweenManager.getRunningTweensCount()==0)
		{
			if (MyGame.gameSound) {
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
			}
			isRestartBtnClicked = true;
			
			setPositionsBack();
			
			TweenNow(0, gameOverX1, gameOverY1, gameOverX2, gameOverY2, 0, 0.5f);
			TweenNow(1, dialogX1, dialogY1, dialogX2, dialogY2, 0.1f, 0.5f);
			
			TweenNow(2, homeX1, homeY1, homeX2, homeY2, 0.2f,0.25f);
			TweenNow(3, restartX1, restartY1, restartX2, restartY2, 0.4f, 0.25f);
			TweenNow(4, shopX1, shopY1, shopX2, shopY2, 0.6f,0.25f);
		}

		// Fires on the first frame after every exit tween has ended; the flag is cleared so this
		// runs once.
		if(isHomeBtnClicked && !isShopButtonClicked && tweenManager.getRunningTweensCount()==0)
		{
			myGame.setScreen(new MainPage(myGame));
			SaveStateVideo();
			isHomeBtnClicked=false;
		}

		if(isRestartBtnClicked && !isShopButtonClicked && tweenManager.getRunningTweensCount()==0)
		{
			// Starts a new GamePlay screen once the exit animation has finished.
			myGame.setScreen(new GamePlay(myGame));
			isRestartBtnClicked=false;
		}
		
		// Unlike Home and Restart, this does not wait for tweens; a fresh ShopScreen is built on
		// every opening.
		if(!isShopButtonClicked && shopButton.isClicked())
		{
			if (MyGame.gameSound) {
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
			}
			shopScreen = new ShopScreen(myGame, cam);
			isShopButtonClicked = true;
		}
		
	}
	@Override
	public void resize(int width, int height) 
	{

	}

	@Override
	public void pause() 
	{

	}

	@Override
	public void resume() 
	{

	}

	@Override
	public void hide() 
	{
		// The fonts are disposed when the screen is hidden; createFont rebuilds them on the next
		// show().
		bluefont.dispose();
		digitFont.dispose();
	}

	@Override
	public void dispose() 
	{

	}

	// loading the images
	private void imageLoading() 
	{
		// Background and glow are shared from MainPage and GamePlay, not loaded here.
		BG = MainPage.mainBG;
		BGGlow=GamePlay.pauseBGGlow;
		gameoverImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("gameoverFontImage"));
		gameoverImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		homeImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("homebutton"));
		homeImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		restartImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("restartbutton"));
		restartImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		//shop image
		shopImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("shopbutton"));
		shopImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


		dialog=new TextureRegion(LoadingScreen.loadAssets.getTexture("gameoverdialog"));
		dialog.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		createFont();

	}
	//********************************* Buttons ***********************************
	private void createButtons() 
	{
		
		// Each button gets separate random values in 0.001–0.002 for its first two ScaleAnimation
		// arguments, and 0.9 for the other two.
		homeButton=new GameButton(homeImage, cam,new ScaleAnimation(MathUtils.random(0.001f,0.002f), MathUtils.random(0.001f,0.002f),0.9f,0.9f));
		restartButton=new GameButton(restartImage, cam,new ScaleAnimation(MathUtils.random(0.001f,0.002f), MathUtils.random(0.001f,0.002f),0.9f,0.9f));
		shopButton=new GameButton(shopImage, cam,new ScaleAnimation(MathUtils.random(0.001f,0.002f), MathUtils.random(0.001f,0.002f),0.9f,0.9f));
	}
	//*********************************** Tween ************************************************
	private void setPositions() 
	{
		//for gameover dialog
		this.dialogX1 = -800;
		// Entry paths: the dialog comes from the left (-800 to 189), the title drops from y=1000
		// to 480, and the three buttons rise from y=-100 to 160 at x=324, 512 and 700.
		this.dialogY1 = 250;
		
		this.dialogX2 = 189;
		this.dialogY2 = 250;
		
		this.gameOverX1 = 128;
		this.gameOverY1 = 1000;
		
		this.gameOverX2 = 128;
		this.gameOverY2 = 480;
		
		this.homeX1 = 324;
		this.homeY1 = -100;
		
		this.homeX2 = 324;
		this.homeY2 = 160;
		
		this.restartX1 =512;
		this.restartY1 = -100;
		
		this.restartX2 = 512;
		this.restartY2 = 160;
		
		this.shopX1 = 700;
		this.shopY1 = -100;
		
		this.shopX2 = 700;
		this.shopY2 = 160;
		
	}

	private void setPositionsBack() 
	{
		//for dialog
		this.dialogX1 = 189;
		// Exit paths reverse the entry from the resting spots: the dialog goes to x=-646, its own
		// width, so its right edge stops at 0; the title rises to y=700 and the buttons sink to
		// y=-50.
		this.dialogY1 = 250;
		
		this.dialogX2 = -646;
		this.dialogY2 = 250;
		
		this.gameOverX1 = 128;
		this.gameOverY1 = 480;
		
		this.gameOverX2 = 128;
		this.gameOverY2 = 700;
		
		this.homeX1 = 324;
		this.homeY1 = 160;
		
		this.homeX2 = 324;
		this.homeY2 = -50;
		
		this.restartX1 =512;
		this.restartY1 = 160;
		
		this.restartX2 = 512;
		this.restartY2 = -50;
		
		this.shopX1 = 700;
		this.shopY1 = 160;
		
		this.shopX2 = 700;
		this.shopY2 = -50;

	}

	private void TweenInitialize() 
	{
		tweenManager = new TweenManager();
		particles = new Particle[5];

		Tween.registerAccessor(Particle.class, new ParticleAccessor());

		// The entry is staggered: delays of 0, 0.15, 0.3, 0.55 and 0.8 s, with the shop button
		// finishing last at 0.8 + 0.4 = 1.2 s.
		TweenNow(0, gameOverX1, gameOverY1, gameOverX2, gameOverY2, 0, 0.5f);
		TweenNow(1, dialogX1, dialogY1, dialogX2, dialogY2, 0.15f, 0.5f);
		
		TweenNow(2, homeX1, homeY1, homeX2, homeY2,0.3f,0.4f);
		TweenNow(3, restartX1, restartY1, restartX2, restartY2, 0.55f, 0.4f);
		TweenNow(4, shopX1, shopY1, shopX2, shopY2,0.8f,0.4f);
		
	}

	private void TweenNow(int i, float x1, float y1, float x2, float y2, float delay, float time) 
	{
		// Each call replaces the particle at index i, so render draws the newest animation; tween
		// type 3 moves both x and y toward the target with Back.INOUT easing.
		particles[i] = new Particle();
		particles[i].setX(x1);
		particles[i].setY(y1);
		Tween.to(particles[i], 3, time).delay(delay).ease(Back.INOUT).target(x2, y2).start(tweenManager);
	}

	private void createFont() 
	{
		//loading of fonts
		if(bluefont != null)
		{
			// Fonts already exist from the constructor's call when show() calls this again, so the
			// old pair is disposed before being replaced.
			bluefont.dispose();
			digitFont.dispose();
		}
		// Fonts load from internal files and each gets linear filtering, like the textures.
		bluefont = new BitmapFont(Gdx.files.internal("res/font/bluefont.fnt"),Gdx.files.internal("res/font/bluefont.png"), false);
		bluefont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		digitFont = new BitmapFont(Gdx.files.internal("res/font/levelfaildigitfont.fnt"),Gdx.files.internal("res/font/levelfaildigitfont.png"), false);
		digitFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}
	
	//Unlock achievement
	private void UnlockAchievement(int Score)
	{
		// Only one tier unlocks, chosen by range; for example, Score 600 fails the first test and
		// unlocks INTERMEDIATE, while a score below 50 unlocks nothing.
		if(Score >= 50 && Score < 600){
			myGame.unlockAchievement(MyGame.BEGINNER);
		}
		else if (Score >= 600 && Score < 2000)
		{
			myGame.unlockAchievement(MyGame.INTERMEDIATE);
		}
		else if (Score >= 2000 && Score < 10000)
		{
			myGame.unlockAchievement(MyGame.EXPERT);
		}
		else if (Score >= 10000 && Score < 50000)
		{
			myGame.unlockAchievement(MyGame.ADVANCE);
		}
		else if (Score >= 50000)
		{
			myGame.unlockAchievement(MyGame.SUPER);
		}
	}
	

}
