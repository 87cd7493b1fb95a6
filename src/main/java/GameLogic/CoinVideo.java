/*
 * Shows a small corner panel that slides in from off-screen and carries either a watch-video
 * button or a life button with a "one" badge. The constructor loads images, builds the buttons and
 * scale animation, sets the slide's start and end points, and then starts a tween on a single
 * Particle. The panel is drawn and moved from that Particle. render draws and updates only while
 * one of the two show flags is set. In update, the button scale animation begins only after the
 * slide tween has finished. Clicking the video button calls myGame.showVideoAd.
 */
package GameLogic;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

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

import screens.LoadingScreen;

public class CoinVideo {
	public CoinVideo(MyGame game, OrthographicCamera cam){
		this.myGame = game;
		this.cam = cam;
		// Images load first because the buttons built in initializeData wrap the video and life
		// regions; positions are set before TweenInitialize reads them.
		imageLoading();
		initializeData();
		setPositions();
		TweenInitialize();
	}
	
	/**
	 * The panel enters from (-200, -200) and comes to rest at the origin, where its corner frame
	 * is drawn.
	 */
	private void setPositions(){
		panelX1 = -200;
		panelY1 = -200;
		
		panelX2 = 0;
		panelY2 = 0;
	}
	
	/**
	 * scaleX is drawn once from 0.001 to 0.002 and passed for both axes, so both axes match while
	 * separate instances differ slightly. Both flags start false, so render draws nothing until
	 * one of them is set.
	 */
	private void initializeData(){
		scaleX = 0;
		showVideoButton = false;
		showLifeButton = false;
		
		videoButton = new GameButton(video, cam);
		lifeButton = new GameButton(life, cam);
		
		scaleX = MathUtils.random(0.001f, 0.002f);
		pauseFontScaleAnimation = 
				new ScaleAnimation(scaleX, scaleX, 0.9f, 0.9f);
	}
	
	/**
	 * Only one offer shows at a time, and the video branch wins if both flags are set. Each branch
	 * calls update itself, so input and animation advance only while something is on screen.
	 */
	public void render(SpriteBatch sb, float delta){
		
		if(showVideoButton){
			update(delta);
			sb.draw(gameplaycornerframe, particles[0].getX(), particles[0].getY());
			// The button sits 45 units in from the panel's corner, so it moves with the panel
			// during the slide.
			videoButton.render(sb, particles[0].getX() + 45, 
					particles[0].getY() + 45, 
					80, 80, 
					pauseFontScaleAnimation.getScaleX(), 
					pauseFontScaleAnimation.getScaleY(), true);
		}
		
		else if(showLifeButton){
			update(delta);
			sb.draw(gameplaycornerframe, particles[0].getX(), particles[0].getY());
			lifeButton.render(sb, particles[0].getX() + 45, 
					particles[0].getY() + 45, 90, 90, 
					pauseFontScaleAnimation.getScaleX(), 
					pauseFontScaleAnimation.getScaleY(), true);
			
			// Number one
			sb.draw(one, particles[0].getX() + 45, 
					20 + particles[0].getY(), 
					21, 21,
					42, 42,
					pauseFontScaleAnimation.getScaleX(), 
					pauseFontScaleAnimation.getScaleY(), 0);
		}
	}
	
	private void update(float delta){
		handleInput();
		
		tweenManager.update(delta);
		
		// The scale animation waits for the slide to finish, then advances on every frame once no
		// tween is running.
		if(tweenManager.getRunningTweensCount() == 0)
			pauseFontScaleAnimation.update();
		
		videoButton.update(delta);
		lifeButton.update(delta);
	}
	
	private void handleInput(){
		// Only a click on the button currently shown is acted on, even though update advances both
		// buttons every frame.
		if(showVideoButton && videoButton.isClicked()){
			myGame.showVideoAd();
		}
		else if(showLifeButton && lifeButton.isClicked()){
		}
	}
	
	private void imageLoading(){
		gameplaycornerframe = new TextureRegion(LoadingScreen.loadAssets.getTexture("gameplaycornerframe"));
		gameplaycornerframe.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		video = new TextureRegion(LoadingScreen.loadAssets.getTexture("watchvideo"));
		video.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);	
		
		life = new TextureRegion(LoadingScreen.loadAssets.getTexture("life"));
		life.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);	
		
		one = new TextureRegion(LoadingScreen.loadAssets.getTexture("one"));
		one.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);	
	}
	
	private void TweenInitialize(){
		
		// step 1: Create the TweenManager
		tweenManager = new TweenManager();
		
		// Step 2 : Create the Tween Associations
		
		// Set panel data
		particles = new Particle[1];
		// Tell the Tween Manager how to update our object
		Tween.registerAccessor(Particle.class, new ParticleAccessor());
		
		
		// Slide the panel in
		TweenNow(0, panelX1, panelY1, panelX2, panelY2, 0, 0.7f);	
	}
	
	/**
	 * Each call puts a fresh Particle at the start point and tweens it to the end point with
	 * Back.IN, which pulls back slightly before accelerating in. For example, index 0 moves from
	 * (-200, -200) to (0, 0) over 0.7 s with no delay.
	 */
	private void TweenNow(int index, 
			float startX, float startY, 
			float EndX, float EndY, 
			float delay, float time){
		particles[index] = new Particle();
		particles[index].setX(startX);
		particles[index].setY(startY);
		
		// Create a new Tween Action
		Tween.to(particles[index], 
				3,
				time)
				.delay(delay)
				.ease(Back.IN)
				.target(EndX, EndY)
				.start(tweenManager);
	}
	
	private TweenManager tweenManager;
	
	private float panelX1;
	private float panelY1;	
	private float panelX2;
	private float panelY2;
	private ScaleAnimation pauseFontScaleAnimation;
	private float scaleX;
	
	// GameButtons
	private GameButton videoButton;
	private GameButton lifeButton;
	
	// TextureRegion
	private TextureRegion gameplaycornerframe;
	private TextureRegion video;
	private TextureRegion life;
	private TextureRegion one;
	
	// Booleans
	private boolean showVideoButton;
	private boolean showLifeButton;
	
	// Tween particle
	private Particle[] particles;
	
	private MyGame myGame;
	private OrthographicCamera cam;
}
