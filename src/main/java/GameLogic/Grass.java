/*
 * Scrolls a ground strip made of two 1024-wide tiles to the left by a fixed 5 units per frame
 * while GamePlay.canUpdate is set, and draws both tiles on every frame either way. When a tile
 * passes -1024 the pair is snapped back, and grassId advances through 1 to 10 before wrapping.
 * setFrame then picks which of the five grass textures each tile shows. imageLoading must run once
 * before any render, because the textures are static and shared by all instances.
 */
package GameLogic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.GamePlay;
import screens.LoadingScreen;

public class Grass
{

	public static TextureRegion grass1, grass2, grass3, grass4, grass5;
	public static TextureRegion maingrass1, maingrass2;

	private float width, y1;
	private float x1, x2, tempx1, tempx2;
	private float speed;
	private int grassId;

	public Grass()
	{
		initializeData();
	}

	private void initializeData()
	{
		width = 1024;
		// A negative y sinks the lower part of the strip below the bottom edge.
		y1 = -65f;
		speed = 5f;
		x1 = 0;
		x2 = width;
		tempx1 = x1;
		tempx2 = x2;
		grassId = 1;
	}

	public void render(SpriteBatch sb, float delta)
	{
		if (GamePlay.canUpdate)
		{

			update(delta);
			setFrame(grassId);
		}

		sb.draw(maingrass1, tempx1, y1, width, maingrass1.getRegionHeight());
		sb.draw(maingrass2, tempx2, y1, width, maingrass2.getRegionHeight());
	}

	/**
	 * Each step changes only the tile that was just moved to the right edge. Id 1 shows grass1
	 * then grass2, and id 2 swaps the first tile to grass3 while the second keeps grass2, so the
	 * textures run 1 to 5 in order across the ground and ten ids cover two full cycles.
	 */
	private void setFrame(int index)
	{
		switch (index)
		{
		case 1:
			maingrass1 = grass1;
			maingrass2 = grass2;
			break;
		case 2:
			maingrass2 = grass2;
			maingrass1 = grass3;
			break;
		case 3:
			maingrass1 = grass3;
			maingrass2 = grass4;
			break;
		case 4:
			maingrass2 = grass4;
			maingrass1 = grass5;
			break;
		case 5:
			maingrass1 = grass5;
			maingrass2 = grass1;
			break;
		case 6:
			maingrass2 = grass1;
			maingrass1 = grass2;
			break;
		case 7:
			maingrass1 = grass2;
			maingrass2 = grass3;
			break;
		case 8:
			maingrass2 = grass3;
			maingrass1 = grass4;
			break;
		case 9:
			maingrass1 = grass4;
			maingrass2 = grass5;
			break;
		case 10:
			maingrass2 = grass5;
			maingrass1 = grass1;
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

		// Starting from 0 and 1024, the first tile falls below -1024 after 205 frames, at -1025.
		// The second tile is then at -1, so it is snapped to 0 and the first is placed right after
		// it at 1024.
		if (tempx1 < -1024)
		{
			tempx2 = 0;
			tempx1 = 1024;
			x1 = tempx1;
			x2 = tempx2;
			grassId++;
			// Wraps after 10 because setFrame handles only ids 1 to 10.
			if (grassId == 11)
			{
				grassId = 1;
			}

		}
		if (tempx2 < -1024)
		{
			tempx1 = 0;
			tempx2 = 1024;
			x1 = tempx1;
			x2 = tempx2;
			grassId++;
			if (grassId == 11)
			{
				grassId = 1;
			}
		}
	}

	public static void imageLoading()
	{
		grass1 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("grass01"));
		grass1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		grass2 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("grass02"));
		grass2.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		grass3 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("grass03"));
		grass3.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		grass4 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("grass04"));
		grass4.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		grass5 = new TextureRegion(
				LoadingScreen.loadAssets.getTexture("grass05"));
		grass5.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		maingrass1 = grass1;
		maingrass2 = grass2;
	}

}
