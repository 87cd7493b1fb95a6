package physicsworld;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import GameLogic.ShowRedFrame;
import screens.GamePlay;

/**
 * Follows the player fixture's contacts through their user data tags: the ground it stands on
 * (activeLayer), the red sensor under a tile (redActiveLayer) and the sensor below the screen.
 */
public class MyContactListener implements ContactListener {

	public String activeLayer = "";
	public String redActiveLayer = "";
	private int groundContacts;

	public boolean isPlayerOnGround() {
		return groundContacts > 0;
	}

	@Override
	public void beginContact(Contact contact) {
		String other = otherThanPlayer(contact);
		if (other == null)
			return;
		if (isGround(other)) {
			groundContacts++;
			activeLayer = other;
		} else if (other.equals("redsensor")) {
			redActiveLayer = other;
			GamePlay.showRedFrameArrayList.add(new ShowRedFrame());
		} else if (other.equals("bottomplatform")) {
			GamePlay.islevelFailed = true;
		}
	}

	@Override
	public void endContact(Contact contact) {
		String other = otherThanPlayer(contact);
		if (other != null && isGround(other))
			groundContacts--;
	}

	private static boolean isGround(String tag) {
		return tag.startsWith("foot") || tag.equals("shrinkingplatform") || tag.equals("breakablebody")
				|| tag.equals("spikyplatform");
	}

	/**
	 * The tag of the fixture that the player touches, or null when the player is not in the contact.
	 */
	private static String otherThanPlayer(Contact contact) {
		Object a = tag(contact.getFixtureA()), b = tag(contact.getFixtureB());
		if ("player".equals(a))
			return b instanceof String ? (String) b : null;
		if ("player".equals(b))
			return a instanceof String ? (String) a : null;
		return null;
	}

	private static Object tag(Fixture fixture) {
		return fixture == null ? null : fixture.getUserData();
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
