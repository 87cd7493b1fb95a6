/*
 * Owns the player's Box2D body, plus a separate static base body beneath it, and draws the
 * character each frame. The constructor builds the body at a fixed start. createPlayerBody(float)
 * respawns a static body at a given x that waits for a tap; render then swaps it for a dynamic one
 * through ReCreatePlayerBody. render also runs the spike death: it stores the death in static
 * GamePlay fields, tweens a corpse sprite downward, and marks the level failed once the sprite
 * sinks below y 50. The static loaders imageLoading and loadSpine must fill the shared sprite,
 * frame and spine arrays before render or renderMeshPlayer runs; ids 1 and 4 are drawn by
 * renderMeshPlayer, the other ids by render.
 */
package physicsworld;

import GameLogic.ShowPlayersMainScreen;
import GameLogic.SpineClass;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import entities.Particle;
import entities.ParticleAccessor;

import screens.GamePlay;
import screens.LoadingScreen;

public class Player {

    private World world;
    private PolygonSpriteBatch psb;
    /**
     * These builders are reused for every body. Each create method rewrites type, position, shape
     * and the sensor flag before use, and any value it leaves alone carries over from the body
     * built before.
     */
    private BodyDef bodyDef;
    /**
     * Dynamic while in play, static while a respawn waits for a tap, and null between
     * destroyPlayerFromWorld and the next create call; the getters and render check it for null.
     */
    public Body playerBody;
    /**
     * Replaced by each create method; the two respawn methods destroy the previous base
     * unconditionally, so one must already exist when they run.
     */
    public Body playerBaseBody;
    private MassData massData;
    private PolygonShape shape;
    private FixtureDef fixtureDef;

    private float torqueAdjustment = 0.01f;
    private float maximumPossibleTorque = 2.0f;
    private float desiredAngle = 0.0f;

    private float angleNow, angleNextStep;
    private float timeStepLengthInSeconds = 0.0f;
    private float timeStepsPerSecond = 60.0f;
    private float rotationalAcceleration, torque;
    private float changeRequiredInNextStep, changeExpected;

    private TweenManager tweenManager;
    /**
     * Two tweened points: slot 0 carries the "TAP TO JUMP" text position, slot 1 the falling
     * corpse sprite. Each slot stays null until TweenNow or TweenNow2 fills it.
     */
    private Particle[] particles;

    /**
     * Static copies of the body's scaled position, refreshed on each render through
     * manageRotationOfPlayerBody.
     */
    public static float myX, myY;
    private float width, height;
    private MyContactListener cl;

    /**
     * A 40 by 40 box centred on the body, rebuilt each frame in render; waterRectangle is likewise
     * rebuilt from the player's x.
     */
    public Rectangle playerRectangle;
    public Rectangle waterRectangle;

    public float startPosition;
    private float tempX, tempY, x1, y1, x2, y2;

    /**
     * Flipbook counters: each counter counts render calls, and its index picks one of 15 atlas
     * frames.
     */
    private int counterOldCharacter, indexOldCharacter;
    private int counterBlackCharacter, indexBlackCharacter;
    private int counterGirlCharacter, indexGirlCharacter;

    /**
     * diedAngle keeps the body angle at the moment of death; fontX1 to fontY2 are the start and
     * end points of the text tween.
     */
    private float diedAngle, fontX1, fontY1, fontX2, fontY2;

    private BitmapFont font;
    private boolean showText;
    /**
     * Static flags: reBirth is true while a respawned static body waits for a tap, and
     * touchedSpikes starts the death sequence on the next render.
     */
    public static boolean reBirth, touchedSpikes;

    public static TextureAtlas oldCharacterAtlas;
    public static TextureRegion[] oldCharacterRegion;
    public static Sprite oldSprite;

    public static TextureAtlas blackPlayerAtlas;
    public static TextureRegion[] blackCharacterRegion;
    public static Sprite blackSprite;

    public static TextureAtlas girlPlayerAtlas;
    public static TextureRegion[] girlCharacterRegion;
    public static Sprite girlSprite;

    public static SpineClass[] playerSpines;
    public static Sprite playerSprite;
    public static TextureRegion[] diedPlayerSprites;
    public Sprite playerDiedSprite;

    public boolean isFallPlayerDown;
    public boolean applyGravity;
    /**
     * Latched by render once the water box overlaps the player box; only the create methods clear
     * it.
     */
    public boolean isCollidedWater;

    public Player(World world, MyContactListener cl) {
        this.world = world;
        this.cl = cl;
        this.psb = new PolygonSpriteBatch();
        initializeData();
    }

    private void initializeData() {
        bodyDef = new BodyDef();
        massData = new MassData();
        shape = new PolygonShape();
        fixtureDef = new FixtureDef();

        width = 90.0f;
        height = 90.0f;

        tempX = 0;
        tempY = 0;

        x1 = 0;
        y1 = 0;
        x2 = 0;
        y2 = 0;

        counterOldCharacter = 0;
        indexOldCharacter = 0;

        counterBlackCharacter = 0;
        indexBlackCharacter = 0;

        counterGirlCharacter = 0;
        indexGirlCharacter = 0;

        diedAngle = 0;
        showText = false;

        reBirth = false;
        touchedSpikes = false;
        isFallPlayerDown = false;
        applyGravity = false;

        isCollidedWater = false;

        playerRectangle = new Rectangle();
        waterRectangle = new Rectangle();

        playerSprite = new Sprite();
        playerDiedSprite = new Sprite();

        createFont();
        TweenInitialize();
        createPlayerBody();
    }

    private void rotatePlayer() {
        if (playerBody != null) {
            if (!isCollidedWater) {
                // Torque needed to reach the desired angle in the next step, capped at the maximum
                desiredAngle = 0;
                angleNow = playerBody.getAngle();
                changeExpected = playerBody.getAngularVelocity() * timeStepLengthInSeconds;
                angleNextStep = angleNow + changeExpected;
                changeRequiredInNextStep = desiredAngle - angleNextStep;
                rotationalAcceleration = timeStepsPerSecond * changeRequiredInNextStep;

                torque = rotationalAcceleration * torqueAdjustment;

                if (torque > maximumPossibleTorque) {
                    torque = maximumPossibleTorque;
                }
                playerBody.applyTorque(torque, false);
            }
        }
    }

    /**
     * Copies the current scaled position into the static myX and myY; no rotation is applied here.
     */
    private void manageRotationOfPlayerBody() {
        if (playerBody != null) {
            myX = getPlayerX();
            myY = getPlayerY();
        }
    }

    /**
     * Advances tweens first so the particles hold this frame's positions, then handles a pending
     * spike death, a respawn tap, the water test and the drawing. font.draw and sprite drawing
     * need sb to be begun by the caller.
     */
    public void render(SpriteBatch sb, float delta) {
        tweenManager.update(delta);

        // Death sequence: saves where and how the player died into GamePlay statics, so the block
        // at the end of render keeps drawing a corpse at that x.
        if (playerBody != null && touchedSpikes) {
            GamePlay.SavedPlayerDistance = getPlayerX();
            GamePlay.SavedPlayerAngle = getAngle();
            GamePlay.savedDiedPlayerId = ShowPlayersMainScreen.activePlayerId;

            if (!isFallPlayerDown) {
                isFallPlayerDown = true;
                // Worked example: a body at (500, 300) gives a fall from (455, 300) to (455,
                // -200), because the left edge is offset by half the 90-wide sprite.
                tempX = getPlayerX() - (width / 2f);
                tempY = getPlayerY();

                x1 = tempX;
                y1 = tempY;

                x2 = x1;
                y2 = -200.0f;

                diedAngle = playerBody.getAngle();
                // diedAngle is read before this line so the falling sprite keeps the tilt at
                // death. Only the sprite falls; the body itself moves to height 6.0 in world units
                // with angle 0.
                playerBody.setTransform((getPlayerX() / B2DVars.PPM), 6.0f, 0f);
                TweenNow2(1, x1, y1, x2, y2);
                touchedSpikes = false;
                // islevelFailed stays false during the fall and becomes true later, once the
                // sprite passes below y 50.
                GamePlay.islevelFailed = false;
                cl.activeLayer = "footplatform1Straight";
            }
        }

        // Respawn tap: the waiting static body is swapped for a dynamic one at the same x, and the
        // text tween restarts from wherever the text now is toward y 1000.
        if (playerBody != null && reBirth && Gdx.input.justTouched()) {
            GamePlay.clickScreen = 1;
            // x is read before the destroy call because getPlayerX falls back to 512 once
            // playerBody is null.
            tempX = getPlayerX();
            destroyPlayerFromWorld();
            ReCreatePlayerBody(tempX);
            reBirth = false;
            cl.redActiveLayer = "footplatform1Straight";
            applyGravity = true;

            // setPositionsBack reads particles[0], which createPlayerBody(float) created when it
            // set reBirth.
            setPositionsBack();
            TweenNow(0, fontX1, fontY1, fontX2, fontY2);
        }

        if (playerBody != null) {
            manageRotationOfPlayerBody();

            // The text hides once it rises past y 900 with no respawn pending. The reBirth check
            // keeps it visible at its start point of y 1000, which is already above 900.
            if (showText) {
                if (!GamePlay.islevelFailed && !GamePlay.isTouchChain) {
                    font.draw(sb, "TAP TO JUMP", particles[0].getX(), particles[0].getY());

                    if (!reBirth) {
                        if (particles[0].getY() > 900.0f) {
                            showText = false;
                        }
                    }
                }
            }

            // The water box starts 170 left of the player and is 1020 wide and 125 tall from y 0,
            // so it follows the player horizontally. It is tested against the previous frame's
            // player box, because playerRectangle is rebuilt after the test.
            waterRectangle = new Rectangle(getPlayerX() - 170, 0.0f, 1020, 125);

            if (!isCollidedWater) {
                isCollidedWater = waterRectangle.overlaps(playerRectangle);
            }

            playerRectangle = new Rectangle(getPlayerX() - 20, getPlayerY() - 20, 40.0f, 40.0f);

            // Falling state: the death sprite is drawn at particle 1 and sized by active id (90
            // for ids 0, 2 and 3, 110 for ids 4 and 6, 130 for ids 1 and 5), then rotated about
            // its centre by the angle at death.
            if (isFallPlayerDown) {
                playerSprite.setRegion(diedPlayerSprites[ShowPlayersMainScreen.activePlayerId]);
                playerSprite.setPosition(particles[1].getX(), particles[1].getY());
                if (ShowPlayersMainScreen.activePlayerId == 0 || ShowPlayersMainScreen.activePlayerId == 2
                        || ShowPlayersMainScreen.activePlayerId == 3) {
                    playerSprite.setSize(width, height);
                } else if (ShowPlayersMainScreen.activePlayerId == 4 || ShowPlayersMainScreen.activePlayerId == 6) {
                    playerSprite.setSize(110f, 110f);
                } else if (ShowPlayersMainScreen.activePlayerId == 1 || ShowPlayersMainScreen.activePlayerId == 5) {
                    playerSprite.setSize(130f, 130f);
                }
                playerSprite.setRotation((float) Math.toDegrees(diedAngle));
                playerSprite.setOrigin(width / 2.0f, height / 2.0f);
                playerSprite.draw(sb);
            } else {
                // Alive state: ids 0 and 2 draw through their spine, and ids 3, 5 and 6 through
                // flipbook sprites; ids 1 and 4 are left to renderMeshPlayer.
                if (!GamePlay.shopping && !GamePlay.islevelFailed && !touchedSpikes && !isFallPlayerDown) {
                    if (ShowPlayersMainScreen.activePlayerId == 0) {
                        playerSpines[0].setPosition(getPlayerX(), getPlayerY() - 35);
                        playerSpines[0].render(sb, delta, (float) Math.toDegrees(playerBody.getAngle()));
                    } else if (ShowPlayersMainScreen.activePlayerId == 5) {
                        // Advances one frame every 5 render calls and wraps after frame 14, so a
                        // full cycle takes 75 calls. The same scheme runs below for id 3, and for
                        // id 6 with a step of 4 calls, or 60 calls per cycle.
                        counterOldCharacter++;
                        if (counterOldCharacter != 0) {
                            if (counterOldCharacter % 5 == 0) {
                                counterOldCharacter = 0;
                                indexOldCharacter += 1;
                                if (indexOldCharacter == 15) {
                                    indexOldCharacter = 0;
                                }
                            }
                        }
                        oldSprite.setRegion(oldCharacterRegion[indexOldCharacter]);
                        // Places the 120 by 120 sprite around the body centre, shifted 10 left and
                        // 22 up, rotating about its middle.
                        oldSprite.setPosition(getPlayerX() - 60 - 10, getPlayerY() - 60 + 22);
                        oldSprite.setSize(120f, 120f);
                        oldSprite.setRotation((float) Math.toDegrees(playerBody.getAngle()));
                        oldSprite.setOrigin(60f, 60f);
                        oldSprite.draw(sb);
                    } else if (ShowPlayersMainScreen.activePlayerId == 2) {
                        playerSpines[2].setPosition(getPlayerX(), getPlayerY() - 30);
                        playerSpines[2].render(sb, delta, (float) Math.toDegrees(playerBody.getAngle()));
                    } else if (ShowPlayersMainScreen.activePlayerId == 3) {
                        counterBlackCharacter++;
                        if (counterBlackCharacter != 0) {
                            if (counterBlackCharacter % 5 == 0) {
                                counterBlackCharacter = 0;
                                indexBlackCharacter += 1;
                                if (indexBlackCharacter == 15) {
                                    indexBlackCharacter = 0;
                                }
                            }
                        }
                        blackSprite.setRegion(blackCharacterRegion[indexBlackCharacter]);
                        blackSprite.setPosition(getPlayerX() - 40, getPlayerY() - 35);
                        blackSprite.setSize(85f, 85f);
                        blackSprite.setRotation((float) Math.toDegrees(playerBody.getAngle()));
                        blackSprite.setOrigin(42f, 42f);
                        blackSprite.draw(sb);
                    } else if (ShowPlayersMainScreen.activePlayerId == 6) {
                        counterGirlCharacter++;
                        if (counterGirlCharacter != 0) {
                            if (counterGirlCharacter % 4 == 0) {
                                counterGirlCharacter = 0;
                                indexGirlCharacter += 1;
                                if (indexGirlCharacter == 15) {
                                    indexGirlCharacter = 0;
                                }
                            }
                        }
                        girlSprite.setRegion(girlCharacterRegion[indexGirlCharacter]);
                        girlSprite.setPosition(getPlayerX() - 70, getPlayerY() - 35);
                        girlSprite.setSize(110f, 83f);
                        girlSprite.setRotation((float) Math.toDegrees(playerBody.getAngle()));
                        girlSprite.setOrigin(55f, 41f);
                        girlSprite.draw(sb);
                    }
                }
            }

            // Ends the fall once particle 1 has carried the sprite below y 50: the level is marked
            // failed and the falling state is cleared.
            if (isFallPlayerDown) {
                if (playerSprite.getY() < 50) {
                    GamePlay.islevelFailed = true;
                    isFallPlayerDown = false;
                }
            }

            // Any positive saved distance keeps a corpse drawn at that x, at y -10, with the saved
            // angle and the saved id's sprite, sized 80 for ids 0, 2 and 3 and 110 for ids 1, 4, 5
            // and 6.
            if (GamePlay.SavedPlayerDistance > 0) {
                playerDiedSprite.setRegion(diedPlayerSprites[GamePlay.savedDiedPlayerId]);
                playerDiedSprite.setPosition(GamePlay.SavedPlayerDistance - (width / 2), -10.0f);
                if (GamePlay.savedDiedPlayerId == 0 || GamePlay.savedDiedPlayerId == 2 || GamePlay.savedDiedPlayerId == 3) {
                    playerDiedSprite.setSize(80f, 80f);
                } else if (GamePlay.savedDiedPlayerId == 1 || GamePlay.savedDiedPlayerId == 4) {
                    playerDiedSprite.setSize(110f, 110f);
                } else if (GamePlay.savedDiedPlayerId == 5 || GamePlay.savedDiedPlayerId == 6) {
                    playerDiedSprite.setSize(110f, 110f);
                }

                playerDiedSprite.setRotation((float) Math.toDegrees(GamePlay.SavedPlayerAngle));
                playerDiedSprite.setOrigin(width / 2.0f, height / 2.0f);
                playerDiedSprite.draw(sb);
            }
        }
    }

    /**
     * Draws ids 1 and 4 through their spine with the PolygonSpriteBatch, using the camera's
     * combined matrix and y offsets of 37 and 30. render never draws these ids while alive, so
     * both methods are needed each frame to show every id.
     */
    public void renderMeshPlayer(OrthographicCamera cam, float delta) {
        psb.setProjectionMatrix(cam.combined);

        if (!GamePlay.shopping && !GamePlay.islevelFailed && !touchedSpikes && !isFallPlayerDown) {
            if (playerBody != null && ShowPlayersMainScreen.activePlayerId == 1) {
                playerSpines[ShowPlayersMainScreen.activePlayerId].setPosition(getPlayerX(), getPlayerY() - 37);
                playerSpines[ShowPlayersMainScreen.activePlayerId].render(psb, delta, (float) Math.toDegrees(playerBody.getAngle()), cam);
            }
            if (playerBody != null && ShowPlayersMainScreen.activePlayerId == 4) {
                playerSpines[ShowPlayersMainScreen.activePlayerId].setPosition(getPlayerX(), getPlayerY() - 30);
                playerSpines[ShowPlayersMainScreen.activePlayerId].render(psb, delta, (float) Math.toDegrees(playerBody.getAngle()), cam);
            }
        }
    }

    /**
     * Acts only while a body exists; calls made after destroyPlayerFromWorld and before the next
     * create call are dropped.
     */
    public void setVelocity(float vX, float vY) {
        if (playerBody != null) {
            playerBody.setLinearVelocity(vX, vY);
        }
    }

    /**
     * Applies torque and wakes the body; ignored when no body exists.
     */
    public void setTorque(float torque) {
        if (playerBody != null) {
            playerBody.applyTorque(torque, true);
        }
    }

    /**
     * Returns the body position in world units multiplied by B2DVars.PPM. Without a body it
     * returns the fixed fallback 512, and getPlayerY returns 320.
     */
    public float getPlayerX() {
        return (playerBody != null ? playerBody.getPosition().x * B2DVars.PPM : 512);
    }

    public float getPlayerY() {
        return (playerBody != null ? playerBody.getPosition().y * B2DVars.PPM : 320);
    }

    public float getAngle() {
        return (playerBody != null ? playerBody.getAngle() : 0);
    }

    /**
     * Sets the string "null" as user data before removal, then clears the reference so later
     * getters use their fallbacks. Box2D does not allow bodies to be destroyed during world.step,
     * so this belongs outside the step.
     */
    public void destroyPlayerFromWorld() {
        if (playerBody != null) {
            playerBody.setUserData("null");
            world.destroyBody(playerBody);
            playerBody = null;
        }
    }

    /**
     * Fills diedPlayerSprites by player id. Seven slots are written, so
     * ShowPlayersMainScreen.totalPlayers must be at least 7. Each Sprite is stored as a
     * TextureRegion, its superclass, and its texture gets linear filtering for smooth scaling and
     * rotation.
     */
    public static void imageLoading() {
        diedPlayerSprites = new TextureRegion[ShowPlayersMainScreen.totalPlayers];
        diedPlayerSprites[0] = new Sprite(LoadingScreen.loadAssets.getTexture("diedredchar"));
        diedPlayerSprites[0].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        diedPlayerSprites[1] = new Sprite(LoadingScreen.loadAssets.getTexture("diedorangechar"));
        diedPlayerSprites[1].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        diedPlayerSprites[2] = new Sprite(LoadingScreen.loadAssets.getTexture("diedgreenchar"));
        diedPlayerSprites[2].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        diedPlayerSprites[3] = new Sprite(LoadingScreen.loadAssets.getTexture("diedblackchar"));
        diedPlayerSprites[3].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        diedPlayerSprites[4] = new Sprite(LoadingScreen.loadAssets.getTexture("diedyellowchar"));
        diedPlayerSprites[4].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        diedPlayerSprites[5] = new Sprite(LoadingScreen.loadAssets.getTexture("diedoldchar"));
        diedPlayerSprites[5].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        diedPlayerSprites[6] = new Sprite(LoadingScreen.loadAssets.getTexture("diedgirlcharacter"));
        diedPlayerSprites[6].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Initial spawn: a dynamic player box 0.5 by 0.5 world units (half-extents 0.25) at (1.1,
     * 5.5), plus a static sensor base 0.6 by 0.1 at (1.1, 4). Fixed rotation keeps the player body
     * from turning under contacts.
     */
    public void createPlayerBody() {
        isCollidedWater = false;

        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.set(1.1f, 5.5f);

        playerBody = world.createBody(bodyDef);
        playerBody.setFixedRotation(true);
        playerBody.setGravityScale(1);

        massData.mass = 10f;
        playerBody.setMassData(massData);

        shape.setAsBox(0.25f, 0.25f);
        fixtureDef.shape = shape;
        fixtureDef.density = 1;
        fixtureDef.friction = 0.15f;
        fixtureDef.restitution = 0;
        fixtureDef.isSensor = false;
        playerBody.createFixture(fixtureDef).setUserData("player");

        // Here startPosition is the literal 110; the respawn methods set it to the pixel x they
        // were given.
        startPosition = 110.0f;

        // Box2D copies the definition when it creates a body, so changing bodyDef now leaves the
        // player body as it is. Density and friction carry over into the base fixture.
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(1.1f, 4f);

        playerBaseBody = world.createBody(bodyDef);
        shape.setAsBox(0.3f, 0.05f);
        fixtureDef.shape = shape;
        fixtureDef.isSensor = true;
        playerBaseBody.createFixture(fixtureDef).setUserData("xxxxxxxxxx");
    }

    /**
     * Respawn at pixel x: the player body is static, so it holds still until render's tap path
     * turns it dynamic. The text tween drops "TAP TO JUMP" from y 1000 to 535, 120 left of x.
     */
    public void createPlayerBody(float x) {
        isCollidedWater = false;
        reBirth = true;
        showText = true;

        setPositions(x);
        TweenNow(0, fontX1, fontY1, fontX2, fontY2);

        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(x / B2DVars.PPM, 4.5f);

        // Any earlier playerBody is replaced here, not destroyed.
        playerBody = world.createBody(bodyDef);
        playerBody.setFixedRotation(true);
        playerBody.setGravityScale(1);

        massData.mass = 10.0f;
        playerBody.setMassData(massData);

        shape.setAsBox(0.25f, 0.25f);
        fixtureDef.shape = shape;
        fixtureDef.density = 1;
        fixtureDef.friction = 0.15f;
        fixtureDef.restitution = 0;
        fixtureDef.isSensor = false;
        playerBody.createFixture(fixtureDef).setUserData("player");

        startPosition = x;

        bodyDef.type = BodyDef.BodyType.StaticBody;
        // Unlike the initial base, this one is solid and tagged "footplatform1Straight", the same
        // string render assigns to the contact listener's layer fields.
        bodyDef.position.set(x / B2DVars.PPM, 4.22f);
        world.destroyBody(playerBaseBody);
        playerBaseBody = world.createBody(bodyDef);
        shape.setAsBox(0.3f, 0.05f);
        fixtureDef.shape = shape;
        fixtureDef.isSensor = false;
        playerBaseBody.createFixture(fixtureDef).setUserData("footplatform1Straight");
    }

    /**
     * Tap respawn: the same layout as createPlayerBody(float) but dynamic, so the player falls and
     * collides at once. It leaves reBirth, showText and the text tween to render.
     */
    public void ReCreatePlayerBody(float x) {
        isCollidedWater = false;
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.set(x / B2DVars.PPM, 4.5f);

        playerBody = world.createBody(bodyDef);
        playerBody.setFixedRotation(true);
        massData.mass = 10.0f;
        playerBody.setMassData(massData);
        playerBody.setGravityScale(1);

        shape.setAsBox(0.25f, 0.25f);
        fixtureDef.shape = shape;
        fixtureDef.density = 1;
        fixtureDef.friction = 0.15f;
        fixtureDef.restitution = 0;
        fixtureDef.isSensor = false;
        playerBody.createFixture(fixtureDef).setUserData("player");
        startPosition = x;
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(x / B2DVars.PPM, 4.22f);
        world.destroyBody(playerBaseBody);
        playerBaseBody = world.createBody(bodyDef);
        shape.setAsBox(0.3f, 0.05f);
        fixtureDef.shape = shape;
        fixtureDef.isSensor = false;
        playerBaseBody.createFixture(fixtureDef).setUserData("footplatform1Straight");

    }

    /**
     * Builds one SpineClass per player id, 0 to 6, each with its own scale, animation and speed;
     * several ids share the same skeleton files. It then loads the three 15-frame flipbook sets
     * that render uses for ids 5, 3 and 6.
     */
    public static void loadSpine() {
        playerSpines = new SpineClass[ShowPlayersMainScreen.totalPlayers];

        String atlasFile = "spinedata/loadingcharacter/skeleton.atlas";
        String jsonFile = "spinedata/loadingcharacter/skeleton.json";

        playerSpines[0] = new SpineClass(atlasFile, jsonFile);
        playerSpines[0].setScale(0.26f);
        playerSpines[0].setAnimation("animation_breathing");
        playerSpines[0].setSpeed(0.6f);

        atlasFile = "spinedata/orangeplayer/skeleton.atlas";
        jsonFile = "spinedata/orangeplayer/skeleton.json";
        playerSpines[1] = new SpineClass(atlasFile, jsonFile);
        playerSpines[1].setScale(0.21f);
        playerSpines[1].setAnimation("animation");
        playerSpines[1].setSpeed(0.9f);

        atlasFile = "spinedata/greenplayer/skeleton.atlas";
        jsonFile = "spinedata/greenplayer/skeleton.json";
        playerSpines[2] = new SpineClass(atlasFile, jsonFile);
        playerSpines[2].setScale(0.26f);
        playerSpines[2].setAnimation("animation");
        playerSpines[2].setSpeed(0.9f);

        atlasFile = "spinedata/loadingcharacter/skeleton.atlas";
        jsonFile = "spinedata/loadingcharacter/skeleton.json";
        playerSpines[3] = new SpineClass(atlasFile, jsonFile);
        playerSpines[3].setScale(0.25f);
        playerSpines[3].setAnimation("animation_breathing");
        playerSpines[3].setSpeed(0.9f);

        atlasFile = "spinedata/hencharacter/skeleton.atlas";
        jsonFile = "spinedata/hencharacter/skeleton.json";
        playerSpines[4] = new SpineClass(atlasFile, jsonFile);
        playerSpines[4].setScale(0.25f);
        playerSpines[4].setAnimation("animation");
        playerSpines[4].setSpeed(0.5f);

        atlasFile = "spinedata/loadingcharacter/skeleton.atlas";
        jsonFile = "spinedata/loadingcharacter/skeleton.json";
        playerSpines[5] = new SpineClass(atlasFile, jsonFile);
        playerSpines[5].setScale(0.26f);
        playerSpines[5].setAnimation("animation_breathing");
        playerSpines[5].setSpeed(0.9f);

        atlasFile = "spinedata/loadingcharacter/skeleton.atlas";
        jsonFile = "spinedata/loadingcharacter/skeleton.json";
        playerSpines[6] = new SpineClass(atlasFile, jsonFile);
        playerSpines[6].setScale(0.26f);
        playerSpines[6].setAnimation("animation_breathing");
        playerSpines[6].setSpeed(0.9f);


        oldCharacterAtlas = LoadingScreen.loadAssets.getTextureAtlas("oldplayeratlas");
        oldCharacterRegion = new TextureRegion[15];
        for (int i = 0; i < oldCharacterRegion.length; i++) {
            // findRegion with an index picks frame i of that region name, so each atlas needs
            // numbered frames 0 through 14.
            TextureAtlas.AtlasRegion atlasRegion = oldCharacterAtlas.findRegion("skeleton-animation", i);
            atlasRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            oldCharacterRegion[i] = new TextureRegion(atlasRegion);
        }
        // Each sprite starts on frame 0; render sets its region again on every frame.
        oldSprite = new Sprite(oldCharacterRegion[0]);

        blackPlayerAtlas = LoadingScreen.loadAssets.getTextureAtlas("blackplayerpack");
        blackCharacterRegion = new TextureRegion[15];
        for (int i = 0; i < 15; i++) {
            TextureAtlas.AtlasRegion regionA = blackPlayerAtlas.findRegion("black", i);
            regionA.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            blackCharacterRegion[i] = new TextureRegion(regionA);
        }
        blackSprite = new Sprite(blackCharacterRegion[0]);

        girlPlayerAtlas = LoadingScreen.loadAssets.getTextureAtlas("girlcharacteratlas");
        girlCharacterRegion = new TextureRegion[15];
        for (int i = 0; i < girlCharacterRegion.length; i++) {
            TextureAtlas.AtlasRegion atlasRegion = girlPlayerAtlas.findRegion("skeleton-animation", i);
            atlasRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            girlCharacterRegion[i] = new TextureRegion(atlasRegion);
        }
        girlSprite = new Sprite(girlCharacterRegion[0]);
    }

    /**
     * Loads the bitmap font from internal files without flipping, and filters its texture linearly
     * so the text scales smoothly.
     */
    private void createFont() {
        font = new BitmapFont(Gdx.files.internal("res/font/toptextfont.fnt"),
                Gdx.files.internal("res/font/toptextfont.png"), false);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Example: x 800 gives a text tween from (680, 1000) to (680, 535).
     */
    private void setPositions(float x) {
        fontX1 = x - 120.0f;
        fontY1 = 1000.0f;
        fontX2 = fontX1;
        fontY2 = 535.0f;
    }

    /**
     * The exit tween starts from the text's current tweened position and goes straight up to y
     * 1000, above the 900 cut-off in render.
     */
    private void setPositionsBack() {
        fontX1 = particles[0].getX();
        fontY1 = particles[0].getY();
        fontX2 = particles[0].getX();
        fontY2 = 1000.0f;
    }

    /**
     * Registering the accessor is global in the tween engine; the particles array stays empty
     * until the first tween.
     */
    private void TweenInitialize() {
        tweenManager = new TweenManager();
        particles = new Particle[2];
        Tween.registerAccessor(Particle.class, new ParticleAccessor());
    }

    /**
     * Puts a new Particle at (p1X, p1Y) in slot i and tweens it with tween type 3 of
     * ParticleAccessor to (p2X, p2Y) over 0.8 seconds. Back.INOUT overshoots at both ends, and
     * render advances the manager.
     */
    private void TweenNow(int i, float p1X, float p1Y, float p2X, float p2Y) {
        particles[i] = new Particle();
        particles[i].setX(p1X);
        particles[i].setY(p1Y);
        Tween.to(particles[i], 3, 0.8f)
                .ease(Back.INOUT)
                .target(p2X, p2Y)
                .start(tweenManager);
    }

    /**
     * Works like TweenNow, but runs over 2.5 seconds after a 0.1 second delay with Back.OUT, which
     * overshoots only near the end. render uses it for the corpse fall in slot 1.
     */
    private void TweenNow2(int i, float p1X, float p1Y, float p2X, float p2Y) {
        particles[i] = new Particle();
        particles[i].setX(p1X);
        particles[i].setY(p1Y);
        Tween.to(particles[i], 3, 2.5f)
                .ease(Back.OUT)
                .delay(0.1f)
                .target(p2X, p2Y)
                .start(tweenManager);
    }
}
