/*
 * Slices the "spikestarssprite" texture into eight 64 by 64 frames and plays them through the
 * inherited animation; reInitialize rebuilds the frames and restarts the animation at a new rate.
 */
package entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.LoadingScreen;

/**
 * Loads spikestars sprite
 */
public class SpikeStarsSprite extends MySprite{
	
	Texture texture = LoadingScreen.loadAssets.getTexture("spikestarssprite");
	TextureRegion[] sprites = new TextureRegion[8];
	
	public SpikeStarsSprite(float delay) {
		
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		for(int i = 0; i < sprites.length; i++) {
			sprites[i] = new TextureRegion(texture, i * 64,0, 64, 64);
		}
		
		// The argument is a rate, not a delay: passing 8 gives 0.125 seconds per frame, which is
		// one loop per second.
		getAnimation().setFrames(sprites, 1/delay);
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}
	
	public void reInitialize(float delay){
		for(int i = 0; i < sprites.length; i++) {
			sprites[i] = new TextureRegion(texture, i * 64,0, 64, 64);
		}
		getAnimation().setFrames(sprites, 1/delay);
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}

}
