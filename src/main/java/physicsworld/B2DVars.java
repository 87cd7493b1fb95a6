/*
 * Pixels-per-meter factor for converting pixel sizes into Box2D units.
 */
package physicsworld;

public class B2DVars {
    public static final float PPM = 100;
}
