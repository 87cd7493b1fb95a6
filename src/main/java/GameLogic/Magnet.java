/*
 * Manages a magnet pickup: a Spine animation drawn in the world at the shared magnetX and magnetY
 * until it is collected, and then a timer bar on the HUD that drains over about eight seconds.
 * render either draws the pickup and refreshes magnetRectangle, or, once isMagnetCollide is set or
 * the player is more than 5000 units past the magnet, counts real time and then respawns it 5000
 * to 10000 units ahead of the player. LoadSpine must run before any render, because the Spine
 * objects are static.
 */
package GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import physicsworld.Player;

import screens.LoadingScreen;

public class Magnet
{
	private PolygonSpriteBatch psb = new PolygonSpriteBatch();

	private Texture barTexture;
	private TextureRegion barRegion;
	public static float magnetX, magnetY;
	private float width, height;
	public Rectangle magnetRectangle;
	public static SpineClass spineClass, smallSpineClass;
	private TextureRegion magnetBar;
	public boolean isShowMagnet;
	private int timecount = 8;
	public boolean isMagnetCollide = false;

	private float magnetCounterFloat = 0.0f;
	private int counter = 0;

	public ShapeRenderer shapeRenderer = new ShapeRenderer();

	private TextureRegion redblackcircle;
	
	private int textureWidth, textureHeight;
	private int regionWidth, regionHeight;

	public Magnet()
	{
		magnetX = 3000.0f;
		magnetY = 500.0f;
		width = 70.0f;
		height = 70.0f;

		barTexture = new Texture("res/images/magnetframefill.png");
		
		textureWidth = barTexture.getWidth();
		textureHeight = barTexture.getHeight();
		// Both sizes are one eighth of the fill texture (timecount is 8); only regionHeight is
		// used to shrink the bar.
		regionWidth = textureWidth / timecount;
		regionHeight = textureHeight / timecount;
		
		magnetBar = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("magnetframe"));
		magnetBar.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Starts as the whole texture, because regionWidth times zero removes nothing.
		barRegion = new TextureRegion(barTexture, 0, 0, textureWidth - (regionWidth*0),
				barTexture.getHeight());
		barRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		redblackcircle = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("redblackcircle"));
		redblackcircle.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		magnetRectangle = new Rectangle(magnetX, magnetY, width, height);

	}

	public void renderBar(SpriteBatch sb)
	{
		// For example, a 160-pixel-high fill texture gives a regionHeight of 20, so a counter of 3
		// leaves 100 rows.
		if (isMagnetCollide)
		{
			// The fill region drawn here was built on the previous frame, so the bar trails the
			// counter by one frame.
			sb.draw(barRegion, 952f + 23f, 388f);
			sb.draw(magnetBar, 952f + 23f, 380f);
			sb.draw(redblackcircle, 930f + 23f, 325f, 70f, 70f);
			
			// Shrink the fill bar by one step per elapsed second
			barRegion = new TextureRegion(barTexture, 0, 0, textureWidth, barTexture.getHeight() - (regionHeight*counter));
		}
	}

	public void render(OrthographicCamera cam, float delta)
	{
		psb.setProjectionMatrix(cam.combined);

		if (isMagnetCollide || Player.myX - magnetX > 5000.0f)
		{
			// Uses the Gdx frame time, not the delta parameter. Math.round makes counter step at
			// 0.5, 1.5 seconds and so on, so it passes 7 once 7.5 seconds have built up.
			magnetCounterFloat += Gdx.graphics.getDeltaTime();
			counter = Math.round(magnetCounterFloat);
			if (counter > timecount - 1)
			{
				isMagnetCollide = false;
				magnetCounterFloat = 0.0f;
				counter = 0;

				// Respawns relative to the current player position so that the pickup lies ahead;
				// magnetRectangle keeps its old spot until the next else-branch frame rebuilds it.
				magnetX = Player.myX + MathUtils.random(5000, 10000);
				magnetY = MathUtils.random(400, 500);
			}
		}
		else
		{
			magnetRectangle = new Rectangle(magnetX, magnetY, width, height);
			spineClass.setPosition(magnetX, magnetY);
			spineClass.render(psb, delta, 0, cam);
		}
	}

	public void renderMagnetAtTop(OrthographicCamera cam, float delta)
	{
		psb.setProjectionMatrix(cam.combined);
		smallSpineClass.setPosition(983f, 335f);
		smallSpineClass.render(psb, delta, 0, cam);
	}

	public void render(OrthographicCamera cam)
	{
	}

	public static void LoadSpine()
	{
		String atlasPath = "spinedata/magnetson/skeleton.atlas";
		String jsonPath = "spinedata/magnetson/skeleton.json";

		spineClass = new SpineClass(atlasPath, jsonPath);
		spineClass.setScale(0.35f);
		spineClass.setAnimation("animation");
		spineClass.setSpeed(0.9f);

		// A second instance loaded from the same files at a smaller scale, which renderMagnetAtTop
		// draws at a fixed screen spot.
		smallSpineClass = new SpineClass(atlasPath, jsonPath);
		smallSpineClass.setScale(0.2f);
		smallSpineClass.setAnimation("animation");
		smallSpineClass.setSpeed(0.9f);

	}

}
