/*
 * Scrolls a light sand strip made of two 1024-wide tiles to the left by a fixed 5 units per frame
 * while GamePlay.canUpdate is set, and draws both tiles on every frame. Each time a tile moves
 * past -1024 both tiles are snapped back and lightSandID advances from 1 to 10 and wraps. setFrame
 * maps that id to the pair of textures to show, so the five textures follow one another in order
 * across the strip. imageLoading must run before the first render, since the regions are static
 * and shared.
 */
package GameLogic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.GamePlay;
import screens.LoadingScreen;

public class LightSand
{

	public static TextureRegion lightsand1, lightsand2, lightsand3,
			lightsand4, lightsand5;
	public static TextureRegion mainLightSand1, mainLightSand2;

	private float width, y1;
	private float x1, x2, tempx1, tempx2;
	private float speed;
	private int lightSandID;

	public LightSand()
	{
		initializeData();
	}

	private void initializeData()
	{
		width = 1024;
		y1 = 0f;
		speed = 5f;
		x1 = 0;
		x2 = width;
		tempx1 = x1;
		tempx2 = x2;
		lightSandID = 1;
	}

	public void render(SpriteBatch sb, float delta)
	{
		if (GamePlay.canUpdate)
		{

			update(delta);
			setFrame(lightSandID);
		}

		// Draw heights come from lightsand1 and lightsand2 rather than from the regions currently
		// shown.
		sb.draw(mainLightSand1, tempx1, y1, width,
				lightsand1.getRegionHeight());
		sb.draw(mainLightSand2, tempx2, y1, width,
				lightsand2.getRegionHeight());
	}

	/**
	 * Only the tile that just jumped to the right edge gets a new texture, so the visible left
	 * tile never changes under the player; ten ids cover two passes over the five textures.
	 */
	private void setFrame(int index)
	{
		switch (index)
		{
		case 1:
			mainLightSand1 = lightsand1;
			mainLightSand2 = lightsand2;
			break;
		case 2:
			mainLightSand2 = lightsand2;
			mainLightSand1 = lightsand3;
			break;
		case 3:
			mainLightSand1 = lightsand3;
			mainLightSand2 = lightsand4;
			break;
		case 4:
			mainLightSand2 = lightsand4;
			mainLightSand1 = lightsand5;
			break;
		case 5:
			mainLightSand1 = lightsand5;
			mainLightSand2 = lightsand1;
			break;
		case 6:
			mainLightSand2 = lightsand1;
			mainLightSand1 = lightsand2;
			break;
		case 7:
			mainLightSand1 = lightsand2;
			mainLightSand2 = lightsand3;
			break;
		case 8:
			mainLightSand2 = lightsand3;
			mainLightSand1 = lightsand4;
			break;
		case 9:
			mainLightSand1 = lightsand4;
			mainLightSand2 = lightsand5;
			break;
		case 10:
			mainLightSand2 = lightsand5;
			mainLightSand1 = lightsand1;
			break;

		default:
			break;

		}
	}

	private void update(float delta)
	{
		// ----------------- First movement position for background image
		// --------------------
		x1 -= speed;
		tempx1 = x1;
		x2 -= speed;
		tempx2 = x2;

		// From 0 and 1024, the first tile reaches -1025 after 205 frames while the second sits at
		// -1, so they become 0 and 1024 with the first one now on the right.
		if (tempx1 < -1024)
		{
			tempx2 = 0;
			tempx1 = 1024;
			x1 = tempx1;
			x2 = tempx2;
			lightSandID++;
			if (lightSandID == 11)
			{
				lightSandID = 1;
			}

		}
		// Another 205 frames later the second tile reaches -1025 while the first is at -1, so the
		// roles flip back to 0 and 1024.
		if (tempx2 < -1024)
		{
			tempx1 = 0;
			tempx2 = 1024;
			x1 = tempx1;
			x2 = tempx2;
			lightSandID++;
			if (lightSandID == 11)
			{
				lightSandID = 1;
			}
		}
	}

	public static void imageLoading()
	{
		lightsand1 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("lightsand1"));
		lightsand1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		lightsand2 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("lightsand2"));
		lightsand2.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		lightsand3 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("lightsand3"));
		lightsand3.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		lightsand4 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("lightsand4"));
		lightsand4.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		lightsand5 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("lightsand5"));
		lightsand5.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		mainLightSand1 = lightsand1;
		mainLightSand2 = lightsand2;
	}

}
