/*
 * Base for animated sprites: the constructor attaches an empty MyAnimation, subclasses or
 * setAnimation supply its frames, update advances it, and each render overload draws the current
 * frame with a SpriteBatch, recording the position in x and y.
 */
package entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An extendable class of MySprite
 * 
 * <p>
 * Can be used for rendering any sprite easily.
 * </p>
 */
public class MySprite {

	private TextureRegion[] reg;
	private MyAnimation myAnimation;
	private TextureRegion frame;
	private float delay;
	protected float width;
	protected float height;
	public float x;
	public float y;

	public MySprite() {
		setAnimation(new MyAnimation());
	}
	
	/**
	 * Loads the frames into the animation held at that moment, which restarts it, and takes the
	 * size from frame 0, so the array needs at least one region.
	 */
	public void setAnimation(TextureRegion[] reg, float delay){
		this.reg = reg;
		this.delay = delay;
		myAnimation.setFrames(this.reg, this.delay);
		width = reg[0].getRegionWidth();
		height = reg[0].getRegionHeight();
	}
	
	public void setAnimation(MyAnimation myAnimation){
		this.myAnimation = myAnimation;
	}
	
	public MyAnimation getAnimation(){
		return this.myAnimation;
	}

	public void update(float dt){
		getAnimation().update(dt);
	}

	public void render(SpriteBatch sb, float x, float y) {
		this.x = x;
		this.y = y;
		sb.draw(getAnimation().getFrames(), x, y);
	}

	public void render(SpriteBatch sb, float x, float y, float width, float height, boolean flip) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		sb.draw(getAnimation().getFrames(), x, y, width, height);
	}

	public void render(SpriteBatch sb, float x, float y, float width, float height, boolean flip, float angle) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		// Putting the origin at half the size makes the angle rotate the frame about the centre of
		// the drawn area.
		sb.draw(getAnimation().getFrames(), x, y, width / 2, height / 2, width, height, 1, 1, angle);
	}

	public void render(SpriteBatch sb, float x, float y, float width, float height, boolean flip, float scaleX, float scaleY) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		sb.draw(getAnimation().getFrames(), x, y, width / 2, height / 2, width, height, scaleX, scaleY, 0);
	}

	/**
	 * These two floats reach SpriteBatch as width and height, so they stretch the frame to that
	 * size rather than multiply it.
	 */
	public void render(SpriteBatch sb, float x, float y, float scaleX, float scaleY) {
		this.x = x;
		this.y = y;
		sb.draw(getAnimation().getFrames(), x, y, scaleX, scaleY);
	}

	public void render(SpriteBatch sb, float x, float y, float angle, int lastFrame) {
		this.x = x;
		this.y = y;

		frame = getAnimation().getFrames();

		if (getAnimation().currentFrame() == lastFrame) {
			frame = getAnimation().getFrames(lastFrame);
		}

		// Drawn at the frame's own size with its origin centred; the integer halving rounds down,
		// so a 65-pixel width gives an origin of 32.
		sb.draw(frame, x, y, frame.getRegionWidth() / 2, frame.getRegionHeight() / 2, frame.getRegionWidth(), frame.getRegionHeight(), 1, 1, 0);
	}

}
