/*
 * Steps through a frame array on a fixed delay, wrapping to frame 0 and counting each full pass.
 * setFrames resets all of this state, and it must run before update or getFrames when the empty
 * constructor is used, because frames stays null until then.
 */
package entities;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Sets Animation for any given frames which will be rendered by {@link MySprite}.
 */
public class MyAnimation {

	private TextureRegion[] frames;
	private float delay;
	private float time;
	private int currentFrame;
	private boolean AllFramesCompleted;
	private int timePlayed;

	public MyAnimation() {}

	public MyAnimation(TextureRegion[] frames) {
		this(frames, 1 / 12f); // 12 Frames per second
	}
	
	public MyAnimation(TextureRegion[] frames, float delay) {
		setFrames(frames, delay);
	}
	
	public void setFrames(TextureRegion[] frames, float delay) {
		this.frames = frames;
		this.delay = delay;
		time = 0;
		currentFrame = 0;
		timePlayed = 0;
		AllFramesCompleted = false;
	}

	public void update(float dt) {

		// A zero or negative delay freezes the current frame, which also keeps the loop below from
		// running forever.
		if (delay <= 0)
			return;

		time += dt;

		// A large dt can advance several frames: with a delay of 0.2 and 0.45 elapsed, two steps
		// run and 0.05 carries over.
		while (time >= delay) {
			stop();
		}
	}

	private void stop() {

		time -= delay;
		currentFrame++;
		AllFramesCompleted = false;

		if (currentFrame == frames.length) {
			currentFrame = 0;
			timePlayed++;
			AllFramesCompleted = true;
		}
		
	}

	public boolean AllFramesCompleted() {
		return AllFramesCompleted;
	}
	
	public int currentFrame() {
		return currentFrame;
	}
	
	public int getTimePlayed() {
		return timePlayed;
	}

	public TextureRegion getFrames() {
		return frames[currentFrame];
	}
	
	public TextureRegion getFrames(int frameNo) {
		return frames[frameNo];
	}
	
}
