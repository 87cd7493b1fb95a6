/*
 * Slices the "blast" texture into four 256 by 256 frames laid side by side and plays them through
 * the inherited animation at six frames per second, so one cycle takes about 0.67 seconds.
 */
package entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.LoadingScreen;

/**
 * Loads blast sprite
 */
public class BlastSprite extends MySprite {
	
	public BlastSprite() {
		
		Texture texture = LoadingScreen.loadAssets.getTexture("blast");
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		TextureRegion[] sprites = new TextureRegion[4];
		
		for(int i = 0; i < sprites.length; i++) {
			// Frame i begins at x = i * 256, so frame 3 begins at 768.
			sprites[i] = new TextureRegion(texture, i * 256, 0, 256, 256);
		}
		
		getAnimation().setFrames(sprites, (1.0f/6.0f));
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}

}
