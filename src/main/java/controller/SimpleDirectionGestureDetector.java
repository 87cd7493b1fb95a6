package controller;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Turns a fling into one of four directions. It never consumes a touch, so MyInputProcessor,
 * after it in MyGame's InputMultiplexer, still sees every tap.
 */
public class SimpleDirectionGestureDetector extends GestureDetector {

	public interface DirectionListener {
		void onLeft();

		void onRight();

		void onUp();

		void onDown();
	}

	public SimpleDirectionGestureDetector(DirectionListener directionListener) {
		super(new DirectionGestureListener(directionListener));
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		super.touchDown(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		super.touchUp(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		super.touchDragged(x, y, pointer);
		return false;
	}

	private static class DirectionGestureListener extends GestureAdapter {
		private final DirectionListener directionListener;

		DirectionGestureListener(DirectionListener directionListener) {
			this.directionListener = directionListener;
		}

		// Screen y grows downward, so a positive velocityY is a swipe down.
		@Override
		public boolean fling(float velocityX, float velocityY, int button) {
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				if (velocityX > 0)
					directionListener.onRight();
				else
					directionListener.onLeft();
			} else {
				if (velocityY > 0)
					directionListener.onDown();
				else
					directionListener.onUp();
			}
			return false;
		}
	}
}
