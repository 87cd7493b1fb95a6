/*
 * Shows a full-viewport tutorial image with a skip button and a shutter overlay, and switches the
 * game to a new GamePlay screen when skip is clicked. The static textures must be set by
 * imageLoading before show runs, because show builds the button from skip. Drawing uses the game's
 * shared SpriteBatch and camera.
 */
package screens;

import GameLogic.Shutter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvavan.platformdash.MyGame;

import handlers.GameButton;

public class Tutorial implements Screen{
	
	
	//gameplay image objects
	public static TextureRegion tutorialbg;
	
	public static TextureRegion skip;
	
	//UI Objects
	public GameButton skipButton;
	//shutter elements
	private TextureRegion leftshutter;
	private TextureRegion rightshutter;
	private Shutter shutter;
	
	
	private SpriteBatch sb;
	private OrthographicCamera cam;
	
	private MyGame myGame;

	/**
	 * Only stores the shared batch and camera, so no textures are needed yet.
	 */
	public Tutorial(MyGame myGame){
		this.myGame = myGame;
		
		sb = myGame.sb;
		cam = myGame.cam;
	}
	
	@Override
	public void show() {
		
		//gameplay on screen UI elements
		skipButton = new GameButton(skip, cam, 0, 0, 50, 50);
		
		//shutters
		leftshutter = MainPage.leftshutter;
		rightshutter = MainPage.rightshutter;
		// Built on every show from MainPage's static shutter textures, so each visit starts with a
		// fresh shutter.
		shutter = new Shutter(leftshutter, rightshutter);

		
	}

	@Override
	public void render(float delta) {

		// clear screen
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        
        // draw objects
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
		// Stretches the background to the virtual width and height.
		sb.draw(tutorialbg,0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
		
		//GUI elements
		skipButton.update(delta);
		skipButton.render(false, sb, 915, 55, 192, 96);
		// After the screen switch, the rest of this frame still runs, so the shutter draws and the
		// batch is ended.
		if (skipButton.isClicked()){
			myGame.setScreen(new GamePlay(myGame));
		}

		
		//shutter objects;
		shutter.render(sb, delta);
		
		sb.end();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		
	}
	
	/**
	 * Needs LoadingScreen.loadAssets to already hold "tutorialbg" and "skip". Linear filtering
	 * smooths both images when scaled.
	 */
	public static void imageLoading(){
		tutorialbg = new TextureRegion(LoadingScreen.loadAssets.getTexture("tutorialbg"));
		tutorialbg.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		skip = new TextureRegion(LoadingScreen.loadAssets.getTexture("skip"));
		skip.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
}
