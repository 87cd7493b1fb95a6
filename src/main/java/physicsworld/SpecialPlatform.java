/*
 * Builds, draws and removes one of several special platform setups in a Box2D world, picked by
 * specialType in the constructor. The setups are a jointed chain between two static ends (0), a
 * bar swinging on a static post and held by four rope joints (1), a row of six breakable tiles (2
 * or 3), or a stone body loaded from a body-editor file (4). The constructor runs initializeData
 * first, which creates the BodyDef, FixtureDef, PolygonShape and RevoluteJointDef that every
 * builder reuses and changes. Positions are kept in screen units and divided by B2DVars.PPM when
 * handed to Box2D, then multiplied back when drawing. The static imageLoading must run before any
 * render method, because the sprites and wind frames they draw are static fields it fills. Callers
 * drive the per-type render and update methods each frame and use the destroy methods to remove
 * joints and bodies; each destroy nulls its reference so later calls skip it.
 */
package physicsworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.RopeJoint;
import com.badlogic.gdx.physics.box2d.joints.RopeJointDef;

import java.util.ArrayList;

import screens.GamePlay;
import screens.LoadingScreen;

public class SpecialPlatform {
	private boolean upMove, downMove;
	private  float tempMoveY;
	/**
	 * Side length, in screen units, of the square that each breakable tile sprite is drawn at.
	 */
	private  float breakableSize;
	private  float horizontalRodWidth;
	/**
	 * positionX and positionY copy the constructor's x and y in screen units. tempX and tempY are
	 * scratch cursors that the builders move while placing bodies. lineW, lineH, shortLineW and
	 * shortLineH are half-extents of the chain boxes.
	 */
	private float positionX, positionY, tempX, tempY, tempX2, tempY2, lineW, lineH, shortLineW, shortLineH, ropeWidth,
			ropeHeight, verticalRodWidth, verticalRodHeight, horizontalRodHeight;


	/**
	 * index is the current wind frame in reg, and counter counts render calls toward the next
	 * frame.
	 */
	private  int index, counter;
	public  int specialType;
	/**
	 * Counts update calls while a tile is touched; the values 5 to 30 time when each tile falls.
	 */
	private int breakCounter;
	/**
	 * Only createBreakableBody sets this; for the other types it stays an empty rectangle.
	 */
	public  Rectangle platformRectangle;
	public boolean activePlatforms;
	private BodyEditorLoader bodyEditorLoader;
	private float blowerX1, blowerY1, rope1X1, rope1Y1, rope2X1, rope2Y1;
	private  float x, y;
	public float platformWidth, platformHeight;
	/**
	 * Only the bodies for this instance's specialType are created. Each is nulled when destroyed,
	 * and the render, getter and destroy methods test for null first.
	 */
	public  Body BlueStoneBody,BreakableBody1, BreakableBody2, BreakableBody3, BreakableBody4, BreakableBody5,
			BreakableBody6, RopeBody1, RopeBody2,
			RopeBody3, RopeBody4, RopeBody5, RopeBody6, RopeBody7, HangingBody1, HangingBody2,TunnelBody1;

	private float tX, tY;

	public  static TextureAtlas windAtlas;
	/**
	 * These are static, so every instance shares them, and each new instance's initializeData
	 * clears them.
	 */
	public static boolean touchedBreakableBody, destroyBreakableBody;
	/**
	 * This def, the fixture def, the shape and the joint def are reused for every body, fixture
	 * and revolute joint this instance creates. Box2D copies their values at creation, so changing
	 * them later leaves earlier objects as they are.
	 */
	private  BodyDef bodyDef;
	private FixtureDef fixtureDef;
	private  PolygonShape shape;
	private  RevoluteJointDef def;
	private  World world;
	/**
	 * Rope joints of the hanging setup, appended by createRopeJoint.
	 */
	public  ArrayList<RopeJoint> hangingRopeJointArrayList;
	private  RevoluteJoint hangingRevoluteJoint1;
	/**
	 * Left edge, in screen units, of each tile's sprite. renderBreakableBody updates it while the
	 * tile exists, and it keeps its last value after that.
	 */
	public float breakposition1, breakposition2, breakposition3, breakposition4, breakposition5, breakposition6;

	/**
	 * imageLoading fills these and all instances share them; reg holds the wind animation frames.
	 */
	public static TextureRegion[] reg;
	public static TextureRegion singleTile, horizontalRod, verticalRod, nut, ropeTile, whiterope1, whiterope2,
			plainTile, verticalTile, spikes, leftbreakable, rightbreakable, midbreakable,blue_stone;
	private float swingbodyHeight;
	/**
	 * Joints made by CreateJoint and CreateSwingJoint, kept so that the matching destroy methods
	 * can remove them.
	 */
	public ArrayList<RevoluteJoint> revoluteJointArrayList, swingbodyJointArrayList;
	


	
	
	/**
	 * A specialType outside 0 to 4 leaves every body null, and the render and getter methods then
	 * draw nothing and return 0. The loader is created for every type, though only
	 * createBlueStoneBody reads it. initializeData must run before any builder, because every
	 * builder uses the defs it creates.
	 */
	public SpecialPlatform(World world, float x, float y, int specialType) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.specialType = specialType;

		bodyEditorLoader = new BodyEditorLoader(Gdx.files.internal("res/bodyloader/bluestone.json"));
		initializeData();
		if (this.specialType == 0) {
			createChainedBodies();

		} else if (this.specialType == 1) {
			createHangingBody();
		} else if (this.specialType == 2) {
			createBreakableBody();
		} else if (this.specialType == 3) {
			createBreakableBody();
		} else if (this.specialType == 4) {
			createBlueStoneBody();
		}
	}	
	
	/**
	 * Places a static body at positionX and a fixed world height of 1.2, ignoring positionY.
	 * bodyEditorLoader then adds the fixtures named "stone" at scale 1. isSensor is set here
	 * because fixtureDef is shared state.
	 */
	private void createBlueStoneBody() {		
		 //BlueStone
		 tempX = positionX;
		 bodyDef.type = BodyType.StaticBody;
		 bodyDef.position.set(tempX / B2DVars.PPM, 1.2f);
		 BlueStoneBody = world.createBody(bodyDef);
		 fixtureDef.isSensor = false;
		 bodyEditorLoader.attachFixture(BlueStoneBody, "stone", fixtureDef, 1, "footplatform1Straight");		 
	}
	/**
	 * Draws the stone sprite at the body's position times B2DVars.PPM, shifted by fixed pixel
	 * offsets. Nothing is drawn once the body is destroyed.
	 */
	public void renderBlueStone(SpriteBatch sb) {		
		if (BlueStoneBody != null) {
			sb.draw(blue_stone, BlueStoneBody.getPosition().x * B2DVars.PPM - 100, BlueStoneBody.getPosition().y * B2DVars.PPM -143);
		}
	}
	
	/**
	 * Returns the stone's x in screen units, or 0 when the stone was never built or has been
	 * destroyed. A 0 therefore can't be told apart from a body at x 0.
	 */
	public float getBlueStonePosition() {
		return (BlueStoneBody != null ? BlueStoneBody.getPosition().x*B2DVars.PPM : 0) ;
	}
	
	/**
	 * Sets the user data to the string "null" before destroying the body, then drops the
	 * reference, so a second call does nothing.
	 */
	public void destroyBlueStoneBodyFromWorld(){
		if (BlueStoneBody != null) {
			BlueStoneBody.setUserData("null");			
			world.destroyBody(BlueStoneBody);
			BlueStoneBody = null;
		}
	}

	/**
	 * Puts this instance's state back to its starting values and creates the shared defs.
	 * ropeWidth and ropeHeight come from the link size: 20 * 2 = 40 and 10 * 2 + 10 = 30, which is
	 * the sprite size that renderChainedBody draws.
	 */
	private void initializeData() {
	
		bodyDef = new BodyDef();
		shape = new PolygonShape();
		fixtureDef = new FixtureDef();
		fixtureDef.density = 0.5f;
		fixtureDef.friction = 0.4f;
		fixtureDef.restitution = 0.0f;
		def = new RevoluteJointDef();
		
		revoluteJointArrayList = new ArrayList<RevoluteJoint>();
		hangingRopeJointArrayList = new ArrayList<RopeJoint>();
		swingbodyJointArrayList = new ArrayList<RevoluteJoint>();

		platformRectangle = new Rectangle();
		activePlatforms = false;
		index = 0;
		counter = 0;

		lineW = 20;
		lineH = 10;
		shortLineW = 20;
		shortLineH = 10;
		ropeWidth = lineW * 2;
		ropeHeight = lineH * 2 + 10;

		positionX = x;
		positionY = y;
		tempX = 0;
		tempY = 0;
		tempX2 = 0;
		tempY2 = 0;
		verticalRodWidth = 16;
		verticalRodHeight = 512;
		horizontalRodWidth = 140;
		horizontalRodHeight = 20;
		swingbodyHeight = 35;
		platformWidth = 128;
		platformHeight = 32;
		breakCounter = 0;
		breakableSize = 65;
		// These flags are static, so constructing any SpecialPlatform clears them for every other
		// instance as well.
		touchedBreakableBody = false;
		destroyBreakableBody = false;
	}

	/**
	 * Lays six static tiles in a row, 50 screen units apart, starting at positionX. With positionX
	 * 1000 the centres sit at 1000, 1050, 1100, 1150, 1200 and 1250. Each tile gets a solid box
	 * with half-extents 0.25, tagged "platform", and a sensor tagged "breakablebody".
	 */
	public void createBreakableBody() {

		tempX = positionX;
		tempY = positionY;

		// line
		platformRectangle = new Rectangle(tempX, tempY, 300, 50);
		activePlatforms = false;

		// breakable body 1
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);
		BreakableBody1 = world.createBody(bodyDef);

		// setAsBox replaces the shared shape's vertices, so the offset left by the previous sensor
		// call is gone.
		shape.setAsBox(0.25f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		BreakableBody1.createFixture(fixtureDef).setUserData("platform");

		// The sensor box has half-extents 0.2 by 0.1 and is centred 0.25 above the tile centre, on
		// its top face, so it spans 0.15 to 0.35 above the centre.
		shape.setAsBox(0.2f, 0.1f, new Vector2(0, 0.25f), 0);
		fixtureDef.shape = shape;
		// fixtureDef is shared across this instance, so friction goes back to 0.4 after each
		// sensor, for the next tile's "platform" fixture and the falling replacements.
		fixtureDef.friction = 0.0f;
		fixtureDef.isSensor = true;
		BreakableBody1.createFixture(fixtureDef).setUserData("breakablebody");
		fixtureDef.friction = 0.4f;

		// breakable body 2

		tempX += 50;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);
		BreakableBody2 = world.createBody(bodyDef);

		shape.setAsBox(0.25f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		BreakableBody2.createFixture(fixtureDef).setUserData("platform");

		shape.setAsBox(0.2f, 0.1f, new Vector2(0, 0.25f), 0);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0.0f;
		fixtureDef.isSensor = true;
		BreakableBody2.createFixture(fixtureDef).setUserData("breakablebody");
		fixtureDef.friction = 0.4f;

		// breakable body 3

		tempX += 50;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);
		BreakableBody3 = world.createBody(bodyDef);

		shape.setAsBox(0.25f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		BreakableBody3.createFixture(fixtureDef).setUserData("platform");

		shape.setAsBox(0.2f, 0.1f, new Vector2(0, 0.25f), 0);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0.0f;
		fixtureDef.isSensor = true;
		BreakableBody3.createFixture(fixtureDef).setUserData("breakablebody");
		fixtureDef.friction = 0.4f;

		// breakable body 4

		tempX += 50;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);
		BreakableBody4 = world.createBody(bodyDef);

		shape.setAsBox(0.25f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		BreakableBody4.createFixture(fixtureDef).setUserData("platform");

		shape.setAsBox(0.2f, 0.1f, new Vector2(0, 0.25f), 0);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0.0f;
		fixtureDef.isSensor = true;
		BreakableBody4.createFixture(fixtureDef).setUserData("breakablebody");
		fixtureDef.friction = 0.4f;

		// breakable body 5

		tempX += 50;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);
		BreakableBody5 = world.createBody(bodyDef);

		shape.setAsBox(0.25f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		BreakableBody5.createFixture(fixtureDef).setUserData("platform");

		shape.setAsBox(0.2f, 0.1f, new Vector2(0, 0.25f), 0);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0.0f;
		fixtureDef.isSensor = true;
		BreakableBody5.createFixture(fixtureDef).setUserData("breakablebody");
		fixtureDef.friction = 0.4f;

		// breakable body 6

		tempX += 50;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, tempY / B2DVars.PPM);
		BreakableBody6 = world.createBody(bodyDef);

		shape.setAsBox(0.25f, 0.25f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		BreakableBody6.createFixture(fixtureDef).setUserData("platform");

		shape.setAsBox(0.2f, 0.1f, new Vector2(0, 0.25f), 0);
		fixtureDef.shape = shape;
		fixtureDef.friction = 0.0f;
		fixtureDef.isSensor = true;
		BreakableBody6.createFixture(fixtureDef).setUserData("breakablebody");
		fixtureDef.friction = 0.4f;

	}

	/**
	 * Builds a dynamic horizontal bar (half-extents 0.7 by 0.1) and a static vertical post (0.05
	 * by 0.7). Both start at positionX and a fixed world height of 3.5, ignoring positionY. A
	 * revolute joint with no angle limit pins the bar's centre to a point 0.2 above the post's
	 * centre, so the bar turns freely. The four rope joints then cap how far each bar end can get
	 * from the top and bottom of the post.
	 */
	public void createHangingBody() {
		// Hanging Body
		tempX = positionX;
		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set(tempX / B2DVars.PPM, 3.5f);
		HangingBody1 = world.createBody(bodyDef);

		shape.setAsBox(0.7f, 0.1f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		HangingBody1.createFixture(fixtureDef).setUserData("footplatform1");

		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, 3.5f);
		HangingBody2 = world.createBody(bodyDef);

		shape.setAsBox(0.05f, 0.7f);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		HangingBody2.createFixture(fixtureDef).setUserData("footplatform1");

		// Create revolution joint
		def.bodyA = HangingBody1;
		def.bodyB = HangingBody2;
		def.collideConnected = false;
		def.localAnchorA.set(0, 0);
		def.localAnchorB.set(0, 0.2f);
		def.enableLimit = false;
		def.lowerAngle = 0;
		def.upperAngle = 0;
		hangingRevoluteJoint1 = (RevoluteJoint) world.createJoint(def);

		// create rope joint
		createRopeJoint(HangingBody1, HangingBody2, false, new Vector2(-70, 0), new Vector2(0, 70), 145);
		createRopeJoint(HangingBody1, HangingBody2, false, new Vector2(-70, 0), new Vector2(0, -70), 145);
		createRopeJoint(HangingBody1, HangingBody2, false, new Vector2(70, 0), new Vector2(0, 70), 145);
		createRopeJoint(HangingBody1, HangingBody2, false, new Vector2(70, 0), new Vector2(0, -70), 145);
	}

	/**
	 * Builds a fresh RopeJointDef on each call and converts both anchors and the length from
	 * screen units by dividing by B2DVars.PPM. collideConnected is set true, so the linked bodies
	 * still collide with each other. Each joint is recorded for destroyAllHangingJointsFromWorld.
	 */
	private void createRopeJoint(Body bodyA, Body bodyB, boolean isCollideConnected, Vector2 A, Vector2 B, int length) {
		RopeJointDef def = new RopeJointDef();
		def.bodyA = bodyA;
		def.bodyB = bodyB;
		def.collideConnected = true;
		def.maxLength = length / B2DVars.PPM;
		def.localAnchorA.set(A.x / B2DVars.PPM, A.y / B2DVars.PPM);
		def.localAnchorB.set(B.x / B2DVars.PPM, B.y / B2DVars.PPM);
		hangingRopeJointArrayList.add((RopeJoint) world.createJoint(def));
	}

	/**
	 * Overwrites each field it uses on the shared RevoluteJointDef and records the joint for
	 * destroyAllPlatformChainedJointsFromWorld. Anchors arrive in screen units and are divided by
	 * B2DVars.PPM. The joint is always made with collideConnected false and no angle limit.
	 */
	private void CreateJoint(Body bodyA, Body bodyB, boolean isCollideConnected, Vector2 A, Vector2 B,
			boolean isEnablelimit, float minAngle, float maxAngle) {
		def.bodyA = bodyA;
		def.bodyB = bodyB;
		def.collideConnected = false;
		def.localAnchorA.set(A.x / B2DVars.PPM, A.y / B2DVars.PPM);
		def.localAnchorB.set(B.x / B2DVars.PPM, B.y / B2DVars.PPM);
		def.enableLimit = false;
		def.lowerAngle = 0;
		def.upperAngle = 0;
		revoluteJointArrayList.add((RevoluteJoint) world.createJoint(def));
	}
	
	/**
	 * Same setup as CreateJoint, except the joint goes into swingbodyJointArrayList, which
	 * destroyAllSwingJointsFromWorld empties.
	 */
	private void CreateSwingJoint(Body bodyA, Body bodyB, boolean isCollideConnected, Vector2 A, Vector2 B,
			boolean isEnablelimit, float minAngle, float maxAngle) {
		def.bodyA = bodyA;
		def.bodyB = bodyB;
		def.collideConnected = false;
		def.localAnchorA.set(A.x / B2DVars.PPM, A.y / B2DVars.PPM);
		def.localAnchorB.set(B.x / B2DVars.PPM, B.y / B2DVars.PPM);
		def.enableLimit = false;
		def.lowerAngle = 0;
		def.upperAngle = 0;
		swingbodyJointArrayList.add((RevoluteJoint) world.createJoint(def));
	}

	/**
	 * Draws the 40 by 30 rope sprite centred on each chain body that still exists. Rotation is
	 * fixed at 0, so the sprites stay level while the links tilt.
	 */
	public void renderChainedBody(SpriteBatch sb) {
		if (RopeBody1 != null) {
			sb.draw(ropeTile, RopeBody1.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody1.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}
		if (RopeBody2 != null) {
			sb.draw(ropeTile, RopeBody2.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody2.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}

		if (RopeBody3 != null) {
			sb.draw(ropeTile, RopeBody3.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody3.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}
		if (RopeBody4 != null) {
			sb.draw(ropeTile, RopeBody4.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody4.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}
		if (RopeBody5 != null) {
			sb.draw(ropeTile, RopeBody5.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody5.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}
		if (RopeBody6 != null) {
			sb.draw(ropeTile, RopeBody6.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody6.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}

		if (RopeBody7 != null) {
			sb.draw(ropeTile, RopeBody7.getPosition().x * B2DVars.PPM - ropeWidth / 2,
					RopeBody7.getPosition().y * B2DVars.PPM - ropeHeight / 2, ropeWidth / 2, ropeHeight / 2, ropeWidth,
					ropeHeight, 1, 1, 0);

		}

	}

	/**
	 * Builds a static base, five dynamic links and a static tail, each 40 by 20 screen units,
	 * along the line positionY. tempX advances 40 per body while the amount subtracted grows by 7
	 * each time, so centres land 33 apart and neighbouring boxes overlap by 7. With positionX 0
	 * the centres are 0, 33, 66, 99, 132, 165 and 198.
	 */
	private void createChainedBodies() {
		// Base
		tempX = positionX;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(tempX / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody1 = world.createBody(bodyDef);

		shape.setAsBox(lineW / B2DVars.PPM, lineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody1.createFixture(fixtureDef).setUserData("footplatform1");

		// first body
		tempX += lineW;
		tempX += shortLineW;
		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set((tempX - 7) / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody2 = world.createBody(bodyDef);

		shape.setAsBox(shortLineW / B2DVars.PPM, shortLineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody2.createFixture(fixtureDef).setUserData("footplatform1");

		// Anchor (13, 0) on the base and (-20, 0) on the first link both fall at positionX + 13,
		// so the joint starts without pulling the bodies; the same 13 + 20 = 33 spacing holds for
		// every pair.
		CreateJoint(RopeBody1, RopeBody2, false, new Vector2(lineW - 7, 0), new Vector2(-shortLineW, 0), true, -45,
				45);

		// 2nd body
		tempX += shortLineW;
		tempX += shortLineW;
		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set((tempX - 14) / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody3 = world.createBody(bodyDef);

		shape.setAsBox(shortLineW / B2DVars.PPM, shortLineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody3.createFixture(fixtureDef).setUserData("footplatform1");

		CreateJoint(RopeBody2, RopeBody3, false, new Vector2(shortLineW - 7, 0), new Vector2(-shortLineW, 0), true, -45,
				45);

		// 3rd body
		tempX += shortLineW;
		tempX += shortLineW;
		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set((tempX - 21) / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody4 = world.createBody(bodyDef);

		shape.setAsBox(shortLineW / B2DVars.PPM, shortLineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody4.createFixture(fixtureDef).setUserData("footplatform1");

		CreateJoint(RopeBody3, RopeBody4, false, new Vector2(shortLineW - 7, 0), new Vector2(-shortLineW, 0), true, -45,
				45);

		// 4th body
		tempX += shortLineW;
		tempX += shortLineW;
		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set((tempX - 28) / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody5 = world.createBody(bodyDef);

		shape.setAsBox(shortLineW / B2DVars.PPM, shortLineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody5.createFixture(fixtureDef).setUserData("footplatform1");

		CreateJoint(RopeBody4, RopeBody5, false, new Vector2(shortLineW - 7, 0), new Vector2(-shortLineW, 0), true, -45,
				45);

		// 5th body
		tempX += shortLineW;
		tempX += shortLineW;
		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set((tempX - 35) / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody6 = world.createBody(bodyDef);

		shape.setAsBox(shortLineW / B2DVars.PPM, shortLineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody6.createFixture(fixtureDef).setUserData("footplatform1");

		CreateJoint(RopeBody5, RopeBody6, false, new Vector2(shortLineW - 7, 0), new Vector2(-shortLineW, 0), true, -45,
				45);

		// Tail
		tempX += shortLineW;
		tempX += lineW;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set((tempX - 42) / B2DVars.PPM, positionY / B2DVars.PPM);
		RopeBody7 = world.createBody(bodyDef);

		shape.setAsBox(lineW / B2DVars.PPM, lineH / B2DVars.PPM);
		fixtureDef.shape = shape;
		fixtureDef.isSensor = false;
		RopeBody7.createFixture(fixtureDef).setUserData("footplatform1");

		CreateJoint(RopeBody6, RopeBody7, false, new Vector2(shortLineW - 7, 0), new Vector2(-lineW, 0), true, -45, 45);
	}

	/**
	 * Everything except the bar is placed relative to the static post HangingBody2, so it stays
	 * put while the bar swings. The bar is drawn last, rotated by its body angle converted from
	 * radians, with the 10 by 10 nut centred on the bar's centre.
	 */
	public void renderHangingBody(SpriteBatch sb) {
		if (HangingBody2 != null) {

			// The second rope and the wind frame are placed from rope1X1 and rope1Y1, so moving
			// the first rope moves them too.
			rope1X1 = HangingBody2.getPosition().x * B2DVars.PPM - 30;
			rope1Y1 = HangingBody2.getPosition().y * B2DVars.PPM - 65;
			rope2X1 = rope1X1 + 2;
			rope2Y1 = rope1Y1 - 20;
			blowerX1 = rope1X1 - 5;
			blowerY1 = rope1Y1 - 146;

			// The animation advances one frame every 8 calls made outside pause and shop and wraps
			// at reg.length. With the 41 frames from imageLoading, one loop takes 328 such calls.
			if (!GamePlay.isPauseBtnClicked && !GamePlay.shopping){
				counter++;
				if (counter != 0 && counter % 8 == 0) {
					counter = 0;
					index++;
					if (index == reg.length) {
						index = 0;
					}
				}
			}
			sb.draw(whiterope1, rope1X1, rope1Y1, 64, 32, 128, 64, 1, 1, -25);
			sb.draw(verticalRod, HangingBody2.getPosition().x * B2DVars.PPM - verticalRodWidth / 2,
					HangingBody2.getPosition().y * B2DVars.PPM - 420, verticalRodWidth, verticalRodHeight);

			sb.draw(whiterope2, rope2X1, rope2Y1, 64, 32, 128, 64, 1, 1, 0);
			sb.draw(reg[index], blowerX1, blowerY1,235,226);
		}
		if (HangingBody1 != null) {
			sb.draw(horizontalRod, HangingBody1.getPosition().x * B2DVars.PPM - horizontalRodWidth / 2,
					HangingBody1.getPosition().y * B2DVars.PPM - horizontalRodHeight / 2, horizontalRodWidth / 2,
					horizontalRodHeight / 2, horizontalRodWidth, horizontalRodHeight, 1, 1,
					(float) Math.toDegrees(HangingBody1.getAngle()));
			sb.draw(nut, HangingBody1.getPosition().x * B2DVars.PPM - 5, HangingBody1.getPosition().y * B2DVars.PPM - 5, 10, 10);

		}
	}

	

	/**
	 * Draws each remaining tile as a 65-unit square centred on its body. Tiles 1 and 6 get the end
	 * sprites and tiles 2 to 5 the middle sprite.
	 */
	public void renderBreakableBody(SpriteBatch sb) {		
		if (BreakableBody1 != null) {			
			breakposition1 = ((BreakableBody1.getPosition().x * B2DVars.PPM - breakableSize / 2));			
			sb.draw(leftbreakable, BreakableBody1.getPosition().x * B2DVars.PPM - breakableSize / 2,
					BreakableBody1.getPosition().y * B2DVars.PPM - breakableSize / 2, breakableSize, breakableSize);
		}
		if (BreakableBody2 != null) {			
			breakposition2 = ((BreakableBody2.getPosition().x * B2DVars.PPM - breakableSize / 2));			
			sb.draw(midbreakable, BreakableBody2.getPosition().x * B2DVars.PPM - breakableSize / 2,
					BreakableBody2.getPosition().y * B2DVars.PPM - breakableSize / 2, breakableSize, breakableSize);
		}

		if (BreakableBody3 != null) {			
			breakposition3 = ((BreakableBody3.getPosition().x * B2DVars.PPM - breakableSize / 2));			
			sb.draw(midbreakable, BreakableBody3.getPosition().x * B2DVars.PPM - breakableSize / 2,
					BreakableBody3.getPosition().y * B2DVars.PPM - breakableSize / 2, breakableSize, breakableSize);
		}
		if (BreakableBody4 != null) {			
			breakposition4 = ((BreakableBody4.getPosition().x * B2DVars.PPM - breakableSize / 2));			
			sb.draw(midbreakable, BreakableBody4.getPosition().x * B2DVars.PPM - breakableSize / 2,
					BreakableBody4.getPosition().y * B2DVars.PPM - breakableSize / 2, breakableSize, breakableSize);
		}
		if (BreakableBody5 != null) {			
			breakposition5 = ((BreakableBody5.getPosition().x * B2DVars.PPM - breakableSize / 2));			
			sb.draw(midbreakable, BreakableBody5.getPosition().x * B2DVars.PPM - breakableSize / 2,
					BreakableBody5.getPosition().y * B2DVars.PPM - breakableSize / 2, breakableSize, breakableSize);
		}
		if (BreakableBody6 != null) {			
			breakposition6 = ((BreakableBody6.getPosition().x * B2DVars.PPM - breakableSize / 2));			
			sb.draw(rightbreakable, BreakableBody6.getPosition().x * B2DVars.PPM - breakableSize / 2,
					BreakableBody6.getPosition().y * B2DVars.PPM - breakableSize / 2, breakableSize, breakableSize);
		}
		// After drawing, a tile is destroyed if it has fallen below 120 screen units or Player.myX
		// is 400 or more past it. It still shows in this frame but not the next.
		if (BreakableBody1 != null && (BreakableBody1.getPosition().y*B2DVars.PPM <120 || Player.myX-(BreakableBody1.getPosition().x*B2DVars.PPM)>=400) ) {						
			destroyBreakableBodiesFromWorld(1);		
			
		}
		if (BreakableBody2 != null && (BreakableBody2.getPosition().y*B2DVars.PPM <120 || Player.myX-(BreakableBody2.getPosition().x*B2DVars.PPM)>=400)) {						
			destroyBreakableBodiesFromWorld(2);	
			
		}
		if (BreakableBody3 != null && (BreakableBody3.getPosition().y*B2DVars.PPM <120|| Player.myX-(BreakableBody3.getPosition().x*B2DVars.PPM)>=400 )) {						
			destroyBreakableBodiesFromWorld(3);			
		}
		if (BreakableBody4 != null && (BreakableBody4.getPosition().y*B2DVars.PPM <120 || Player.myX-(BreakableBody4.getPosition().x*B2DVars.PPM)>=400)) {						
			destroyBreakableBodiesFromWorld(4);			
		}
		if (BreakableBody5 != null && (BreakableBody5.getPosition().y*B2DVars.PPM <120 || Player.myX-(BreakableBody5.getPosition().x*B2DVars.PPM)>=400)) {						
			destroyBreakableBodiesFromWorld(5);			
		}
		if (BreakableBody6 != null && (BreakableBody6.getPosition().y*B2DVars.PPM <120 || Player.myX-(BreakableBody6.getPosition().x*B2DVars.PPM)>=400)) {						
			destroyBreakableBodiesFromWorld(6);			
		}		
	}
	/**
	 * First removes tiles that GamePlay.playerPositionX is more than 300 past, measured from a
	 * different player position than the 400 test in renderBreakableBody.
	 */
	public void updatebreakableBody(){
		if (BreakableBody1 != null && GamePlay.playerPositionX-(BreakableBody1.getPosition().x*B2DVars.PPM)>300) {						
			destroyBreakableBodiesFromWorld(1);			
		}
		if (BreakableBody2 != null && GamePlay.playerPositionX-(BreakableBody2.getPosition().x*B2DVars.PPM)>300) {						
			destroyBreakableBodiesFromWorld(2);			
		}
		if (BreakableBody3 != null && GamePlay.playerPositionX-(BreakableBody3.getPosition().x*B2DVars.PPM)>300) {						
			destroyBreakableBodiesFromWorld(3);			
		}
		if (BreakableBody4 != null && GamePlay.playerPositionX-(BreakableBody4.getPosition().x*B2DVars.PPM)>300) {						
			destroyBreakableBodiesFromWorld(4);			
		}
		if (BreakableBody5 != null && GamePlay.playerPositionX-(BreakableBody5.getPosition().x*B2DVars.PPM)>300) {						
			destroyBreakableBodiesFromWorld(5);			
		}
		if (BreakableBody6 != null && GamePlay.playerPositionX-(BreakableBody6.getPosition().x*B2DVars.PPM)>300) {						
			destroyBreakableBodiesFromWorld(6);			
		}	
		// While the static touchedBreakableBody is set and the game is neither paused nor
		// shopping, breakCounter counts calls. Because the flag is static, one touch advances the
		// counter of every breakable instance whose update runs while it is set.
		if (!GamePlay.shopping && !GamePlay.isPauseBtnClicked && touchedBreakableBody) {
			breakCounter++;

			// Each tile is swapped for a falling dynamic body at its own tick, from right to left
			if (BreakableBody1 != null && breakCounter == 30) {
				// The position is read before the body is destroyed, kept in screen units, and
				// divided back by B2DVars.PPM for the new dynamic body.
				tX = BreakableBody1.getPosition().x * B2DVars.PPM;
				tY = BreakableBody1.getPosition().y * B2DVars.PPM;
				destroyBreakableBodiesFromWorld(1);

				bodyDef.type = BodyType.DynamicBody;
				bodyDef.position.set(tX / B2DVars.PPM, tY / B2DVars.PPM);
				BreakableBody1 = world.createBody(bodyDef);

				shape.setAsBox(0.25f, 0.25f);
				fixtureDef.shape = shape;
				fixtureDef.isSensor = false;
				// The replacement is solid, not a sensor, but keeps the "breakablebody" tag. It is
				// built from the shared fixtureDef, with friction 0.4.
				BreakableBody1.createFixture(fixtureDef).setUserData("breakablebody");
				// Each swap clears the flag, so the counter moves toward the next tick only when
				// the flag is set again. breakCounter is reset only in initializeData, so each
				// tick value, and each tile's swap, comes at most once.
				touchedBreakableBody = false;
			}
			if (BreakableBody2 != null && breakCounter == 25) {
				tX = BreakableBody2.getPosition().x * B2DVars.PPM;
				tY = BreakableBody2.getPosition().y * B2DVars.PPM;
				destroyBreakableBodiesFromWorld(2);

				bodyDef.type = BodyType.DynamicBody;
				bodyDef.position.set(tX / B2DVars.PPM, tY / B2DVars.PPM);
				BreakableBody2 = world.createBody(bodyDef);

				shape.setAsBox(0.25f, 0.25f);
				fixtureDef.shape = shape;
				fixtureDef.isSensor = false;
				BreakableBody2.createFixture(fixtureDef).setUserData("breakablebody");
				touchedBreakableBody = false;
			}
			if (BreakableBody3 != null && breakCounter == 20) {
				tX = BreakableBody3.getPosition().x * B2DVars.PPM;
				tY = BreakableBody3.getPosition().y * B2DVars.PPM;
				destroyBreakableBodiesFromWorld(3);

				bodyDef.type = BodyType.DynamicBody;
				bodyDef.position.set(tX / B2DVars.PPM, tY / B2DVars.PPM);
				BreakableBody3 = world.createBody(bodyDef);

				shape.setAsBox(0.25f, 0.25f);
				fixtureDef.shape = shape;
				fixtureDef.isSensor = false;
				BreakableBody3.createFixture(fixtureDef).setUserData("breakablebody");
				touchedBreakableBody = false;
			}
			if (BreakableBody4 != null && breakCounter == 15) {
				tX = BreakableBody4.getPosition().x * B2DVars.PPM;
				tY = BreakableBody4.getPosition().y * B2DVars.PPM;
				destroyBreakableBodiesFromWorld(4);

				bodyDef.type = BodyType.DynamicBody;
				bodyDef.position.set(tX / B2DVars.PPM, tY / B2DVars.PPM);
				BreakableBody4 = world.createBody(bodyDef);

				shape.setAsBox(0.25f, 0.25f);
				fixtureDef.shape = shape;
				fixtureDef.isSensor = false;
				BreakableBody4.createFixture(fixtureDef).setUserData("breakablebody");
				touchedBreakableBody = false;
			}
			if (BreakableBody5 != null && breakCounter == 10) {
				tX = BreakableBody5.getPosition().x * B2DVars.PPM;
				tY = BreakableBody5.getPosition().y * B2DVars.PPM;
				destroyBreakableBodiesFromWorld(5);
				bodyDef.type = BodyType.DynamicBody;
				bodyDef.position.set(tX / B2DVars.PPM, tY / B2DVars.PPM);
				BreakableBody5 = world.createBody(bodyDef);

				shape.setAsBox(0.25f, 0.25f);
				fixtureDef.shape = shape;
				fixtureDef.isSensor = false;
				BreakableBody5.createFixture(fixtureDef).setUserData("breakablebody");
				touchedBreakableBody = false;
			}
			// A tile already destroyed at its tick is skipped, and in that case
			// touchedBreakableBody is left set.
			if (BreakableBody6 != null && breakCounter == 5) {
				tX = BreakableBody6.getPosition().x * B2DVars.PPM;
				tY = BreakableBody6.getPosition().y * B2DVars.PPM;
				destroyBreakableBodiesFromWorld(6);
				bodyDef.type = BodyType.DynamicBody;
				bodyDef.position.set(tX / B2DVars.PPM, tY / B2DVars.PPM);
				BreakableBody6 = world.createBody(bodyDef);

				shape.setAsBox(0.25f, 0.25f);
				fixtureDef.shape = shape;
				fixtureDef.isSensor = false;
				BreakableBody6.createFixture(fixtureDef).setUserData("breakablebody");
				touchedBreakableBody = false;

			}
		}
	}

	/**
	 * Returns the base link's x in screen units, or 0 once the chain is destroyed or if it was
	 * never built.
	 */
	public float getChainPosition() {

		return (RopeBody1 != null ? RopeBody1.getPosition().x * B2DVars.PPM : 0);
	}
	/**
	 * Returns the bar's x in screen units, which moves as the bar swings, or 0 when there is no
	 * bar.
	 */
	public float getHangingPosition() {
		return (HangingBody1 != null ? HangingBody1.getPosition().x * B2DVars.PPM : 0);
	}

	/**
	 * True when all six tile fields are null, which also holds for an instance of another
	 * specialType, whose tiles are never created.
	 */
	public boolean getBreakableStatus() {

		return (BreakableBody1 == null && BreakableBody2 == null && BreakableBody3 == null && BreakableBody4 == null
				&& BreakableBody5 == null && BreakableBody6 == null) ? true : false;

	}

	/**
	 * Removes one tile by number, 1 to 6; other numbers do nothing. The parameter hides the field
	 * index that holds the wind frame. The user data is set to the string "null" and the field is
	 * nulled, so repeating the call for the same tile does nothing.
	 */
	public void destroyBreakableBodiesFromWorld(int index) {
		switch (index) {
		case 1:
			if (BreakableBody1 != null) {
				BreakableBody1.setUserData("null");				
				world.destroyBody(BreakableBody1);
				BreakableBody1 = null;
			}

			break;
		case 2:
			if (BreakableBody2 != null) {
				BreakableBody2.setUserData("null");
				world.destroyBody(BreakableBody2);
				BreakableBody2 = null;
			}
			break;

		case 3:
			if (BreakableBody3 != null) {
				BreakableBody3.setUserData("null");
				world.destroyBody(BreakableBody3);
				BreakableBody3 = null;
			}
			break;
		case 4:
			if (BreakableBody4 != null) {
				BreakableBody4.setUserData("null");
				world.destroyBody(BreakableBody4);
				BreakableBody4 = null;
			}
			break;
		case 5:
			if (BreakableBody5 != null) {
				BreakableBody5.setUserData("null");
				world.destroyBody(BreakableBody5);
				BreakableBody5 = null;
			}
			break;

		case 6:
			if (BreakableBody6 != null) {
				BreakableBody6.setUserData("null");
				world.destroyBody(BreakableBody6);
				BreakableBody6 = null;
			}
			break;
		}

	}

	/**
	 * Destroys each chain joint still referenced, then empties the list. Run it before
	 * destroyAllPlatformChainedBodiesFromWorld: Box2D destroys a body's joints along with the
	 * body, and after that these references would point at joints that are already gone.
	 */
	public void destroyAllPlatformChainedJointsFromWorld() {
		for (int i = 0; i < revoluteJointArrayList.size(); i++) {
			if (revoluteJointArrayList.get(i) != null) {
				world.destroyJoint(revoluteJointArrayList.get(i));
				revoluteJointArrayList.set(i, null);
			}
		}
		if (revoluteJointArrayList.size() > 0)
			revoluteJointArrayList.clear();

	}
	
	/**
	 * Same pattern for swingbodyJointArrayList; a list that is already empty is left as it is.
	 */
	public void destroyAllSwingJointsFromWorld() {
		for (int i = 0; i < swingbodyJointArrayList.size(); i++) {
			if (swingbodyJointArrayList.get(i) != null) {
				world.destroyJoint(swingbodyJointArrayList.get(i));
				swingbodyJointArrayList.set(i, null);
			}
		}
		if (swingbodyJointArrayList.size() > 0)
			swingbodyJointArrayList.clear();

	}

	/**
	 * Destroys the pivot joint and the four rope joints. Like the chain joints, they should go
	 * before destroyAllHangingBodiesFromWorld removes the bodies.
	 */
	public void destroyAllHangingJointsFromWorld() {
		if (hangingRevoluteJoint1 != null) {
			world.destroyJoint(hangingRevoluteJoint1);
			hangingRevoluteJoint1 = null;
		}
		for (int i = 0; i < hangingRopeJointArrayList.size(); i++) {
			if (hangingRopeJointArrayList.get(i) != null) {
				world.destroyJoint(hangingRopeJointArrayList.get(i));
				hangingRopeJointArrayList.set(i, null);
			}
		}
		if (hangingRopeJointArrayList.size() > 0)
			hangingRopeJointArrayList.clear();
	}

	/**
	 * Only RopeBody1 is checked. createChainedBodies builds all seven bodies together and this
	 * method removes them together, so the rest are non-null whenever RopeBody1 is.
	 */
	public void destroyAllPlatformChainedBodiesFromWorld() {
		if (RopeBody1 != null) {
			RopeBody1.setUserData("null");
			world.destroyBody(RopeBody1);			
			RopeBody1 = null;
			
			RopeBody2.setUserData("null");
			world.destroyBody(RopeBody2);			
			RopeBody2 = null;
			
			RopeBody3.setUserData("null");
			world.destroyBody(RopeBody3);			
			RopeBody3 = null;
			
			RopeBody4.setUserData("null");
			world.destroyBody(RopeBody4);			
			RopeBody4 = null;
			
			RopeBody5.setUserData("null");
			world.destroyBody(RopeBody5);			
			RopeBody5 = null;
			
			RopeBody6.setUserData("null");
			world.destroyBody(RopeBody6);			
			RopeBody6 = null;
			
			RopeBody7.setUserData("null");
			world.destroyBody(RopeBody7);						
			RopeBody7 = null;
		}
	}

	/**
	 * HangingBody2 falls under HangingBody1's check, since createHangingBody always builds both.
	 */
	public void destroyAllHangingBodiesFromWorld() {
		if (HangingBody1 != null) {
			HangingBody1.setUserData("null");
			world.destroyBody(HangingBody1);			
			HangingBody1 = null;
			
			HangingBody2.setUserData("null");
			world.destroyBody(HangingBody2);			
			HangingBody2 = null;
		}
	}

	/**
	 * Each tile is checked on its own because destroyBreakableBodiesFromWorld may already have
	 * removed some of them one at a time. The effect is the same as calling it for 1 through 6.
	 */
	public void destroyAllBreakableBodiesFromWorld() {
		if (BreakableBody1 != null) {
			BreakableBody1.setUserData("null");
			world.destroyBody(BreakableBody1);			
			BreakableBody1 = null;
		}
		if (BreakableBody2 != null) {
			BreakableBody2.setUserData("null");
			world.destroyBody(BreakableBody2);			
			BreakableBody2 = null;
		}

		if (BreakableBody3 != null) {
			BreakableBody3.setUserData("null");
			world.destroyBody(BreakableBody3);			
			BreakableBody3 = null;
		}

		if (BreakableBody4 != null) {
			BreakableBody4.setUserData("null");				
			world.destroyBody(BreakableBody4);
			BreakableBody4 = null;
		}

		if (BreakableBody5 != null) {
			BreakableBody5.setUserData("null");
			world.destroyBody(BreakableBody5);			
			BreakableBody5 = null;
		}

		if (BreakableBody6 != null) {
			BreakableBody6.setUserData("null");
			world.destroyBody(BreakableBody6);			
			BreakableBody6 = null;
		}
	}

	/**
	 * Fills the static sprites shared by all instances from LoadingScreen.loadAssets and sets
	 * linear filtering on each texture. It must run after those assets are loaded and before any
	 * render method, because the renders draw these fields without null checks. plainTile and
	 * verticalTile both come from the same "verticalplaintile" texture.
	 */
	public static void imageLoading() {
		horizontalRod = new TextureRegion(LoadingScreen.loadAssets.getTexture("horizontalrod"));
		horizontalRod.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		verticalRod = new TextureRegion(LoadingScreen.loadAssets.getTexture("verticalrod"));
		verticalRod.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		nut = new TextureRegion(LoadingScreen.loadAssets.getTexture("nut"));
		nut.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		plainTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("verticalplaintile"));
		plainTile.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		singleTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("singletile"));
		singleTile.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		whiterope1 = new TextureRegion(LoadingScreen.loadAssets.getTexture("whiterope1"));
		whiterope1.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		whiterope2 = new TextureRegion(LoadingScreen.loadAssets.getTexture("whiterope2"));
		whiterope2.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		windAtlas = LoadingScreen.loadAssets.getTextureAtlas("windatlas");
		// The atlas must hold 41 frames named "skeletonwind" with indexes 0 to 40. A missing index
		// makes findRegion return null, and the next line then fails. renderHangingBody wraps on
		// reg.length, so it follows whatever count is used here.
		reg = new TextureRegion[41];
		for (int i = 0; i < 41; i++) {
			TextureAtlas.AtlasRegion region = windAtlas.findRegion("skeletonwind", i);
			region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			reg[i] = new TextureRegion(region);
		}

		ropeTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("ropetile"));
		ropeTile.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		verticalTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("verticalplaintile"));
		verticalTile.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		spikes = new TextureRegion(LoadingScreen.loadAssets.getTexture("spikes"));
		spikes.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		leftbreakable = new TextureRegion(LoadingScreen.loadAssets.getTexture("leftbreakable"));
		leftbreakable.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		rightbreakable = new TextureRegion(LoadingScreen.loadAssets.getTexture("rightbreakable"));
		rightbreakable.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		midbreakable = new TextureRegion(LoadingScreen.loadAssets.getTexture("midbreakable"));
		midbreakable.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		blue_stone = new TextureRegion(LoadingScreen.loadAssets.getTexture("blue_stone"));
		blue_stone.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		

	}
}
