/*
 * Slices the "bar" texture into 23 stacked 256 by 32 frames and plays them through the inherited
 * animation at 0.2 seconds each, about 4.6 seconds per cycle.
 */
package entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.LoadingScreen;

/**
 * Loads bar sprite
 */
public class BarSprite extends MySprite {
	
	public BarSprite() {
		
		Texture texture = LoadingScreen.loadAssets.getTexture("bar");
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		TextureRegion[] sprites = new TextureRegion[23];
		
		for(int i = 0; i < sprites.length; i++) {
			// Frames run top to bottom, so frame 22 starts at y = 704.
			sprites[i] = new TextureRegion(texture, 0, i * 32, 256, 32);
		}
		
		getAnimation().setFrames(sprites, 0.20f);
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}

}
