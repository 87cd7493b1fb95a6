/*
 * Drives MyContactListener through a real Box2D world: each test makes tagged boxes with box,
 * calls step so their contacts begin, and destroys bodies so contacts end, then reads the
 * listener's ground state and layers and GamePlay's static level state. Those statics outlive a
 * test, so they are reset first; the world is disposed after each test.
 */
package physicsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import GameLogic.ShowRedFrame;
import screens.GamePlay;

/** The contact rules that jumps, hazards and deaths rest on, in a Box2D world as GamePlay sets one up. */
@RunWith(RobolectricTestRunner.class)
public class MyContactListenerTest {
	private World world;
	private MyContactListener contacts;

	@Before
	public void newWorld() {
		world = new World(new Vector2(0, -10), false);
		contacts = new MyContactListener();
		world.setContactListener(contacts);
		// A fresh list lets the red-sensor test count exactly one frame added by its own contact.
		GamePlay.showRedFrameArrayList = new ArrayList<ShowRedFrame>();
		GamePlay.islevelFailed = false;
	}

	@After
	public void disposeWorld() {
		world.dispose();
	}

	/**
	 * Each box is 1 by 0.2 (half-extents 0.5, 0.1), its one fixture tagged through user data;
	 * Box2D copies the shape, so it can be disposed here.
	 */
	private Body box(BodyDef.BodyType type, float x, float y, String tag, boolean sensor) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		bodyDef.position.set(x, y);
		Body body = world.createBody(bodyDef);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(0.5f, 0.1f);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.isSensor = sensor;
		body.createFixture(fixtureDef).setUserData(tag);
		shape.dispose();
		return body;
	}

	private void step() {
		world.step(1 / 60f, 6, 2);
	}

	@Test
	public void thePlayerIsOnGroundUntilItsLastGroundContactEnds() {
		// Platforms span x -0.9..0.1 and -0.1..0.9, the player -0.5..0.5; its bottom, 0.05, is
		// below their top, 0.1, so one step starts both contacts.
		Body left = box(BodyDef.BodyType.StaticBody, -0.4f, 0, "footplatform2", false);
		Body right = box(BodyDef.BodyType.StaticBody, 0.4f, 0, "shrinkingplatform", false);
		box(BodyDef.BodyType.DynamicBody, 0, 0.15f, "player", false);
		assertFalse(contacts.isPlayerOnGround());
		step();
		assertTrue(contacts.isPlayerOnGround());
		assertTrue(contacts.activeLayer.equals("footplatform2") || contacts.activeLayer.equals("shrinkingplatform"));

		// Destroying a touching body ends its contact at once, without a step; the player stays on
		// ground until the second platform goes.
		world.destroyBody(left);
		assertTrue(contacts.isPlayerOnGround());
		world.destroyBody(right);
		assertFalse(contacts.isPlayerOnGround());
	}

	@Test
	public void onlyThePlayerOnAGroundTagCounts() {
		box(BodyDef.BodyType.StaticBody, 0, 0, "platform1", false);
		box(BodyDef.BodyType.StaticBody, 3, 0, "footplatform1", false);
		box(BodyDef.BodyType.DynamicBody, 0, 0.15f, "player", false);
		box(BodyDef.BodyType.DynamicBody, 3, 0.15f, "xxxxxxxxxx", false);
		step();
		assertFalse(contacts.isPlayerOnGround());
		assertEquals("", contacts.activeLayer);
	}

	@Test
	public void theRedSensorFlashesAndTheSensorBelowTheScreenFailsTheLevel() {
		box(BodyDef.BodyType.StaticBody, 0, 0, "redsensor", true);
		box(BodyDef.BodyType.DynamicBody, 0, 0.15f, "player", false);
		step();
		assertEquals("redsensor", contacts.redActiveLayer);
		assertEquals(1, GamePlay.showRedFrameArrayList.size());
		assertFalse(GamePlay.islevelFailed);

		// Placed at x 5, well apart from the first pair, the second player overlaps the bottom
		// sensor from the start.
		box(BodyDef.BodyType.StaticBody, 5, -1, "bottomplatform", true);
		box(BodyDef.BodyType.DynamicBody, 5, -1, "player", false);
		step();
		assertTrue(GamePlay.islevelFailed);
		assertFalse(contacts.isPlayerOnGround());
	}
}
