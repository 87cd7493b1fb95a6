package entities;

/**
 * A position that ParticleAccessor lets the tween engine move.
 */
public class Particle {
	private float x, y;

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}
}
