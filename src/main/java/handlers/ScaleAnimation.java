package handlers;

/**
 * A pulse: each update moves the scale one step toward its lower bound, then back up to 1, and
 * so on. Callers draw around the centre, so the drawing breathes in and out.
 */
public class ScaleAnimation {
	private final float speedX, speedY;
	private final float minX, minY;
	private float scaleX = 1, scaleY = 1;
	private boolean shrinkingX = true, shrinkingY = true;

	public ScaleAnimation(float speedX, float speedY, float minX, float minY) {
		this.speedX = speedX;
		this.speedY = speedY;
		this.minX = minX;
		this.minY = minY;
	}

	public void update() {
		scaleX += shrinkingX ? -speedX : speedX;
		if (scaleX <= minX || scaleX >= 1) {
			scaleX = Math.max(minX, Math.min(1, scaleX));
			shrinkingX = scaleX >= 1;
		}
		scaleY += shrinkingY ? -speedY : speedY;
		if (scaleY <= minY || scaleY >= 1) {
			scaleY = Math.max(minY, Math.min(1, scaleY));
			shrinkingY = scaleY >= 1;
		}
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}
}
