/*
 * Plays one spike-star animation alternately over two groups of positions: four spikes in the
 * first turn, then the three spots between them in the second. The turn flips when the shared
 * SpikeStarsSprite reports that all its frames are complete. The sprite is then reinitialized so
 * the next group starts the animation afresh.
 */
package GameLogic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import entities.SpikeStarsSprite;

public class DrawStarsOnSpikes {

	public DrawStarsOnSpikes(float x, float y){
		this.x = 20 + x;
		this.y = 7 + y;
		imageLoading();
		initializeData();
	}
	
	private void imageLoading(){
		spikeStarsSprite = new SpikeStarsSprite(9.4f);
	}
	
	private void initializeData(){
		firstTurn = true;
		secondTurn = false;
		isReInitialize = false;
		size = 32;
	}
	
	/**
	 * Restarts the current animation but keeps whichever group is active.
	 */
	public void reset(){
		spikeStarsSprite.reInitialize(9.4f);
	}
	
	public void render(SpriteBatch sb, float delta){
		// First turn: stars on four spikes
		if(firstTurn){
			spikeStarsSprite.update(delta);
			spikeStarsSprite.render(sb, x, y, size, size, true);
			spikeStarsSprite.render(sb, x + 53, y, size, size, true);
			spikeStarsSprite.render(sb, x + 105, y, size, size, true);
			spikeStarsSprite.render(sb, x + 159, y, size, size, true);
		}
		
		// These checks follow the draw in the same call, so after a flip the next group updates
		// and draws within the same frame.
		if(firstTurn && spikeStarsSprite.getAnimation().AllFramesCompleted()){
			firstTurn = false;
			secondTurn = true;
			isReInitialize = false;
			spikeStarsSprite.reInitialize(9.4f);
		}
		
		// Second turn: stars on the three spikes in between
		if(secondTurn){
			spikeStarsSprite.update(delta);
			spikeStarsSprite.render(sb, x + 27, y, size, size, true);
			spikeStarsSprite.render(sb, x + 80, y, size, size, true);
			spikeStarsSprite.render(sb, x + 132, y, size, size, true);
		}
		
		if(secondTurn && spikeStarsSprite.getAnimation().AllFramesCompleted()){
			firstTurn = true;
			secondTurn = false;
			isReInitialize = false;
			spikeStarsSprite.reInitialize(9.4f);
		}
	}
	
	private SpikeStarsSprite spikeStarsSprite;
	public boolean isReInitialize;
	private boolean firstTurn;
	private boolean secondTurn;
	private float x;
	private float y;
	private float size;
}
