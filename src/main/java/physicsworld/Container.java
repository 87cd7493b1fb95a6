/*
 * Creates a static sensor strip below the visible area and tags its fixture so contact handling
 * can recognise it. The constructor prepares the body and fixture definitions and then builds the
 * platform. The strip can be removed from the world later.
 */
package physicsworld;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class Container
{
	private BodyDef bodyDef;
	public Body BottomPlatform;
	private PolygonShape shape;
	private FixtureDef fixtureDef;
	private World world;
	private RevoluteJointDef def;
	
	private float lineW,lineH,shortLineW,shortLineH;
	private float positionX, tempX;
	
	public float chainOldPosition, ChainX;
	public float positionY;
	
	public Container(World world, float ChainXPosition)
	{
		this.world = world;
		this.ChainX = ChainXPosition;
		
		initializeData();
		
		createPlatform();
		
	}
	
	private void initializeData() {
		bodyDef = new BodyDef();
		shape = new PolygonShape();
		fixtureDef = new FixtureDef();
		fixtureDef.density = 1;
		fixtureDef.friction = 0f;
		fixtureDef.restitution = 0f;

		def = new RevoluteJointDef();
		
		
		lineW = 50;
		lineH = 8;
		shortLineW = 60;
		shortLineH = 8;
		
		positionX=-20;
		positionY=40;
		tempX=0;
		chainOldPosition = 0;
		
		
	}


	public void createPlatform()
	{
		bodyDef.type = BodyDef.BodyType.StaticBody;
		// The centre is at 512/100 = 5.12 m across and 1 m below the origin.
		bodyDef.position.set(512 / B2DVars.PPM , -1f);
		BottomPlatform = world.createBody(bodyDef);

		// setAsBox takes half-extents, so the strip is 20.48 m wide and 0.04 m tall.
		shape.setAsBox(1024 / B2DVars.PPM, 2 / B2DVars.PPM);

		fixtureDef.shape = shape;
		// A sensor reports contacts but applies no collision response.
		fixtureDef.isSensor = true;

		BottomPlatform.createFixture(fixtureDef).setUserData("bottomplatform");
		shape.dispose();
	
		
	}
	
	/**
	 * Setting the field to null makes later calls do nothing.
	 */
	public void destroyBottomPlatformFromWorld() {
		if (BottomPlatform != null) {
			BottomPlatform.setUserData("null");
			world.destroyBody(BottomPlatform);
			BottomPlatform = null;
		}
	}
	
}
