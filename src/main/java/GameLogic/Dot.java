/*
 * Draws a sprite dot that shrinks and fades on each update, and stops drawing once its life runs
 * out.
 */
package GameLogic;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Dot {
	
	public Dot(Sprite dotSprite){
		this.dotSprite = dotSprite;
		initializeData();
	}
	
	private void initializeData(){
		dotX = 0;
		dotY = 0;
		dotSize = 20;
		life = 6;
		alpha = 1;
		dotSprite.setSize(dotSize, dotSize);
	}
	
	public void render(SpriteBatch sb){
		if(life > 0){
			dotSprite.draw(sb);
		}
	}
	
	/**
	 * Life falls 0.15 per call from 6, so the dot lasts about 40 updates. Over that time its size
	 * shrinks 0.5 per call from 20 to 0, and alpha falls 0.01 per call down to a floor of 0.1.
	 */
	public void update(float delta, float x, float y){
		if(life > 0){
			dotX = x;
			dotY = y;
			dotSprite.setSize(dotSize, dotSize);
			dotSprite.setPosition(dotX, dotY - dotSize);
			dotSprite.setAlpha(alpha);
			life -= 0.15f;
			alpha -= 0.01f;
			if(alpha <= 0.1f){
				alpha = 0.1f;
			}
			dotSize -= 0.5f;
			if(dotSize <= 0){
				dotSize = 0;
			}
		}
	}
	
	 public float alpha;
	 public float life;
	 public float dotSize;
	private float dotX;
	private float dotY;
	private Sprite dotSprite;
}
