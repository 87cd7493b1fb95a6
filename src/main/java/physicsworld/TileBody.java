/*
 * Builds and animates one Box2D platform tile chosen by a numeric type code. The constructor loads
 * default sizes and then dispatches on the type to one builder. Each builder appends a body to the
 * shared Platform.platformBodyList and attaches a solid fixture plus sensor fixtures, told apart
 * by user-data strings; the spiky type also creates a separate SpikeBody. The per-frame update
 * methods take the tile's list index from the caller. They either move bodies with setTransform
 * (shaking, spike cycle) or replace the body with a narrower copy (shrinking). One BodyDef, one
 * PolygonShape and one FixtureDef are reused for every body and fixture, so each step sets the
 * shape and flags again before creating a fixture.
 */
package physicsworld;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class TileBody {

	/**
	 * Reused for every body this tile creates; its position is overwritten before each createBody
	 * call.
	 */
	private BodyDef bodyDef;
	/**
	 * Shared by all fixtures; Box2D copies the shape into each fixture on creation, so redefining
	 * it for the next fixture leaves earlier ones unchanged.
	 */
	private PolygonShape shape;
	private FixtureDef fixtureDef;
	/**
	 * Index in Platform.platformBodyList of the body this tile's builder appended; the update
	 * methods take the index from the caller instead.
	 */
	private int size;
	/**
	 * x and y start as the spawn point and are overwritten by the shaker updates with the body's
	 * current position. platformWidth and platformHeight are half-extents, since setAsBox takes
	 * half sizes, so the default solid box spans 180 by 50 before scaling.
	 */
	public float x, y, platformWidth, platformHeight;
	public int type;
	/**
	 * One of each pair is true once a direction is chosen; the shaker updates swap the pair at the
	 * end of each leg.
	 */
	private boolean leftMove, rightMove, upMove, downMove;
	private World world;
	/**
	 * tempMoveX and tempMoveY serve both as the per-call step and as the leg counter.
	 * tempShrinkWidth is how much the half-width has lost so far. spikeTempY is the spike's
	 * growing per-call step.
	 */
	private float tempMoveX, tempMoveY, tempShrinkWidth, spikegapY, spikeTempY, tempX, tempY;
	/**
	 * Summed delta for the three timed spike phases: wait before rising, hold at the top, and hold
	 * at the bottom.
	 */
	private float spikeTimeCounter, spikeTimeCounter2, spikeTimeCounter3;
	public boolean isStraight, isElevated, isRetarded, isSpiky, isHorizontalShaker, isVerticalShaker, isShrink, isVerticalStand, isSingle;
	public Rectangle shrinkRectangle;
	/**
	 * The spikeTime values are the rounded counters above; temp holds the last random direction
	 * pick.
	 */
	public int temp, spikeTime, spikeTime2, spikeTime3;
	/**
	 * Calls to update_Shrinker since the last shrink; a shrink is due when this reaches a multiple
	 * of 15.
	 */
	private int time;
	/**
	 * Latch that stops a second shrink while time still sits on a multiple of 15.
	 */
	private boolean doShrink;
	/**
	 * spikeFlag1 marks the spike as rising or held at the top; spikeFlag2 marks it as lowered and
	 * waiting to restart.
	 */
	public boolean spikeUp, spikeDown, spikeFlag1, spikeFlag2;
	/**
	 * Only created for type 6; it is a separate body, so it can move without moving the platform.
	 */
	public Body SpikeBody;
	private BodyEditorLoader bodyEditorLoader; 
	private float stopperW, stopperH;

	public TileBody(World world, float x, float y, int type, float w, float h) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.type = type;
		bodyDef = new BodyDef();
		shape = new PolygonShape();
		fixtureDef = new FixtureDef();

		// Must run before setDataByType. The builders read platformWidth and platformHeight, which
		// would otherwise be 0 and give zero-size boxes.
		initializeData();
		setDataByType();
	}

	private void initializeData() {

		size = 0;
		temp = 0;
		spikeTime = 0;
		spikeTime2 = 0;
		spikeTime3 = 0;
		time = 0;

		spikegapY = 0;
		platformWidth = 90f;
		platformHeight = 25f;
		tempMoveX = 0;
		tempMoveY = 0;
		tempShrinkWidth = 0;
		spikeTempY = 0;
		tempX = 0;
		tempY = 0;
		spikeTimeCounter = 0;
		spikeTimeCounter2 = 0;
		spikeTimeCounter3 = 0;
		doShrink = false;
		spikeUp = false;
		spikeDown = false;
		spikeFlag1 = false;
		spikeFlag2 = false;
		stopperW = 3f;
		stopperH = 18f;
	}

	public void CreateBody_Straight() {
		// Dividing by B2DVars.PPM turns the tile's x/y scale into body coordinates; the update
		// methods multiply back by it when they read positions.
		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		// Adding at index size, the current length, appends the body, and size then holds its
		// index for the fixture calls below.
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformWidth / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		// Full friction and no restitution give a non-bouncing, grippy surface. A default BodyDef
		// is static, so the density does not move it.
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform1");

		// FOOT SENSOR
		shape.setAsBox((platformWidth - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.25f),0f);
		// The foot sensor's half-width is 2 less than the platform's and its half-height is 0.1,
		// centred 0.25 above the body centre. The 0.1 and 0.25 are already body units and are not
		// divided by PPM.
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		// Sensor fixtures report contacts without pushing bodies apart, so these tags can be
		// detected while only the solid box blocks movement.
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform1Straight");

		// RED SENSOR
		shape.setAsBox(platformWidth / B2DVars.PPM, (platformHeight - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		// The red sensor keeps the full half-width but is 5 lower in half-height and shifted 0.1
		// down from the centre. Every builder tags a fixture like this "redsensor".
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");
	}

	/**
	 * Same three fixtures as the straight tile, but the body is first turned 25 degrees
	 * counterclockwise. Fixtures are defined in body-local space, so all of them tilt with it.
	 */
	public void CreateBody_Elevated() {
		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformWidth / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).setTransform(Platform.platformBodyList.get(size).getPosition(), (float) Math.toRadians(25));
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform2");

		// FOOT SENSOR
		shape.setAsBox((platformWidth - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.25f),0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform2");
		
		// RED SENSOR
		shape.setAsBox(platformWidth / B2DVars.PPM, (platformHeight - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * Mirror of the elevated tile: the negative angle tilts it 25 degrees clockwise before the
	 * fixtures are attached.
	 */
	public void CreateBody_Retarded() {
		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformWidth / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).setTransform(Platform.platformBodyList.get(size).getPosition(),-(float) Math.toRadians(25));
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform3");

		// FOOT SENSOR
		shape.setAsBox((platformWidth - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.25f),0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform3");

		// RED SENSOR
		shape.setAsBox(platformWidth / B2DVars.PPM, (platformHeight - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * The shapes match the straight tile exactly; only the user-data strings differ, and
	 * update_ShakingHorizontally supplies the motion.
	 */
	public void CreateBody_ShakeHorizontal() {

		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformWidth / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;

		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform4");

		// FOOT SENSOR
		shape.setAsBox((platformWidth - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.25f),0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform4");

		// RED SENSOR
		shape.setAsBox(platformWidth / B2DVars.PPM, (platformHeight - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * Identical shapes again, with their own tags; update_ShakingVertically moves the body.
	 */
	public void CreateBody_ShakeVertical() {
		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformWidth / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform5");

		// FOOT SENSOR
		shape.setAsBox((platformWidth - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.25f),0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform5");

		// RED SENSOR
		shape.setAsBox(platformWidth / B2DVars.PPM, (platformHeight - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * Builds the full-width starting version. update_Shrinker later replaces this body with
	 * narrower copies that carry the same three tags.
	 */
	public void CreateBody_Shrinking() {

		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformWidth / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform");

		// FOOT SENSOR
		shape.setAsBox((platformWidth - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.25f),0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("shrinkingplatform");

		// RED SENSOR
		shape.setAsBox(platformWidth / B2DVars.PPM, (platformHeight - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * The platform body is offset by (20, 10) from the spawn point and is 10 wider in half-width
	 * than the other tiles; the spike lives on a second body.
	 */
	public void CreateBody_StraightSpiky() {
		bodyDef.position.set((x + 20) / B2DVars.PPM, (y + 10) / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox((platformWidth + 10f) / B2DVars.PPM, platformHeight / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform1");

		// FOOT SENSOR
		shape.setAsBox((platformWidth + 10.0f - 2.0f) / B2DVars.PPM, 0.1f,new Vector2(0f, 0.2f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform1");

		// RED SENSOR
		shape.setAsBox((platformWidth + 10f) / B2DVars.PPM, (platformHeight - 10f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");
		
		// RED SENSOR
		shape.setAsBox((platformWidth / 2 + 10f) / B2DVars.PPM,(platformHeight - 10f) / B2DVars.PPM, new Vector2(0.25f, -0.5f), 0f);
		// The second red sensor has a half-width of platformWidth / 2 + 10 = 55 and is centred
		// 0.25 right of and 0.5 below the body centre.
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

		// SPIKE POLYGON
		bodyDef.position.set(Platform.platformBodyList.get(size).getPosition().x,Platform.platformBodyList.get(size).getPosition().y);
		SpikeBody = (world.createBody(bodyDef));

		// The half-width is platformWidth − 8 = 82, scaled by PPM, while the 0.12 half-height is
		// given directly in body units.
		shape.setAsBox((platformWidth -8) / B2DVars.PPM, 0.12f);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		SpikeBody.createFixture(fixtureDef).setUserData("spikyplatform");

		// Uses the unshifted x and y rather than the +20/+10 body position, with the default 90 by
		// 25 size.
		shrinkRectangle = new Rectangle(x, y, platformWidth, platformHeight);

	}

	/**
	 * Fixed half-sizes of 0.5 by 0.25 in body units, independent of platformWidth and PPM.
	 */
	public void CreateBody_TwoTile() {
		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(0.5f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform1");

		// FOOT SENSOR
		shape.setAsBox(0.48f, 0.1f, new Vector2(0f, 0.25f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform1");

		// RED SENSOR
		shape.setAsBox(0.5f, 0.2f, new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * Width and height are swapped, so the half-width is platformHeight and the half-height is
	 * platformWidth, giving an upright box. The zero angle leaves it unrotated, and its foot
	 * sensor sits 0.9 above the centre.
	 */
	public void CreateBody_VerticalStanding() {
		bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);
		size = Platform.platformBodyList.size();
		Platform.platformBodyList.add(size, (world.createBody(bodyDef)));

		shape.setAsBox(platformHeight / B2DVars.PPM, platformWidth / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.density = 1;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
		fixtureDef.isSensor = false;
		Platform.platformBodyList.get(size).setTransform(Platform.platformBodyList.get(size).getPosition(),(float) Math.toRadians(0));
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("platform2");

		// FOOT SENSOR
		shape.setAsBox((platformHeight - 2.0f) / B2DVars.PPM, 0.1f, new Vector2(0f, 0.9f),0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("footplatform2");

		// RED SENSOR
		shape.setAsBox(platformHeight / B2DVars.PPM, (platformWidth - 5f) / B2DVars.PPM,new Vector2(0f, -0.1f), 0f);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0f;
		fixtureDef.isSensor = true;
		Platform.platformBodyList.get(size).createFixture(fixtureDef).setUserData("redsensor");

	}

	/**
	 * Each call moves the body by the accumulated tempMoveX rather than a fixed step, so every leg
	 * speeds up. For example, at a steady 0.085 per call the counter passes 1.8 on the 22nd call,
	 * and the leg covers 0.085 × (1+…+22) ≈ 21.5 units before reversing.
	 */
	public void update_ShakingHorizontally(int i) {

		// A null slot makes the call do nothing.
		if (Platform.platformBodyList.get(i) != null) {

			if (leftMove) {
				tempMoveX += MathUtils.random(0.08f, 0.09f);

				// x and y are refreshed from the body on every call, so the shake continues from
				// wherever the body is now; the angle is forced to 0.
				x = (Platform.platformBodyList.get(i).getPosition().x) * B2DVars.PPM;
				y = (Platform.platformBodyList.get(i).getPosition().y) * B2DVars.PPM;
				x -= tempMoveX;

				Platform.platformBodyList.get(i).setTransform(x / B2DVars.PPM, y / B2DVars.PPM, 0f);

				// Reversing resets the counter. Because the next block is a separate if, the first
				// step of the opposite leg runs in this same call.
				if (tempMoveX > 1.8f) {
					tempMoveX = 0.0f;
					leftMove = false;
					rightMove = true;
				}
			}
			if (rightMove) {
				tempMoveX += MathUtils.random(0.08f, 0.09f);

				x = (Platform.platformBodyList.get(i).getPosition().x) * B2DVars.PPM;
				y = (Platform.platformBodyList.get(i).getPosition().y) * B2DVars.PPM;
				x += tempMoveX;

				Platform.platformBodyList.get(i).setTransform(x / B2DVars.PPM, y / B2DVars.PPM, 0f);

				if (tempMoveX > 1.8f) {
					tempMoveX = 0.0f;
					leftMove = true;
					rightMove = false;
				}
			}

		}
	}

	/**
	 * Same scheme on y, reversing once the counter passes 1.7. At a steady 0.09 that happens on
	 * the 19th call (1.71), after 0.09 × 190 = 17.1 units of travel.
	 */
	public void update_ShakingVertically(int i) {

		if (Platform.platformBodyList.get(i) != null) {

			if (upMove) {
				tempMoveY += MathUtils.random(0.08f, 0.09f);

				x = (Platform.platformBodyList.get(i).getPosition().x) * B2DVars.PPM;
				y = (Platform.platformBodyList.get(i).getPosition().y) * B2DVars.PPM;
				y += tempMoveY;

				Platform.platformBodyList.get(i).setTransform(x / B2DVars.PPM, y / B2DVars.PPM, 0f);

				if (tempMoveY > 1.7f) {
					tempMoveY = 0.0f;
					upMove = false;
					downMove = true;
				}

			}
			if (downMove) {
				tempMoveY += MathUtils.random(0.08f, 0.09f);

				x = (Platform.platformBodyList.get(i).getPosition().x) * B2DVars.PPM;
				y = (Platform.platformBodyList.get(i).getPosition().y) * B2DVars.PPM;
				y -= tempMoveY;

				Platform.platformBodyList.get(i).setTransform(x / B2DVars.PPM, y / B2DVars.PPM, 0f);

				if (tempMoveY > 1.7f) {
					tempMoveY = 0.0f;
					upMove = true;
					downMove = false;
				}
			}
		}

	}

	/**
	 * Shrinks the tile every 15 calls by rebuilding the whole body 4 narrower in half-width at its
	 * current position. destroyBody must not be called while the world is stepping, so this must
	 * run outside world.step.
	 */
	public void update_Shrinker(int i) {

		if (Platform.platformBodyList.get(i) != null) {

			time++;

			if ((time > 0) && (!doShrink)) {

				// Fires on the 15th call since the last reset; doShrink then blocks repeats until
				// time moves off the multiple of 15.
				if ((time % 15) == 0) {

					doShrink = true;

					// Starting from 0, the loss grows 4, 8, … 84. At 80 the test gives 90 − 80 − 4
					// = 6 > 2 and one more shrink happens. At 84 it gives 2 and stops, leaving a
					// half-width of 6 and a foot-sensor half-width of 4 after 21 shrinks.
					if (Platform.platformBodyList.get(i) != null) {

						// The width test looks past the 4 px step: every fixture, the foot sensor 2 px
						// narrower too, keeps a positive half-width.
						if (platformWidth - tempShrinkWidth - 4f > 2.0f) {
							// Saving Current Position
							tempX = (Platform.platformBodyList.get(i).getPosition().x) * B2DVars.PPM;
							// The position is read in the tile's scale before the body is
							// destroyed, because it cannot be read afterwards.
							tempY = (Platform.platformBodyList.get(i).getPosition().y) * B2DVars.PPM;

							// Changing the size
							tempShrinkWidth += 4f;

							// Destroying Current Body
							world.destroyBody(Platform.platformBodyList.get(i));

							// Making Current Body Null
							Platform.platformBodyList.set(i, null);

							// Setting new Position on Reference Bodydef
							bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);

							// The new body takes the same list slot, so callers passing i still
							// reach this tile; any other reference to the destroyed body is now
							// stale.
							Platform.platformBodyList.set(i, (world.createBody(bodyDef)));

							// Making Fixture body of new size
							shape.setAsBox((platformWidth - tempShrinkWidth) / B2DVars.PPM, platformHeight / B2DVars.PPM);
							fixtureDef.shape = shape;
							fixtureDef.density = 1;
							fixtureDef.friction = 1.0f;
							fixtureDef.restitution = 0.0f;
							fixtureDef.isSensor = false;
							// The new fixtures carry the same user data as those from
							// CreateBody_Shrinking.
							Platform.platformBodyList.get(i).createFixture(fixtureDef).setUserData("platform");

							// FOOT SENSOR
							shape.setAsBox((platformWidth - tempShrinkWidth - 2.0f) / B2DVars.PPM, 0.08f,new Vector2(0f, 0.25f), 0f);
							// The rebuilt foot sensor is 0.08 high, slightly thinner than the
							// original 0.1.
							fixtureDef.shape = shape;
							fixtureDef.friction = 0f;
							fixtureDef.isSensor = true;
							Platform.platformBodyList.get(i).createFixture(fixtureDef).setUserData("shrinkingplatform");

							// Resetting only after a successful rebuild is what spaces shrinks 15
							// calls apart. Once the width limit is hit, time keeps counting and
							// nothing more is rebuilt.
							time = 0;
							
							// RED SENSOR
							shape.setAsBox((platformWidth - tempShrinkWidth) / B2DVars.PPM,(platformHeight - 5f) / B2DVars.PPM, new Vector2(0f, -0.1f), 0f);
							fixtureDef.shape = shape;
							fixtureDef.friction = 0f;
							fixtureDef.isSensor = true;
							Platform.platformBodyList.get(i).createFixture(fixtureDef).setUserData("redsensor");
						}

					}

				}

			}
			// Clears the latch on the first call after time leaves a multiple of 15. After a
			// shrink time is 0, so the latch holds for that call and clears at time 1.
			if ((doShrink) && (time % 15) != 0) {
				doShrink = false;
			}
		}

	}

	/**
	 * Runs a looping spike cycle on SpikeBody: wait, rise, hold, fall, hold, repeat. Each wait
	 * ends when its summed delta rounds to 5, which means it has reached 4.5. Tiles without a
	 * spike body are left alone.
	 */
	public void update_StraightSpiker(int i, float delta) {

		if (SpikeBody != null) {

			// Counting stops once the rounded value passes 5, so spikeTime parks at 6 and the
			// trigger below cannot refire until the cycle resets it.
			if (spikeTime <= 5) {
				spikeTimeCounter += delta; // change with frame period
				spikeTime = (Math.round(spikeTimeCounter));
			}

			if ((spikeTime == 5) && (!spikeFlag1)) {
				spikeFlag1 = true;
				spikeUp = true;
			}

			// Moves up by the growing spikeTempY, then adds 0.2 to it. The steps 0, 0.2, … 3.4
			// take 18 calls and give about 30.6 units of rise before the 3.5 cutoff.
			if (spikeUp) {
				spikegapY = (SpikeBody.getPosition().y) * B2DVars.PPM + spikeTempY;
				SpikeBody.setTransform(new Vector2(SpikeBody.getPosition().x,spikegapY / B2DVars.PPM), 0.0f);
				spikeTempY += 0.2f;

				if (spikeTempY >= 3.5f) {
					spikeTempY = 0;
					spikeUp = false;
				}

			}

			// Hold at the top; this counter only advances after the rise has finished.
			if ((!spikeUp) && (spikeFlag1) && (spikeTime2 <= 5)) {
				spikeTimeCounter2 += delta;
				spikeTime2 = (Math.round(spikeTimeCounter2)); // change with
																// frame period
			}

			// Its own counters are reset at once, so spikeTime2 is 0 again for the next cycle.
			if ((spikeTime2 == 5) && (spikeFlag1)) {
				spikeFlag1 = false;
				spikeDown = true;

				spikeFlag2 = true;
				spikeTime2 = 0;
				spikeTimeCounter2 = 0;
			}

			// Descends with the same 18-step sequence as the rise.
			if (spikeDown) {
				spikegapY = (SpikeBody.getPosition().y) * B2DVars.PPM - spikeTempY;
				SpikeBody.setTransform(new Vector2(SpikeBody.getPosition().x,spikegapY / B2DVars.PPM), 0.0f);
				spikeTempY += 0.2f;

				if (spikeTempY >= 3.5f) {
					spikeTempY = 0;
					spikeDown = false;

					// Position Set to Main Platform
					bodyDef.position.set(x / B2DVars.PPM, y / B2DVars.PPM);

					// Snaps the spike back to the platform centre, discarding any drift left by
					// the stepped moves. The bodyDef line above only changes the shared
					// definition, not any existing body.
					SpikeBody.setTransform(new Vector2(Platform.platformBodyList.get(i).getPosition().x,Platform.platformBodyList.get(i).getPosition().y),0.0f);

				}

			}

			// Hold at the bottom before the cycle restarts.
			if ((!spikeDown) && (spikeFlag2) && (spikeTime3 <= 5)) {
				spikeTimeCounter3 += delta;
				spikeTime3 = (Math.round(spikeTimeCounter3)); // change with
																// frame period
			}

			// Clearing spikeTime and its counter reopens the first wait, so the cycle repeats
			// indefinitely.
			if ((spikeTime3 == 5) && (spikeFlag2)) {
				spikeFlag2 = false;
				spikeTimeCounter3 = 0;
				spikeTime3 = 0;
				spikeTime = 0;
				spikeTimeCounter = 0;

			}

		}

	}

	/**
	 * Returns the full current width, twice the half-width: 180 at the start and (90 − 12) × 2 =
	 * 156 after three shrinks.
	 */
	public float getShrinkWidth() {
		return (platformWidth - tempShrinkWidth) * 2;
	}

	/**
	 * Maps type codes 0–8 to one flag and one builder each. A code outside that range matches no
	 * case, so no body is built and every flag stays false.
	 */
	private void setDataByType() {
		switch (type) {
		case 0:
			isStraight = true;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = false;
			CreateBody_Straight();
			break;
		case 1:
			isStraight = false;
			isElevated = true;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = false;
			CreateBody_Elevated();
			break;
		case 2:
			isStraight = false;
			isElevated = false;
			isRetarded = true;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = false;
			CreateBody_Retarded();
			break;
		case 3:
			isStraight = false;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = true;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = false;
			CreateBody_ShakeHorizontal();
			break;
		case 4:
			isStraight = false;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = true;
			isShrink = false;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = false;
			// Picks a random starting direction. A tile that starts downward below y 220 is first
			// lifted to 250–270, so its body is built at the lifted height.
			temp = MathUtils.random(0, 1);
			if (temp == 0) {
				upMove = true;
				downMove = false;
			} else {
				upMove = false;
				downMove = true;
				if (y < 220f) {
					y = MathUtils.random(250, 270);
				}
			}
			CreateBody_ShakeVertical();
			break;
		case 5:
			isStraight = false;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = true;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = false;
			CreateBody_Shrinking();
			break;
		case 6:
			isStraight = false;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = true;
			isSingle = false;
			isVerticalStand = false;
			CreateBody_StraightSpiky();
			break;
		case 7:
			isStraight = false;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = false;
			isSingle = true;
			isVerticalStand = false;

			// Same direction pick and height lift as type 4, applied before the body is built.
			temp = MathUtils.random(0, 1);
			if (temp == 0) {
				upMove = true;
				downMove = false;
			} else {
				upMove = false;
				downMove = true;
				if (y < 220f) {
					y = MathUtils.random(250, 270);
				}
			}
			CreateBody_TwoTile();
			break;
		case 8:
			isStraight = false;
			isElevated = false;
			isRetarded = false;
			isHorizontalShaker = false;
			isVerticalShaker = false;
			isShrink = false;
			isSpiky = false;
			isSingle = false;
			isVerticalStand = true;

			temp = MathUtils.random(0, 1);
			if (temp == 0) {
				upMove = true;
				downMove = false;
			} else {
				upMove = false;
				downMove = true;
				if (y < 220f) {
					y = MathUtils.random(250, 270);
				}
			}
			CreateBody_VerticalStanding();
			break;
		}
		// The horizontal direction is chosen after the builder has run, since only the first
		// update reads it.
		if (isHorizontalShaker) {

			temp = MathUtils.random(0, 1);
			if (temp == 0) {
				leftMove = true;
				rightMove = false;
			} else {
				leftMove = false;
				rightMove = true;
			}

		}
		// Restarts the spike cycle at its first wait, with the same values initializeData set.
		if (isSpiky) {
			spikeUp = false;
			spikeDown = false;
			spikeFlag1 = false;
			spikeFlag2 = false;

			spikeTimeCounter = 0;
			spikeTimeCounter2 = 0;
			spikeTimeCounter3 = 0;

			spikeTime = 0;
			spikeTime2 = 0;
			spikeTime3 = 0;
		}
	}

}
