/*
 * Slices the "mainpagewatersprite" texture into four 200 by 200 frames in one row and loops them
 * through the inherited animation at 0.2 seconds each, or 0.8 seconds per cycle.
 */
package entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.LoadingScreen;

public class WaterSprite extends MySprite{
	
	public WaterSprite() {
		
		Texture texture = LoadingScreen.loadAssets.getTexture("mainpagewatersprite");
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		TextureRegion[] sprites = new TextureRegion[4];
		
		for(int i = 0; i < sprites.length; i++) {
			sprites[i] = new TextureRegion(texture, i * 200, 0, 200, 200);
		}
		
		getAnimation().setFrames(sprites, 0.2f);
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}

}
