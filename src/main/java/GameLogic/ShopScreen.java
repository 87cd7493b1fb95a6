/*
 * Runs an in-game store screen that shows six coin packages on a sliding carousel, three slots
 * wide, and passes a product id string to MyGame.callPurchase when the price button under an
 * on-screen package is tapped. The constructor loads images first, then initializeData lays out
 * positions, starts the entry tweens, builds the buttons and creates a Shutter. That order
 * matters: setPositions reads the title's width, and the tweens read the coordinates setPositions
 * fills in. Each render call runs update, which reads input and advances the TweenManager, then
 * draws everything from the Particle positions the tweens move. Arrow taps rewrite the start and
 * end coordinate fields and restart every package tween, so the particles array is the single
 * shared source of on-screen positions.
 */
package GameLogic;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.telvavan.platformdash.MyGame;

import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;
import handlers.ScaleAnimation;

import screens.LoadingScreen;
import screens.MainPage;

/**
 * Holds all screen state itself and is driven from outside. render only calls draw on the batch it
 * is given, so the caller must already have begun that SpriteBatch.
 */
public class ShopScreen {
	
	/**
	 * Drives every position animation. handleInput reads a running count of zero as "no slide in
	 * progress".
	 */
	private TweenManager tweenManager;
	
	private Shutter shutter;
	
	private TextureRegion Bg;
	private TextureRegion bgFramePanel;
	private TextureRegion leftshutter;
	private TextureRegion rightshutter;
	private TextureRegion BGGlow;
	/**
	 * Background glow rotation in degrees. update lowers it by 0.2 on each call and wraps it back
	 * to 0.
	 */
	private float glowAngle;
	
	/**
	 * Package button side lengths: 250 for a package overlapping the centre slot, 220 for all
	 * others.
	 */
	private float bigBtnSize;
	private float smallBtnSize;
	/**
	 * Width and height of the price button under a package, which is larger when the package is
	 * centred.
	 */
	private float bigBelowBtnWidth;
	private float bigBelowBtnHeight;
	private float smallBelowBtnWidth;
	private float smallBelowBtnHeight;
	
	private TextureRegion shopText;
	/**
	 * Start (X1,Y1) and end (X2,Y2) of the title slide-in tween. The back button and the six
	 * packages use the same naming pattern.
	 */
	private float shopTextX1;
	private float shopTextY1;
	private float shopTextX2;
	private float shopTextY2;
	
	private float backBtnX1;
	private float backBtnY1;
	private float backBtnX2;
	private float backBtnY2;
	
	private MyGame myGame;
	
	/**
	 * Remaining steps the carousel can move backward (left) and forward (right). They start at 0
	 * and 3, and handleInput always changes them in opposite directions, so they keep summing to
	 * 3: six packages shown three at a time.
	 */
	private int leftClickCount;
	private int rightClickCount;
	/**
	 * Choose between the dark and light arrow images. render recomputes both from the counts.
	 */
	private boolean isLeftClickAllowed;
	private boolean isRightClickAllowed;
	
	private OrthographicCamera cam;
	
	private TextureRegion backImage;

	private TextureRegion darkleftBtnImage;
	private TextureRegion darkrightBtnImage;
	private TextureRegion lightleftBtnImage;
	private TextureRegion lightrightBtnImage;
	
	private TextureRegion greenBtnImage;
	private TextureRegion yellowBtnImage;
	
	private TextureRegion package2k;
	private TextureRegion package5k;
	private TextureRegion package10k;
	private TextureRegion package15k;
	private TextureRegion package25k;
	private TextureRegion packagelifecoins;
	
	/**
	 * Price images indexed like the packages. Yellow is used for off-centre packages and green for
	 * the centred one.
	 */
	private TextureRegion[] yellowButtons;
	private TextureRegion[] greenButtons;	
	
	private ScaleAnimation zoomScaleAnimation;
	private ScaleAnimation scaleAnimation;	
	private ScaleAnimation smallZoomScaleAnimation;
	
	private ShapeRenderer shapeRenderer;
	
	/**
	 * packageRectangle holds a 256 by 256 box centred on each package particle and is rebuilt
	 * every frame. baseRectangle holds three fixed 100 by 100 targets, one per visible slot.
	 */
	private Rectangle[] packageRectangle;
	private Rectangle[] baseRectangle;
	/**
	 * Whether each package currently overlaps a slot target. Only packages marked true get their
	 * price button drawn.
	 */
	private boolean[] isShowBtn;
	
	public GameButton rightClickButton;                   // right
	public GameButton leftClickButton;			     	   // left
	public GameButton backButton;
	/**
	 * Indexed 0 to 5 in the same package order as particles, the package textures and the purchase
	 * ids in handleInput.
	 */
	private GameButton pkgButton[];
	private GameButton belowButton[];
	
	/**
	 * Tween targets: entries 0 to 5 are package centres, 6 is the title's draw position and 7 is
	 * the back button's.
	 */
	private Particle particles[];
	
	/**
	 * Per-package tween start coordinates. Before each slide they are overwritten with the current
	 * particle positions.
	 */
	private float package1X1;
	private float package1Y1;
	private float package2X1;
	private float package2Y1;
	private float package3X1;
	private float package3Y1;	
	private float package4X1;
	private float package4Y1;
	private float package5X1;
	private float package5Y1;
	private float package6X1;
	private float package6Y1;
	
	/**
	 * Per-package tween end coordinates. A slide sets X2 to X1 minus or plus 262 and leaves Y
	 * unchanged.
	 */
	private float package1X2;
	private float package1Y2;
	private float package2X2;
	private float package2Y2;
	private float package3X2;
	private float package3Y2;	
	private float package4X2;
	private float package4Y2;
	private float package5X2;
	private float package5Y2;
	private float package6X2;
	private float package6Y2;	
	
	/**
	 * imageLoading must run before initializeData, which reads shopText and the button images.
	 * Afterwards the music stored under the key GamePlayMusic is stopped.
	 */
	public ShopScreen(MyGame mygame, OrthographicCamera cam) {
		this.cam = cam;
		this.myGame = mygame;
		this.myGame.showGButton(false);
		imageLoading();
		initializeData();
		LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
	}
		
	/**
	 * Resets the counters and sizes, then builds dependent state in order: setPositions fills the
	 * coordinate fields that TweenInitialize reads, and createButton uses the images loaded
	 * earlier. The first three packages start visible, matching the on-screen slots at x 250, 512
	 * and 774. The shutter reuses the shutter regions that MainPage holds statically.
	 */
	public void initializeData(){
		leftClickCount = 0;
		rightClickCount = 3;
		
		glowAngle =0;		
		smallBtnSize = 220;
		bigBtnSize = 250;
		
		smallBelowBtnWidth = 128;
		smallBelowBtnHeight = 64;
		
		bigBelowBtnWidth = 144;
		bigBelowBtnHeight = 72;
		
		setPositions();
		
		isLeftClickAllowed = false;
		isRightClickAllowed = true;
		
		isShowBtn = new boolean[6];
		
		for(int i = 0; i < 3; i++)
			isShowBtn[i] = true;
		
		for(int i = 3; i < 6; i++)
			isShowBtn[i] = false;
		
		createRectangles();		
		TweenInitialize();
		createButton();	
		shapeRenderer = new ShapeRenderer();
		
		leftshutter = MainPage.leftshutter;
		rightshutter = MainPage.rightshutter;
		
		shutter = new Shutter(leftshutter,rightshutter);
	}	
	
	/**
	 * update runs first, so input and tweens move the particles before anything is drawn this
	 * frame. Drawing goes back to front: background, rotating glow, frame panel, title, arrows and
	 * packages, with the shutter last so it covers the rest.
	 */
	public void render(SpriteBatch sb,float delta){		

		update(delta);
				
		sb.draw(Bg, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
		// The glow is 1200 by 1200, rotated about its own centre (origin 600,600) by glowAngle,
		// and placed at -88,-280 so it overhangs the view on every side.
		sb.draw(BGGlow, -88, -280, 600, 600, 1200, 1200, 1, 1, glowAngle);
		sb.draw(bgFramePanel,0,128,MyGame.V_WIDTH,384);
		sb.draw(shopText, particles[6].getX(), particles[6].getY());
		
		backButton.render(sb, particles[7].getX(), particles[7].getY(), 80, 80, true);
		smallZoomScaleAnimation.update();
		
		// Each arrow is drawn dark while a step in that direction remains and light otherwise.
		if(isLeftClickAllowed)
			leftClickButton.render(sb, darkleftBtnImage, 65, 320, darkleftBtnImage.getRegionWidth(), darkleftBtnImage.getRegionHeight());
		else
			leftClickButton.render(sb, lightleftBtnImage, 65, 320, lightleftBtnImage.getRegionWidth(), lightleftBtnImage.getRegionHeight());
		
		if(isRightClickAllowed)
			rightClickButton.render(sb, darkrightBtnImage, 959, 320, darkrightBtnImage.getRegionWidth(), darkrightBtnImage.getRegionHeight());
		else
			rightClickButton.render(sb, lightrightBtnImage, 959, 320, lightrightBtnImage.getRegionWidth(), lightrightBtnImage.getRegionHeight());
		
		// These flags are refreshed only after the arrows have been drawn, so the arrow images
		// follow the counts from the previous frame.
		if(leftClickCount == 0) isLeftClickAllowed = false;
			else isLeftClickAllowed = true;
		
		if(rightClickCount == 0) isRightClickAllowed = false;
			else isRightClickAllowed = true;
		
		// Boxes are rebuilt around each particle's current centre, so during a slide they follow
		// the moving packages. For example, a particle at x 512 gives a box spanning 384 to 640.
		packageRectangle[0] = new Rectangle(particles[0].getX()-128,particles[0].getY()-128,256,256); 
		packageRectangle[1] = new Rectangle(particles[1].getX()-128,particles[1].getY()-128,256,256);
		packageRectangle[2] = new Rectangle(particles[2].getX()-128,particles[2].getY()-128,256,256);
		packageRectangle[3] = new Rectangle(particles[3].getX()-128,particles[3].getY()-128,256,256);
		packageRectangle[4] = new Rectangle(particles[4].getX()-128,particles[4].getY()-128,256,256);
		packageRectangle[5] = new Rectangle(particles[5].getX()-128,particles[5].getY()-128,256,256);
		
		// A package that drifts away from every slot target stops drawing its price button until a
		// slide brings it back.
		for(int i = 0; i < isShowBtn.length; i++){
			isShowBtn[i] = setVisibility(i);
		}
		
		
		// A package whose box overlaps the centre target (x 462 to 562) is drawn large with a
		// green price button; this holds for a centre strictly between 334 and 690. All other
		// packages are drawn small with yellow price buttons.
		for(int i =0;i < 6;i++){			
			if(packageRectangle[i].overlaps(baseRectangle[1])){
				renderBiggerButtons(sb, i);				
			}
			else
				renderSmallerButtons(sb, i);			
		}		
		
		// Drawn last so the shutter panels sit above every other element.
		shutter.render(sb, delta);		 
	}

	/**
	 * Draws one package at the full 250 size, with its green price button 145 units below the
	 * package centre. The package image is drawn only while its centre lies strictly between x 200
	 * and 850, the same range handleInput uses for purchases. Outside that range, a visible
	 * package draws just its price button, with false as the first argument. The six cases differ
	 * only in their index.
	 */
	private void renderBiggerButtons(SpriteBatch sb, int index){
		
		switch(index){
		
		case 0:
			
			if(isShowBtn[0] && particles[0].getX() > 200 && particles[0].getX() < 850){
				
				pkgButton[0].render(sb,particles[0].getX(),particles[0].getY(), bigBtnSize, bigBtnSize, true);
				belowButton[0].render(true, sb, greenButtons[0] ,particles[0].getX(),particles[0].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			}
			
			else if(isShowBtn[0]){
					belowButton[0].render(false, sb, greenButtons[0] ,particles[0].getX(),particles[0].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);					
			}
				
			break;
			
		case 1:
			
			if(isShowBtn[1] && particles[1].getX() > 200 && particles[1].getX() < 850){
				
				pkgButton[1].render(sb,particles[1].getX(),particles[1].getY(), bigBtnSize, bigBtnSize, true);
				belowButton[1].render(true, sb, greenButtons[1] ,particles[1].getX(),particles[1].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			}
			
			else if(isShowBtn[1])
				belowButton[1].render(false, sb, greenButtons[1] ,particles[1].getX(),particles[1].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			break;
			
		case 2:
				
			if(isShowBtn[2] && particles[2].getX() > 200 && particles[2].getX() < 850){
				
				pkgButton[2].render(sb,particles[2].getX(),particles[2].getY(), bigBtnSize, bigBtnSize, true);
				belowButton[2].render(true, sb, greenButtons[2] ,particles[2].getX(),particles[2].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			}
			
			else if(isShowBtn[2])
				belowButton[2].render(false, sb, greenButtons[2] ,particles[2].getX(),particles[2].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			break;
			
		case 3:
				
			if(isShowBtn[3] && particles[3].getX() > 200 && particles[3].getX() < 850){
				
				pkgButton[3].render(sb,particles[3].getX(),particles[3].getY(), bigBtnSize, bigBtnSize, true);
				belowButton[3].render(true, sb, greenButtons[3] ,particles[3].getX(),particles[3].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			}
			
			else if(isShowBtn[3])
				belowButton[3].render(false, sb, greenButtons[3] ,particles[3].getX(),particles[3].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			break;
			
		case 4:
				
			if(isShowBtn[4] && particles[4].getX() > 200 && particles[4].getX() < 850){
				
				pkgButton[4].render(sb,particles[4].getX(),particles[4].getY(), bigBtnSize, bigBtnSize, true);
				belowButton[4].render(true, sb, greenButtons[4] ,particles[4].getX(),particles[4].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			}
			
			else if(isShowBtn[4])
				belowButton[4].render(false, sb, greenButtons[4] ,particles[4].getX(),particles[4].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			break;
			
		case 5:
				
			if(isShowBtn[5] && particles[5].getX() > 200 && particles[5].getX() < 850){
				
				pkgButton[5].render(sb,particles[5].getX(),particles[5].getY(), bigBtnSize, bigBtnSize, true);
				belowButton[5].render(true, sb, greenButtons[5] ,particles[5].getX(),particles[5].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			}
			
			else if(isShowBtn[5])
				belowButton[5].render(false, sb, greenButtons[5] ,particles[5].getX(),particles[5].getY() - 145, bigBelowBtnWidth, bigBelowBtnHeight, true);
				
			break;	
		}
	}
	
	/**
	 * Same layout as renderBiggerButtons, but at size 220 with a 128 by 64 yellow price button 135
	 * units below the centre. Both images are scaled by the shared scaleAnimation.
	 */
	private void renderSmallerButtons(SpriteBatch sb, int index){
		
		// This runs on every call, so the shared animation advances once for each package drawn
		// small in a frame, not once per frame.
		scaleAnimation.update();
		
		switch(index){
		
		case 0:
			
			if(isShowBtn[0] && particles[0].getX() > 200 && particles[0].getX() < 850){
				
				pkgButton[0].render(sb,particles[0].getX(),particles[0].getY(), smallBtnSize, smallBtnSize, scaleAnimation.getScaleX(),
					scaleAnimation.getScaleY(),true);				
				
				belowButton[0].render(true, sb, yellowButtons[0] ,particles[0].getX(),particles[0].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
			}
			
			else if(isShowBtn[0])
				belowButton[0].render(false, sb, yellowButtons[0] ,particles[0].getX(),particles[0].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			break;
			
		case 1:
			
			if(isShowBtn[1] && particles[1].getX() > 200 && particles[1].getX() < 850){
				
				pkgButton[1].render(sb,particles[1].getX(),particles[1].getY(), smallBtnSize, smallBtnSize,scaleAnimation.getScaleX(),
						scaleAnimation.getScaleY(), true);
				
				belowButton[1].render(true, sb, yellowButtons[1] ,particles[1].getX(),particles[1].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			}
			
			else if(isShowBtn[1]){
				
				belowButton[1].render(false, sb, yellowButtons[1] ,particles[1].getX(),particles[1].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				}
				
			break;
			
		case 2:
				
			if(isShowBtn[2] && particles[2].getX() > 200 && particles[2].getX() < 850){
				
				pkgButton[2].render(sb,particles[2].getX(),particles[2].getY(), smallBtnSize, smallBtnSize, scaleAnimation.getScaleX(),
						scaleAnimation.getScaleY(), true);
				
				belowButton[2].render(true, sb, yellowButtons[2] ,particles[2].getX(),particles[2].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
			}
			
			else if(isShowBtn[2])
				belowButton[2].render(false, sb, yellowButtons[2] ,particles[2].getX(),particles[2].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			break;
			
		case 3:
				
			if(isShowBtn[3] && particles[3].getX() > 200 && particles[3].getX() < 850){
				
				pkgButton[3].render(sb,particles[3].getX(),particles[3].getY(), smallBtnSize, smallBtnSize, scaleAnimation.getScaleX(),
						scaleAnimation.getScaleY(), true);
				
				belowButton[3].render(true, sb, yellowButtons[3] ,particles[3].getX(),particles[3].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			}
			
			else if(isShowBtn[3])
				belowButton[3].render(false, sb, yellowButtons[3] ,particles[3].getX(),particles[3].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			break;
			
		case 4:
				
			if(isShowBtn[4] && particles[4].getX() > 200 && particles[4].getX() < 850){
				
				pkgButton[4].render(sb,particles[4].getX(),particles[4].getY(), smallBtnSize, smallBtnSize,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
				belowButton[4].render(true, sb, yellowButtons[4] ,particles[4].getX(),particles[4].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			}
			
			else if(isShowBtn[4])
				belowButton[4].render(false, sb, yellowButtons[4] ,particles[4].getX(),particles[4].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			break;
			
		case 5:
				
			if(isShowBtn[5] && particles[5].getX() > 200 && particles[5].getX() < 850){
				
				pkgButton[5].render(sb,particles[5].getX(),particles[5].getY(), smallBtnSize, smallBtnSize, scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
				
				belowButton[5].render(true, sb, yellowButtons[5] ,particles[5].getX(),particles[5].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			}
			
			else if(isShowBtn[5])
				belowButton[5].render(false, sb, yellowButtons[5] ,particles[5].getX(),particles[5].getY() - 135, smallBelowBtnWidth, smallBelowBtnHeight,
						scaleAnimation.getScaleX(),scaleAnimation.getScaleY(), true);
				
			break;	
		}
	}
	
	/**
	 * Draws the starting package boxes in green and the three slot targets in yellow as filled
	 * shapes. It uses fixed coordinates rather than the live packageRectangle values. It opens and
	 * closes its own ShapeRenderer pass with the given camera's matrix and does not use the batch
	 * argument.
	 */
	public void renderShape(SpriteBatch sb, OrthographicCamera cam){
		
		// draws the package and comparison rectangles
		
		shapeRenderer.setProjectionMatrix(cam.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		shapeRenderer.setColor(0, 1, 0, 1);
		
		shapeRenderer.rect(122, 192, 256, 256);
		shapeRenderer.rect(384, 192, 256, 256);
		shapeRenderer.rect(646, 192, 256, 256);
		
		shapeRenderer.setColor(1, 1, 0, 1);
		
		shapeRenderer.rect(200, 270, 100, 100);
		shapeRenderer.rect(462, 270, 100, 100);
		shapeRenderer.rect(724, 270, 100, 100);
		
		shapeRenderer.end();
	}
	
	/**
	 * Input is read before the tween manager advances, so a slide started here begins moving
	 * within the same call.
	 */
	public void update(float delta){
		
		handleInput();		
		// The rotation step is per call, not scaled by delta. At 0.2 degrees per call it wraps
		// after roughly 1805 calls (361 / 0.2).
		glowAngle -= 0.2f;
		if(glowAngle <= -361)
			glowAngle =0;	
		tweenManager.update(delta);
		
		leftClickButton.update(delta);
		rightClickButton.update(delta);
		pkgButton[0].update(delta);
		pkgButton[1].update(delta);
		pkgButton[2].update(delta);
		pkgButton[3].update(delta);
		pkgButton[4].update(delta);
		pkgButton[5].update(delta);
		belowButton[0].update(delta);
		belowButton[1].update(delta);
		belowButton[2].update(delta);
		belowButton[3].update(delta);
		belowButton[4].update(delta);
		belowButton[5].update(delta);
		backButton.update(delta);
	}
	
	/**
	 * A step is accepted only when no tween is running. This blocks taps during the 0.7 s slides
	 * and during the entry tweens, which matters because TweenNow swaps in new particles on each
	 * step.
	 */
	private void handleInput(){
		if(tweenManager.getRunningTweensCount() == 0 && rightClickCount != 0){
			
			// Forward moves every package 262 units left, for example from 512 to 250. After three
			// steps, packages 4 to 6 sit at 250, 512 and 774, and rightClickCount reaches 0, which
			// stops further forward taps.
			if(rightClickButton.isClicked()){				
				setPositionsOnForwardClick();				
				TweenNow(0,package1X1,package1Y1,package1X2,package1Y2);						
				TweenNow(1,package2X1,package2Y1,package2X2,package2Y2);
				TweenNow(2,package3X1,package3Y1,package3X2,package3Y2);
				TweenNow(3,package4X1,package4Y1,package4X2,package4Y2);
				TweenNow(4,package5X1,package5Y1,package5X2,package5Y2);
				TweenNow(5,package6X1,package6Y1,package6X2,package6Y2);
				rightClickCount--;
				leftClickCount++;
			}
		}
		
		if(tweenManager.getRunningTweensCount() == 0 && leftClickCount != 0){
			
			// Backward mirrors the forward step: every package moves 262 units right, and one step
			// is returned to rightClickCount.
			if(leftClickButton.isClicked()){	
				setPositionsOnBackwardClick();
				TweenNow(0,package1X1,package1Y1,package1X2,package1Y2);						
				TweenNow(1,package2X1,package2Y1,package2X2,package2Y2);
				TweenNow(2,package3X1,package3Y1,package3X2,package3Y2);
				TweenNow(3,package4X1,package4Y1,package4X2,package4Y2);
				TweenNow(4,package5X1,package5Y1,package5X2,package5Y2);
				TweenNow(5,package6X1,package6Y1,package6X2,package6Y2);
				rightClickCount++;
				leftClickCount--;
			}
		}
		
		// The else-if chain lets at most one purchase fire per call. A purchase fires only for a
		// package whose centre lies strictly between x 200 and 850, so price buttons of packages
		// parked to either side never start one. Index 0 also prints a line to standard output.
		if(belowButton[0].isClicked() && particles[0].getX() > 200 && particles[0].getX() < 850){
			myGame.callPurchase("coins_2000_for_0.99");
			System.out.println("000000");
		}
		else if(belowButton[1].isClicked() && particles[1].getX() > 200 && particles[1].getX() < 850){
			myGame.callPurchase("coins_10000_and_threelife_for_3.99"); 
		}
			
		else if(belowButton[2].isClicked() && particles[2].getX() > 200 && particles[2].getX() < 850){
			myGame.callPurchase("coins_5000_for_1.99");
		}
			
		else if(belowButton[3].isClicked() && particles[3].getX() > 200 && particles[3].getX() < 850){
			myGame.callPurchase("coins_10000_for_2.99");
		}
			
		else if(belowButton[4].isClicked() && particles[4].getX() > 200 && particles[4].getX() < 850){
			myGame.callPurchase("coins_15000_for_3.99");
		}
			
		else if(belowButton[5].isClicked() && particles[5].getX() > 200 && particles[5].getX() < 850){
			myGame.callPurchase("coins_25000_for_4.99");
		}		
		
	
	}
	
	/**
	 * Shared screen art comes from static fields on ShopPlayers. Package and price images are
	 * fetched from the asset loader by key and wrapped in new regions. Linear filtering is set on
	 * each underlying Texture, so it applies wherever that texture is drawn and keeps the images
	 * smooth when the buttons' animations scale them.
	 */
	private void imageLoading(){
		
		Bg =  ShopPlayers.Bg;
		BGGlow = ShopPlayers.BGGlow;
		bgFramePanel = ShopPlayers.bgFramePanel;
		shopText = ShopPlayers.shopText;
		backImage = ShopPlayers.backImage;
		darkleftBtnImage = ShopPlayers.darkleftBtnImage;
		darkrightBtnImage = ShopPlayers.darkrightBtnImage;
		lightleftBtnImage = ShopPlayers.lightleftBtnImage;
		lightrightBtnImage = ShopPlayers.lightrightBtnImage;
		yellowBtnImage = ShopPlayers.yellowBtnImage;
		greenBtnImage = ShopPlayers.greenBtnImage;
		
		package2k = new TextureRegion(LoadingScreen.loadAssets.getTexture("package2k"));
		package2k.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		package5k = new TextureRegion(LoadingScreen.loadAssets.getTexture("package5k"));
		package5k.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		package10k = new TextureRegion(LoadingScreen.loadAssets.getTexture("package10k"));
		package10k.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		package15k = new TextureRegion(LoadingScreen.loadAssets.getTexture("package15k"));
		package15k.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		package25k = new TextureRegion(LoadingScreen.loadAssets.getTexture("package25k"));
		package25k.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		packagelifecoins = new TextureRegion(LoadingScreen.loadAssets.getTexture("packagelifecoins"));
		packagelifecoins.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		// Index order matches pkgButton: slot 1 holds the life-and-coins price image, and the
		// others run 2k, 5k, 10k, 15k and 25k by texture key.
		yellowButtons = new TextureRegion[6];
		yellowButtons[0] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg2kyellow"));
		yellowButtons[0].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		yellowButtons[1] = new TextureRegion(LoadingScreen.loadAssets.getTexture("lifecoinpriceyellow"));
		yellowButtons[1].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		yellowButtons[2] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg5kyellow"));
		yellowButtons[2].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		yellowButtons[3] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg10kyellow"));
		yellowButtons[3].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		yellowButtons[4] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg15kyellow"));
		yellowButtons[4].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		yellowButtons[5] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg25kyellow"));
		yellowButtons[5].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		greenButtons = new TextureRegion[6];
		greenButtons[0] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg2kgreen"));
		greenButtons[0].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		greenButtons[1] = new TextureRegion(LoadingScreen.loadAssets.getTexture("lifecoinpricegreen"));
		greenButtons[1].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		greenButtons[2] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg5kgreen"));
		greenButtons[2].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		greenButtons[3] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg10kgreen"));
		greenButtons[3].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		greenButtons[4] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg15kgreen"));
		greenButtons[4].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		greenButtons[5] = new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg25kgreen"));
		greenButtons[5].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
	}	
	
	/**
	 * particles must be allocated before the TweenNow calls fill it, and registering the accessor
	 * lets Tween.to work on Particle objects. The package tweens here start and end at the same
	 * point, so the packages stay put while the manager stays busy for 0.7 s, holding off arrow
	 * taps. The title drops from y 1000 to 500 and the back button from 1000 to 600, each over 0.4
	 * s.
	 */
	private void TweenInitialize(){
		
		tweenManager = new TweenManager();
		
		particles = new Particle[8];
		
		Tween.registerAccessor(Particle.class, new ParticleAccessor());
		
			TweenNow(0,package1X1,package1Y1,package1X2,package1Y2);						
			TweenNow(1,package2X1,package2Y1,package2X2,package2Y2);
			TweenNow(2,package3X1,package3Y1,package3X2,package3Y2);
			TweenNow(3,package4X1,package4Y1,package4X2,package4Y2);
			TweenNow(4,package5X1,package5Y1,package5X2,package5Y2);
			TweenNow(5,package6X1,package6Y1,package6X2,package6Y2);
			
		TweenNowShopText(6,shopTextX1,shopTextY1,shopTextX2,shopTextY2);
		TweenNowShopText(7,backBtnX1,backBtnY1,backBtnX2,backBtnY2);
	}
	
	/**
	 * Replaces the particle at the given index with a fresh one at the start point, then tweens it
	 * to the end point over 0.7 s with a Back in-out ease, which overshoots slightly at both ends.
	 * Tween type 3 is passed to the registered accessor, and target supplies two values.
	 */
	private void TweenNow(int index, float StartX1, float StartY1, float EndX1, float EndY1){
		
		particles[index] = new Particle();
		particles[index].setX(StartX1);
		particles[index].setY(StartY1);
		
		Tween.to(particles[index], 3, 0.7f).ease(Back.INOUT).target(EndX1, EndY1).start(tweenManager);
	}
	
	/**
	 * Same as TweenNow, but over 0.5 s after a 0.1 s delay.
	 */
	private void TweenNow2(int index, float StartX1, float StartY1, float EndX1, float EndY1){
		
		particles[index] = new Particle();
		particles[index].setX(StartX1);
		particles[index].setY(StartY1);
		
		Tween.to(particles[index], 3, 0.5f).delay(0.1f).ease(Back.INOUT).target(EndX1, EndY1).start(tweenManager);
	}
	
	/**
	 * Same as TweenNow, but over 0.4 s; used for the title and the back button.
	 */
	private void TweenNowShopText(int index, float StartX1, float StartY1, float EndX1, float EndY1){
		
		particles[index] = new Particle();
		particles[index].setX(StartX1);
		particles[index].setY(StartY1);
		
		Tween.to(particles[index], 3, 0.4f).ease(Back.INOUT).target(EndX1, EndY1).start(tweenManager);
	}	
	
	/**
	 * Same as TweenNow, but over 0.6 s after a 0.2 s delay.
	 */
	private void TweenNowBuyButton(int index, float StartX1, float StartY1, float EndX1, float EndY1){
		
		particles[index] = new Particle();
		particles[index].setX(StartX1);
		particles[index].setY(StartY1);
		
		Tween.to(particles[index], 3, 0.6f).delay(0.2f).ease(Back.INOUT).target(EndX1, EndY1).start(tweenManager);
	}
	
	/**
	 * Each slot target sits inside one on-screen package box; for example, 200..300 lies inside
	 * 122..378. The six package boxes surround centres 250 to 1560, and render replaces them every
	 * frame.
	 */
	private void createRectangles(){
		
		// rectangle for comparison
		
		baseRectangle = new Rectangle[3];
		baseRectangle[0] = new Rectangle(200,270,100,100);
		baseRectangle[1] = new Rectangle(462,270,100,100);
		baseRectangle[2] = new Rectangle(724,270,100,100);
		
		// for the package rectangles
		
		packageRectangle = new Rectangle[6];
		packageRectangle[0] = new Rectangle(122,192,256,256);
		packageRectangle[1] = new Rectangle(384,192,256,256);
		packageRectangle[2] = new Rectangle(646,192,256,256);
		packageRectangle[3] = new Rectangle(908,192,256,256);
		packageRectangle[4] = new Rectangle(1170,192,256,256);
		packageRectangle[5] = new Rectangle(1432,192,256,256);
	}
	
	/**
	 * zoomScaleAnimation is a single instance shared by all twelve package and price buttons.
	 * scaleAnimation receives two independent random values as its first two arguments, while each
	 * zoom animation reuses one random value for both. The arrows start with the images that match
	 * their initial state: light on the left, dark on the right.
	 */
	private void createButton(){
		
		float scale = MathUtils.random(0.0008f, 0.0009f);
		zoomScaleAnimation = new ScaleAnimation(scale,scale,0.9f,0.9f);
		
		scaleAnimation = new ScaleAnimation(MathUtils.random(0.0003f, 0.0004f), MathUtils.random(0.0003f, 0.0004f), 0.85f, 0.85f);
		
		scale = MathUtils.random(0.0002f, 0.0003f);
		smallZoomScaleAnimation = new ScaleAnimation(scale,scale,0.9f,0.9f);
		
		backButton = new GameButton(backImage,cam,smallZoomScaleAnimation);
		leftClickButton = new GameButton(lightleftBtnImage,cam);
		rightClickButton = new GameButton(darkrightBtnImage,cam);
		
		pkgButton = new GameButton[6];
		
		pkgButton[0] = new GameButton(package2k,cam,zoomScaleAnimation);
		pkgButton[1] = new GameButton(packagelifecoins,cam,zoomScaleAnimation);
		pkgButton[2] = new GameButton(package5k,cam,zoomScaleAnimation);
		pkgButton[3] = new GameButton(package10k,cam,zoomScaleAnimation);
		pkgButton[4] = new GameButton(package15k,cam,zoomScaleAnimation);
		pkgButton[5] = new GameButton(package25k,cam,zoomScaleAnimation);
		
		belowButton = new GameButton[6];
		
		belowButton[0] = new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
		belowButton[1] = new GameButton(greenBtnImage,cam,zoomScaleAnimation);
		belowButton[2] = new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
		belowButton[3] = new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
		belowButton[4] = new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
		belowButton[5] = new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
	}
	
	/**
	 * Package centres start 262 units apart at 250, 512, 774, 1036, 1298 and 1560. Start equals
	 * end, so the first tweens hold them still, and only the first three fall inside the 200 to
	 * 850 range. The title is centred on x 512 using integer half its width; for example, a
	 * 300-wide region starts at 362.
	 */
	public void setPositions(){
		
		package1X1 = 250;
		package1Y1 = 320;
		package1X2 = 250;
		package1Y2 = 320;
		
		package2X1 = 512;
		package2Y1 = 320;
		package2X2 = 512;
		package2Y2 = 320;
		
		package3X1 = 774;
		package3Y1 = 320;
		package3X2 = 774;
		package3Y2 = 320;
					
		package4X1 = 1036;
		package4Y1 = 320;
		package4X2 = 1036;
		package4Y2 = 320;	
		
		package5X1 = 1298;
		package5Y1 = 320;
		package5X2 = 1298;
		package5Y2 = 320;		
		
		package6X1 = 1560;
		package6Y1 = 320;
		package6X2 = 1560;
		package6Y2 = 320;	
		
		shopTextX1 = 512 - (shopText.getRegionWidth()/2);
		shopTextY1 = 1000;
		shopTextX2 = 512 - (shopText.getRegionWidth()/2);
		shopTextY2 = 500;
		
		backBtnX1 = 50;
		backBtnY1 = 1000;
		backBtnX2 = 50;
		backBtnY2 = 600;
		
	}
	
	/**
	 * Starts each package from where its particle is now and targets 262 units left, the slot
	 * spacing, so each package lands in its left neighbour's slot.
	 */
	public void setPositionsOnForwardClick(){
		
		package1X1 = particles[0].getX();
		package1Y1 = particles[0].getY();
		package1X2 = package1X1 - 262;
		package1Y2 = package1Y1;
		
		package2X1 = particles[1].getX();
		package2Y1 = particles[1].getY();
		package2X2 = package2X1 - 262;
		package2Y2 = package2Y1;
					
		package3X1 = particles[2].getX();
		package3Y1 = particles[2].getY();
		package3X2 = package3X1 - 262;
		package3Y2 = package3Y1;	
		
		package4X1 = particles[3].getX();
		package4Y1 = particles[3].getY();	
		package4X2 = package4X1 - 262;	
		package4Y2 = package4Y1;	
		
		package5X1 = particles[4].getX();
		package5Y1 = particles[4].getY();	
		package5X2 = package5X1 - 262;	
		package5Y2 = package5Y1;		
		
		package6X1 = particles[5].getX() ;
		package6Y1 = particles[5].getY();		
		package6X2 = package6X1 - 262;	
		package6Y2 = package6Y1;	
	
	}
	
	/**
	 * Starts each package from its current particle position and targets 262 units right, so each
	 * package lands in its right neighbour's slot.
	 */
	public void setPositionsOnBackwardClick(){
		
		package1X1 = particles[0].getX();
		package1Y1 = particles[0].getY();
		package1X2 = package1X1 + 262;
		package1Y2 = package1Y1;
		
		package2X1 = particles[1].getX();
		package2Y1 = particles[1].getY();
		package2X2 = package2X1 + 262;
		package2Y2 = package2Y1;
					
		package3X1 = particles[2].getX();
		package3Y1 = particles[2].getY();
		package3X2 = package3X1 + 262;
		package3Y2 = package3Y1;	
		
		package4X1 = particles[3].getX();
		package4Y1 = particles[3].getY();	
		package4X2 = package4X1 + 262;	
		package4Y2 = package4Y1;	
		
		package5X1 = particles[4].getX();
		package5Y1 = particles[4].getY();	
		package5X2 = package5X1 + 262;	
		package5Y2 = package5Y1;		
		
		package6X1 = particles[5].getX() ;
		package6Y1 = particles[5].getY();		
		package6X2 = package6X1 + 262;	
		package6Y2 = package6Y1;
		
	}
	
	/**
	 * Returns true when the package box overlaps any slot target. With centres at 774 and 1036,
	 * the boxes span 646..902 and 908..1164. The first overlaps the 724..824 target; the second
	 * misses every target, so that package is hidden.
	 */
	public boolean setVisibility(int index){
		
		return ((packageRectangle[index].overlaps(baseRectangle[0])) || (packageRectangle[index].overlaps(baseRectangle[1])) || (packageRectangle[index].overlaps(baseRectangle[2])));
		
	}	
}
