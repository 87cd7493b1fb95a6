package physicsworld;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads a body-editor JSON file ({"rigidBodies":[{"name", "origin", "polygons", "circles"}]},
 * coordinates in units of the image width) and builds a named body's shapes as fixtures.
 */
public class BodyEditorLoader {
	private final JsonValue rigidBodies;

	public BodyEditorLoader(FileHandle file) {
		rigidBodies = new JsonReader().parse(file).get("rigidBodies");
	}

	/**
	 * Adds every polygon and circle of the named body to the given body, scaled and moved so that
	 * the body's origin sits at the body's position, each fixture tagged with userData.
	 */
	public void attachFixture(Body body, String name, FixtureDef fd, float scale, String userData) {
		JsonValue model = null;
		for (JsonValue rigidBody : rigidBodies)
			if (name.equals(rigidBody.getString("name")))
				model = rigidBody;
		if (model == null)
			throw new GdxRuntimeException("Body '" + name + "' not found in the body-editor file");

		JsonValue origin = model.get("origin");
		float originX = origin == null ? 0 : origin.getFloat("x"), originY = origin == null ? 0 : origin.getFloat("y");

		if (model.has("polygons")) {
			for (JsonValue polygon : model.get("polygons")) {
				Vector2[] vertices = new Vector2[polygon.size];
				int i = 0;
				for (JsonValue point : polygon)
					vertices[i++] = new Vector2((point.getFloat("x") - originX) * scale, (point.getFloat("y") - originY) * scale);
				PolygonShape shape = new PolygonShape();
				shape.set(vertices);
				attach(body, fd, shape, userData);
			}
		}
		if (model.has("circles")) {
			for (JsonValue circle : model.get("circles")) {
				CircleShape shape = new CircleShape();
				shape.setPosition(new Vector2((circle.getFloat("cx") - originX) * scale, (circle.getFloat("cy") - originY) * scale));
				shape.setRadius(circle.getFloat("r") * scale);
				attach(body, fd, shape, userData);
			}
		}
	}

	private static void attach(Body body, FixtureDef fd, Shape shape, String userData) {
		fd.shape = shape;
		body.createFixture(fd).setUserData(userData);
		shape.dispose();
	}
}
