/*
 * Slices the "coinsprite" texture into ten 64 by 64 frames in one row and cycles them through the
 * inherited animation at seven frames per second, so one loop lasts about 1.43 seconds.
 */
package entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.LoadingScreen;

/**
 * Loads coin sprite
 */
public class CoinSprite extends MySprite{
	
	public CoinSprite() {
		
		Texture texture = LoadingScreen.loadAssets.getTexture("coinsprite");
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		TextureRegion[] sprites = new TextureRegion[10];
		
		for(int i = 0; i < sprites.length; i++) {
			sprites[i] = new TextureRegion(texture, i * 64, 0, 64, 64);
		}
		
		getAnimation().setFrames(sprites, (1/7.0f));
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}

}
