/*
 * Builds a coin animation from the "coinsprite100" texture: ten 96 by 96 frames in one row, played
 * at seven frames per second, about 1.43 seconds per loop.
 */
package entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.LoadingScreen;

/**
 * Loads sprite of coin100 image
 */
public class CoinSprite200 extends MySprite{
	
	public CoinSprite200() {
		
		Texture texture = LoadingScreen.loadAssets.getTexture("coinsprite100");
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		TextureRegion[] sprites = new TextureRegion[10];

		for(int i = 0; i < sprites.length; i++) {
			// Frame i begins at x = i * 96, so frame 9 begins at 864.
			sprites[i] = new TextureRegion(texture, i * 96, 0, 96, 96);
		}
		
		getAnimation().setFrames(sprites, (1/7.0f));
		width = sprites[0].getRegionWidth();
		height = sprites[0].getRegionHeight();
	}

}
