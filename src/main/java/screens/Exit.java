/*
 * Shows an exit-confirmation dialog that slides in from the left over the main background,
 * carrying Yes, Rate and Cancel buttons. All moving content follows one tweened Particle, and
 * every drawn element sits at a fixed offset from it. Each render frame runs handleInput, advances
 * the tween, updates the buttons and then draws. A click first sets a flag, and Cancel and Rate
 * also start a slide-out. The matching action (exit, rate and return, or return) runs on a later
 * frame once the tween manager reports no running tweens.
 */
package screens;

import GameLogic.Shutter;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.telvavan.platformdash.MyGame;

import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;
import handlers.ScaleAnimation;

public class Exit implements Screen
{
	// misc
	private MyGame myGame;
	
	private SpriteBatch sb;
	private OrthographicCamera cam;

	// tweening animation
	private TweenManager tweenManager;
	/**
	 * Holds one element, re-created by every TweenNow call; the dialog and all three buttons are
	 * drawn relative to particles[0], so they move as one unit.
	 */
	private Particle[] particles;

	//main interface
	private TextureRegion BG, BGGlow;

	//dialog
	private TextureRegion dialog;
	/**
	 * Start (1) and end (2) corners for the dialog tween; setPositions fills them for the slide-in
	 * and setPositionsBack for the slide-out.
	 */
	private float dialogX1, dialogY1, dialogX2, dialogY2;

	//buttons
	private TextureRegion yes, rate, cancel;
	private GameButton yesbutton, rateButton, cancelButton;
	private float bigButtonSize, pauseGlowAngle;
	
	// shutter
	private TextureRegion leftshutter, rightshutter;
	private Shutter shutter;

	// button boolean
	private boolean isYesClicked, isNoClicked, isRateClicked;
	
	/**
	 * The batch and camera belong to MyGame and are shared with other screens, so this screen
	 * neither creates nor disposes them.
	 */
	public Exit(MyGame myGame) 
	{
		this.myGame=myGame;
		
		sb=myGame.sb;
		cam=myGame.cam;
	}

	private void initializeData() 
	{
		bigButtonSize = 110;
		pauseGlowAngle=0;

		// set up shutter
		leftshutter = MainPage.leftshutter;
		rightshutter = MainPage.rightshutter;
		shutter = new Shutter(leftshutter, rightshutter);

		//setup tween engine
		setPositions();
		TweenInitialize();

		createButton();

		isNoClicked = false;
		isRateClicked = false;
		isYesClicked = false;
	}
	@Override
	public void show() 
	{	
		myGame.showGButton(false);
		myGame.setAnalyticsScreen("Exit Screen");
		// Images must load before initializeData, because setPositions reads the dialog region's
		// height.
		imageLoading();
		initializeData();

	}

	@Override
	public void render(float delta) 
	{
		MyGame.BackPress=false;
		if(!MyGame.BackPress)
		{
			update(delta);

			Gdx.gl.glClearColor(0.2f, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			sb.setProjectionMatrix(cam.combined);
			sb.begin();

			sb.draw(BG, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
			// The 1200x1200 glow rotates about its centre (origin 600,600); the angle falls by 0.2
			// per frame and resets once it reaches -361, about every 1805 frames.
			sb.draw(BGGlow,-88,-280,600,600,1200,1200,1,1,pauseGlowAngle);
			pauseGlowAngle-=0.2f;
			if(pauseGlowAngle<=-361)
			{
				pauseGlowAngle=0;
			}
			// The origin is half the region size; with scale 1 and rotation 0 it only matters if
			// those change.
			sb.draw(dialog, particles[0].getX(), particles[0].getY(), dialog.getRegionWidth() / 2, dialog.getRegionHeight() /2, dialog.getRegionWidth(), dialog.getRegionHeight(), 1, 1, 0);

			// Buttons sit 200, 315 and 430 units right of the dialog's corner, 110 units square,
			// so they ride along with the dialog's slide.
			yesbutton.render(sb, particles[0].getX() + 200, particles[0].getY() + 30, bigButtonSize, bigButtonSize);
			rateButton.render(sb, particles[0].getX() + 315, particles[0].getY() + 20, bigButtonSize, bigButtonSize);
			cancelButton.render(sb, particles[0].getX() + 430, particles[0].getY() + 30, bigButtonSize, bigButtonSize);

			// draw shutter
			shutter.render(sb, delta);

			sb.end();
		}
	}

	private void update(float delta)
	{
		handleInput();
		tweenManager.update(delta);


		yesbutton.update(delta);
		rateButton.update(delta);
		cancelButton.update(delta);
	}

	/**
	 * The chain is if/else-if, so at most one branch runs per frame; each waiting branch fires
	 * only once the tween manager is idle, letting the slide animation finish before the screen
	 * changes.
	 */
	private void handleInput()
	{
		//******************************* YES **************************************
		if(!isYesClicked && yesbutton.isClicked())
		{
			isYesClicked = true;
			if (MyGame.gameSound) {
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
			}
			LoadingScreen.loadAssets.getMusic("MenuMusic").setLooping(false);
			LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
		}else if(isYesClicked && tweenManager.getRunningTweensCount()==0)
		{
			// Yes starts no tween of its own, so this fires as soon as any slide-in still running
			// has ended.
			System.exit(0);
			Gdx.app.exit();
		}

		//********************************* NO ***************************************
		else if(!isNoClicked && cancelButton.isClicked())
		{
			// The flag stops repeated clicks from restarting the slide-out, and later frames fall
			// through to the waiting branch below.
			isNoClicked = true;
			if (MyGame.gameSound) {
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
			}
			setPositionsBack();
			// The dialog is rebuilt at x=189 and eased to x=1024 over 0.7 s, sliding off to the
			// right.
			TweenNow(0, dialogX1, dialogY1, dialogX2, dialogY2, 0, 0.7f);
		}else if(isNoClicked && tweenManager.getRunningTweensCount()==0)
		{
			myGame.setScreen(new MainPage(myGame));
		}

		//********************************* RATE ***************************************
		else if(!isRateClicked && rateButton.isClicked())
		{
			isRateClicked = true;
			if (MyGame.gameSound) {
				LoadingScreen.loadAssets.getSound("changeblock").stop();
				LoadingScreen.loadAssets.getSound("changeblock").play();
			}
			setPositionsBack();
			TweenNow(0, dialogX1, dialogY1, dialogX2, dialogY2, 0, 0.7f);
		}else if(isRateClicked && tweenManager.getRunningTweensCount()==0)
		{
			// Runs after the slide-out ends, then returns to the main page the same way Cancel
			// does.
			myGame.rateGame();
			myGame.setScreen(new MainPage(myGame));
		}


	}

	@Override
	public void resize(int width, int height) {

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

	}

	@Override
	public void dispose() 
	{

	}
	private void imageLoading() 
	{
		BG = MainPage.mainBG;

		dialog=new TextureRegion(LoadingScreen.loadAssets.getTexture("exitdialog"));
		dialog.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		yes=new TextureRegion(LoadingScreen.loadAssets.getTexture("yesbutton"));
		yes.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		rate=new TextureRegion(LoadingScreen.loadAssets.getTexture("ratebutton"));
		rate.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		cancel=new TextureRegion(LoadingScreen.loadAssets.getTexture("nobutton"));
		cancel.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		BGGlow=GamePlay.pauseBGGlow;
	}

	private void setPositions() 
	{
		//dialog
		dialogX1 = -1024;
		// Both Y values put the dialog's vertical centre at 320; for a 300-high region, 320 - 150
		// = 170, so it moves only horizontally, from -1024 to 189.
		dialogY1 = 320 - dialog.getRegionHeight()/2;

		dialogX2 = 189;
		dialogY2 = 320 - dialog.getRegionHeight()/2;

	}

	private void setPositionsBack() 
	{
		//dialog
		dialogX2 = 1024;
		// Swaps the slide-in endpoints so the dialog leaves from its resting x=189 toward x=1024
		// at the same height.
		dialogY2 = 320 - dialog.getRegionHeight()/2;

		dialogX1 = 189;
		dialogY1 = 320 - dialog.getRegionHeight()/2;

	}

	//***********************************************Tween*******************************************

	private void TweenInitialize() 
	{
		// A fresh manager per show() means tweens from an earlier visit cannot affect the new one.
		tweenManager = new TweenManager();
		particles = new Particle[1];

		Tween.registerAccessor(Particle.class, new ParticleAccessor());

		TweenNow(0, dialogX1, dialogY1, dialogX2, dialogY2, 0, 0.7f);
		
	}

	/**
	 * Replaces particles[i] with a new Particle at (x1,y1) and eases it toward (x2,y2) with
	 * Back.INOUT, which overshoots slightly at both ends; tween type 3 is the ParticleAccessor
	 * type that takes the two target values.
	 */
	private void TweenNow(int i, float x1, float y1, float x2, float y2, float delay, float time) 
	{
		particles[i] = new Particle();
		particles[i].setX(x1);
		particles[i].setY(y1);
		Tween.to(particles[i], 3, time).delay(delay).ease(Back.INOUT).target(x2, y2).start(tweenManager);

	}


	//****************************************** Button ************************************************
	private void createButton()
	{
		// Each button gets its own two random values in 0.001–0.002, drawn separately per button,
		// plus 0.9 for the last two arguments.
		yesbutton=new GameButton(yes, cam,new ScaleAnimation(MathUtils.random(0.001f,0.002f), MathUtils.random(0.001f,0.002f),0.9f,0.9f));
		rateButton=new GameButton(rate, cam,new ScaleAnimation(MathUtils.random(0.001f,0.002f), MathUtils.random(0.001f,0.002f),0.9f,0.9f));
		cancelButton=new GameButton(cancel, cam,new ScaleAnimation(MathUtils.random(0.001f,0.002f), MathUtils.random(0.001f,0.002f),0.9f,0.9f));
	}

}
