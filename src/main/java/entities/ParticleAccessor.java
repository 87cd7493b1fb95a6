/*
 * Lets the Universal Tween Engine animate a Particle's position, reading and writing x, y or both
 * according to the tween type constant.
 */
package entities;

import aurelienribon.tweenengine.TweenAccessor;

public class ParticleAccessor implements TweenAccessor<Particle> {
	
	public static final int POSITION_X = 1, POSITION_Y = 2, POSITION_XY = 3;
	
	@Override
	public int getValues(Particle target, int tweenType, float[] returnValues) {
	
		switch(tweenType) {
			// The return value tells the engine how many slots of returnValues were filled: one
			// for a single axis, two for both.
			case POSITION_X: returnValues[0] = target.getX(); return 1;
			case POSITION_Y: returnValues[0] = target.getY(); return 1;
			case POSITION_XY: returnValues[0] = target.getX();
			returnValues[1] = target.getY(); return 2;
			default: assert false; return -1;
		}
	}

	@Override
	public void setValues(Particle target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;
		case POSITION_Y:
			target.setY(newValues[0]);
		break;
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;
		default:
			assert false;
			break;
		}
		
	}

}
