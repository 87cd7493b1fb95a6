/*
 * Runs the in-game screen of an endless side-scrolling jumper. Each frame it steps a Box2D world
 * and keeps the camera on the player. It also recycles platforms and coin groups once they fall
 * 400 to 500 units behind, counts distance and coins, and draws the scene and the top bar in
 * layers. Most state sits in public static fields that other classes read and set, such as
 * islevelFailed, shopping, currentCoin and world, and these shared flags decide which branch
 * render and update take. Losing a life respawns the player at the same x; with one life left it
 * opens the coins-for-life offer or switches to the level-fail screen. The pause overlay slides
 * its buttons in and out with tweens on Particle objects, and the menu accepts presses only after
 * those tweens finish; lives, coins and last-run values persist in the "LastSavedData"
 * preferences.
 */
package screens;

import GameLogic.CoinVideo;
import GameLogic.Dot;
import GameLogic.GetLifeFromCoins;
import GameLogic.Goodies;
import GameLogic.Magnet;
import GameLogic.MoveCoin;
import GameLogic.MyBackground;
import GameLogic.ShopPlayers;
import GameLogic.ShopScreen;
import GameLogic.ShowPlayersMainScreen;
import GameLogic.ShowRedFrame;
import GameLogic.ShowWood;
import GameLogic.Shutter;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Align;
import com.telvavan.platformdash.MyGame;

import controller.MyInput;

import entities.CoinSprite;
import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;
import handlers.ScaleAnimation;

import java.util.ArrayList;

import physicsworld.B2DVars;
import physicsworld.Coin;
import physicsworld.Container;
import physicsworld.MyContactListener;
import physicsworld.Platform;
import physicsworld.Player;
import physicsworld.SpecialPlatform;

public class GamePlay implements Screen
{

    /**
     * When true, render draws every Box2D body through b2dr with b2dCam after the scene. The debug
     * view only lines up with the sprites because updateCamera keeps b2dCam at cam's position
     * divided by PPM.
     */
    private boolean debugRender = false;//for testing purpos with debug renderer True/False
    /**
     * Batch shared with MyGame. Each draw pass sets a projection (cam for world space, hudcam for
     * screen space), then begins and ends the batch before the next pass.
     */
    private SpriteBatch sb;
    private MyGame myGame;
    /**
     * Shutter halves come from MainPage. A new Shutter is built on pause and on leaving the pause
     * shop, so the shutter effect plays again each time.
     */
    private TextureRegion leftshutter, rightshutter;
    private Shutter shutter;
    /**
     * tapButton and tapButton2 are never drawn; they only serve as hit areas whose isClicked
     * triggers a jump. The pause-menu buttons are drawn at positions taken from the tweened
     * particles.
     */
    private GameButton tapButton, tapButton2, pauseButton, resumeButton, restartButton, shopButton, homeButton, morePlayerButton;
    /**
     * cam works in pixel units and follows the player. b2dCam follows the same point in Box2D
     * units, for the debug view and for moving the bottom container body.
     */
    private OrthographicCamera cam, b2dCam;
    /**
     * Fixed camera owned by MyGame, used for background, top bar, overlays and touch glow, so
     * these stay in place while cam scrolls.
     */
    private OrthographicCamera hudcam;
    /**
     * Static so other classes can reach the world. show and reset dispose any world left from an
     * earlier run before building a new one.
     */
    public static World world;

    private Box2DDebugRenderer b2dr;
    private Player player;
    private Platform platform;
    private Container container;
    /**
     * x of the oldest platform, and the player's lead over it. Once the lead passes 400,
     * updatePlatforms recycles that platform.
     */
    private float platformTempX;
    private float platformDiffX;
    /**
     * Air jumps since the player last stood on ground. It returns to 0 on ground and on respawn,
     * and a tap in the air only counts while it is below 4, so at most four air jumps follow one
     * take-off.
     */
    public static int clickScreen;
    /**
     * Set while the oldest platform is being destroyed and cleared as soon as that finishes.
     */
    private boolean isDestroyPlatformBody;
    /**
     * Coins of the current run: +1 for a coin of id 1 and +50 for id 2. GetState overwrites the
     * zero from initializeData with the saved value, so the count carries across runs.
     */
    public static int currentCoin;
    /**
     * Distance score drawn large behind the scene. updateDistance raises it by one for every 150
     * units travelled.
     */
    public static int distance;

    private ScaleAnimation pauseFontScaleAnimation;
    private ScaleAnimation heartScaleAnimation;
    /**
     * Scratch value: holds a random pulse rate while each ScaleAnimation is built.
     */
    private float scaleX;

    /**
     * Static images loaded once by imageLoading. They must exist before a GamePlay is shown,
     * because setPositions reads pauseFont and createButtons uses the button regions.
     */
    public static TextureRegion gameBG;
    public static TextureRegion pauseBG;
    public static TextureRegion pauseButtonImage;
    public static TextureRegion homeImage;
    public static TextureRegion resumeImage;
    public static TextureRegion restartImage;
    public static TextureRegion shopImage;
    public static TextureRegion emptyHeart;
    public static TextureRegion fullHeart;
    public static TextureRegion menubar, coinFrame, pauseBGGlow, pauseFont, touchglow, redframe;
    /**
     * One sprite shared by every Dot in the trail.
     */
    public static Sprite dotSprite;
    /**
     * Spinning coin icon in the top bar, updated and drawn by renderTopMenuOfGameScreen.
     */
    public static CoinSprite displayCoinSprite;

    /**
     * Drives the pause-menu slides. Slot 0 of particles is the pause title, 1 resume, 2 restart, 3
     * shop and 4 home; TweenNow and renderPausedScreen both rely on this mapping.
     */
    private TweenManager tweenManager;
    private Particle[] particles;

    /**
     * The same distance digits at decreasing sizes. renderFonts picks one by digit count, and
     * createFont gives each 0.2 alpha so the number shows faintly behind the scene.
     */
    public static BitmapFont font, font2, font3, font4;
    public static BitmapFont coinfont, scoreFont, scoreFontFaded;// fonts for Top Menu Bar
    public static BitmapFont moveCoinfont;
    /**
     * Rotation of the glow behind the pause overlay, in degrees. It falls by 0.2 each frame and
     * wraps back to 0.
     */
    private float pauseGlowAngle;
    /**
     * Three parallel lists: index i in each describes the same trail dot, so they are always added
     * to, removed from and cleared together.
     */
    private ArrayList<Dot> dotArrayList;
    private ArrayList<Float> dotX;
    private ArrayList<Float> dotY;
    /**
     * Cleared on pause and when leaving for the level-fail screen; set again on resume and on
     * restart.
     */
    public static boolean isGamePlay;
    public static boolean isPauseBtnClicked;
    /**
     * Both are reset to false at the start of each run.
     */
    public static boolean isShowLifeClass, isCreateLifeClassObject;
    /**
     * The trail is only drawn after the first touch. Until then, standing on ground clears any
     * dots, so no trail builds up before the run starts.
     */
    private boolean isTouchedScreenFirstTime;
    private boolean isHomeBtnClicked;
    private boolean isRestartBtnClicked;
    private boolean isResumeBtnClicked;
    private boolean isShopBtnClicked;
    /**
     * Player x saved just before its body is destroyed, so the new body is created at the same
     * spot.
     */
    private float pX;
    /**
     * Cleared by handleInput once MyInput.down is false, i.e. when the finger lifts.
     */
    public static boolean screenTouched; // true while the touch glow is shown

    private MyBackground myBackground;
    public static GetLifeFromCoins getLifeFromCoins;

    private float heartSize;
    /**
     * Coin groups kept ahead of the player, starting at five. updateCoins replaces a group that
     * falls more than 500 units behind with a new one placed after the last group.
     */
    private ArrayList<Coin> coinArrayList;
    /**
     * Coins flying toward the counter after pickup or magnet pull. resetData replaces it with an
     * empty list when leaving the screen.
     */
    public static ArrayList<MoveCoin> moveCoinArrayList;
    /**
     * Reset to 0 on each run.
     */
    public static int myTapCount;
    private float tempCoinX, tempCoinY; //for saving x y position of coins

    /**
     * While true, render skips both updating and drawing.
     */
    public static boolean isClickedMorePlayerButton;
    /**
     * One-shot guard so the fall sound plays once when the player drops to y 100 or below. Every
     * respawn clears it.
     */
    private boolean isPlayFallSound;

    private int tempCoinListSize;

    private ShopPlayers shopPlayers;
    /**
     * shopping is true while the coins-for-life offer is open: the world stops stepping and the
     * hearts draw empty. While shopCoinsFlag is true, render stops all updates and draws
     * shopScreen instead of the scene.
     */
    public static ShopScreen shopScreen;
    public static boolean shopping, shopCoinsFlag;
    /**
     * Contact listener. Its isPlayerOnGround, activeLayer and redActiveLayer drive jumping, spike,
     * shrinking, breakable and red-frame logic.
     */
    private MyContactListener cl;
    private Magnet magnet;

    private CoinVideo coinVideo;

    /**
     * When true, update handles the lost life on the next frame.
     */
    public static boolean islevelFailed;

    /**
     * x where the next coin group is placed while createArrayList builds the first five.
     */
    private float coinX;
    private Goodies goodies;
    /**
     * Frames since the last trail dot; manageDots adds a dot on every fourth frame.
     */
    private int dotCounter;


    /**
     * Start (1) and end (2) points of each pause-menu slide. setPositions fills them for sliding
     * in and setPositionsBack swaps them for sliding out.
     */
    private float pauseFontX1, pauseFontX2, pauseFontY1, pauseFontY2;
    private float resumeX1, resumeX2, resumeY1, resumeY2;
    private float restartX1, restartX2, restartY1, restartY2;
    private float shopX1, shopX2, shopY1, shopY2;
    private float homeX1, homeX2, homeY1, homeY2;
    /**
     * x of the oldest special platform piece and the player's lead over it. A lead of 400 or more
     * removes chain, hanging and blue-stone pieces.
     */
    private float differenceSpecialX, specialX;


    /**
     * Counts recycled platforms from 0 to 10 and wraps to 0 on reaching 11.
     */
    public static int specialBodyCounter;
    private float tempBottomChainY;
    /**
     * While either is true, the camera stops following and input, distance and trail dots are
     * frozen. updatePlatformBodies clears isDestroyChain after playing the fall sound.
     */
    public static boolean isTouchChain, isDestroyChain;

    /**
     * Last player position, updated each frame the body exists and play isn't frozen.
     */
    public static float playerPositionX;
    public static float playerPositionY;

    /**
     * Player x at the moment of failure, saved for the level-fail screen; GetState loads a stored
     * value when there is one.
     */
    public static float SavedPlayerDistance;
    public static int TotalCoins;
    public static int TotalDistance;

    /**
     * Angle and active player id at failure, kept for the level-fail screen alongside
     * SavedPlayerDistance.
     */
    public static float SavedPlayerAngle;
    public static int savedDiedPlayerId;
    /**
     * Reset to -1 on each run.
     */
    public static int TotalLife;
    public static int tapCount;

    /**
     * Reset to false on each run.
     */
    public static boolean canUpdate;

    public static ArrayList<ShowRedFrame> showRedFrameArrayList;//red frames rendered while on the red sensor


    /**
     * Builds only the cameras and shared references; the world, player and run data are created
     * later in show. The pause overlay reuses the main page background image.
     */
    public GamePlay(MyGame myGame)
    {
        //keeping the game instance for screen changes, ads and shared batch/camera
        this.myGame = myGame;

        sb = myGame.sb;
        cam = new OrthographicCamera();
        cam.setToOrtho(false, MyGame.V_WIDTH, MyGame.V_HEIGHT);
        hudcam = myGame.cam;
        isGamePlay = true;
        pauseBG = MainPage.mainBG;
        shopCoinsFlag = false;

        isPlayFallSound = false;
    }

    /**
     * Called when the screen becomes active. createBox2DWorld runs before initializeData, so the
     * player, platforms and contact listener exist before the first render. The interstitial is
     * loaded now so it is ready when the run ends.
     */
    @Override
    public void show()
    {
        //hiding play Services google game Layout when this current screen is displaying
        myGame.showGButton(false);

        //setting my screen name to Game analytics
        myGame.setAnalyticsScreen("Play Screen");
        //dispose the previous world if there is one
        if (world != null)
        {
            // Frees the native Box2D memory of a world that may survive in the static field from
            // an earlier run.
            world.dispose();
        }
        createBox2DWorld();

        initializeData();

        //loading interstital first than show it when game will over
        myGame.loadInterstitial();


        //showing banner ad at bottom
        myGame.showBannerAdBottom(true);
    }

    /**
     * Restart path from the pause menu. It does what show does minus the ads and button toggle,
     * and builds a fresh cam so the view starts from the origin again.
     */
    private void reset()
    {
        cam = new OrthographicCamera();
        cam.setToOrtho(false, MyGame.V_WIDTH, MyGame.V_HEIGHT);
        myGame.setAnalyticsScreen("Play Screen");

        //dispose the previous world if there is one
        if (world != null)
        {
            world.dispose();
        }
        createBox2DWorld();

        initializeData();
    }


    /**
     * Resets every per-run counter and flag, then rebuilds the buttons, coin groups, animations
     * and helper objects. GetState runs after the counters are zeroed, so saved coins and lives
     * replace those zeros when present.
     */
    private void initializeData()
    {
        dotCounter = 0;
        tempCoinListSize = 0;
        currentCoin = 0;
        TotalLife = -1;
        distance = 0;
        clickScreen = 0;
        myTapCount = 0;
        specialBodyCounter = 0;
        tapCount = 0;

        // Puts slide-in coordinates in place before any pause tween can start.
        setPositions();

        TweenInitialize();


        tempBottomChainY = 0;

        heartSize = 64;
        tempCoinX = 0;
        tempCoinY = 0;


        platformTempX = 0;
        platformDiffX = 0;
        differenceSpecialX = 0;
        specialX = 0;
        pauseGlowAngle = 0;
        coinX = 0;
        pX = 0;

        scaleX = 0;
        playerPositionX = 0;
        playerPositionY = 0;

        ShowWood.targetWood = 100;

        GetState();
        isDestroyPlatformBody = false;
        isTouchedScreenFirstTime = false;
        isHomeBtnClicked = false;
        isRestartBtnClicked = false;
        isResumeBtnClicked = false;
        isShopBtnClicked = false;
        screenTouched = false;
        isPauseBtnClicked = false;

        islevelFailed = false;
        isTouchChain = false;
        isDestroyChain = false;

        shopping = false;
        isCreateLifeClassObject = false;
        isShowLifeClass = false;

        canUpdate = false;
        isClickedMorePlayerButton = false;

        createButtons();
        createArrayList();

        // Each run draws a random pulse rate: hearts get 0.003 to 0.004 per update, the pause
        // title 0.001 to 0.002, so hearts pulse a little faster.
        scaleX = MathUtils.random(0.003f, 0.004f);
        heartScaleAnimation = new ScaleAnimation(scaleX, scaleX, 0.8f, 0.8f);

        scaleX = MathUtils.random(0.001f, 0.002f);
        pauseFontScaleAnimation = new ScaleAnimation(scaleX, scaleX, 0.9f, 0.9f);


        myBackground = new MyBackground(hudcam);
        getLifeFromCoins = new GetLifeFromCoins(myGame, hudcam);
        shopScreen = new ShopScreen(myGame, hudcam);
        shopPlayers = new ShopPlayers(myGame, hudcam);
        magnet = new Magnet();

        coinVideo = new CoinVideo(myGame, hudcam);

        // Heart pickup that gives a life. setLifeGoody is a static latch and is cleared here so
        // the first distance window in updateGoodies can place it.
        goodies = new Goodies(fullHeart);
        Goodies.setLifeGoody = false;
        goodies.x = 600;
        goodies.y = 500;

        leftshutter = MainPage.leftshutter;
        rightshutter = MainPage.rightshutter;
        shutter = new Shutter(leftshutter, rightshutter);

        // Stopping before play restarts the track from its beginning instead of carrying on from
        // where it stopped.
        if(MyGame.gameSound)
        {
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();//stop gameplay music
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").setLooping(true);//setting looping of gameplay music true
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").setVolume(0.20f);//setting volume of music to 0.2
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").play();//play gameplay music

        }
    }

    /**
     * Places the heart pickup while only one life is left, in three distance windows: 51 to 199,
     * 251 to 549 and 601 to 999, at 1200, 1500 and 2000 units ahead of the player, y 500. The
     * latch allows one placement per window; distance exactly 200, 550 or 1000 clears it for the
     * next window. For example, one life at distance 60 with player x 3000 puts the pickup at x
     * 4200.
     */
    private void updateGoodies()
    {
        if (distance > 50 && distance < 200 && !Goodies.setLifeGoody && MyGame.Life == 1)
        {
            Goodies.setLifeGoody = true;
            goodies.isShowNightGoody = true;
            goodies.x = player.getPlayerX() + 1200;
            goodies.y = 500;
        } else if (distance == 200)
        {
            Goodies.setLifeGoody = false;
        } else if (distance > 250 && distance < 550 && !Goodies.setLifeGoody && MyGame.Life == 1)
        {
            Goodies.setLifeGoody = true;
            goodies.isShowNightGoody = true;
            goodies.x = player.getPlayerX() + 1500;
            goodies.y = 500;
        } else if (distance == 550)
        {
            Goodies.setLifeGoody = false;
        } else if (distance > 600 && distance < 1000 && !Goodies.setLifeGoody && MyGame.Life == 1)
        {
            Goodies.setLifeGoody = true;
            goodies.isShowNightGoody = true;
            goodies.x = player.getPlayerX() + 2000;
            goodies.y = 500;
        } else if (distance == 1000)
        {
            Goodies.setLifeGoody = false;
        }

        if (goodies.isShowNightGoody)
        {
            // The pickup is hidden before the life is added, so an overlap lasting several frames
            // still gives one life.
            if (player.playerRectangle.overlaps(goodies.nightGoodyRectangle))
            {
                goodies.isShowNightGoody = false;
                MyGame.Life++;
                SaveStateLife();
            }
        }
    }

    /**
     * Draws one frame after running logic. In normal play, layers go background and faint
     * distance, grass, trail, platforms and coins, pickup and player, red frames and touch glow,
     * mesh player, top bar, sand, water, magnet, offer and shutter. Otherwise it draws the shop
     * opened from the offer or the pause overlay.
     */
    @Override
    public void render(float delta)
    {

        //called method to update world if game is not paused or not showing shop if has
        if (!isClickedMorePlayerButton & !shopCoinsFlag)
        {
            updateWorld();
            update(delta);
        }
        if (!islevelFailed && !isPauseBtnClicked && !isClickedMorePlayerButton)
        {
            if (!shopCoinsFlag)
            {
                renderBackground(sb, delta);//first render background and fonts behind it

                // Screen-space pass: grass and water plants stay fixed while the world scrolls.
                sb.setProjectionMatrix(hudcam.combined);
                sb.begin();
                myBackground.renderGrass(sb, delta);
                myBackground.renderWaterPlants(sb, delta);
                sb.end();

                // World-space pass through cam: trail, platforms and coins move with the camera.
                sb.setProjectionMatrix(cam.combined);
                sb.begin();
                renderUpdateDotArrayList(sb, delta);
                platform.render(sb, delta);
                renderAndMoveCoinArrayList(sb, delta);
                sb.end();

                sb.setProjectionMatrix(cam.combined);
                sb.begin();
                goodies.render(sb, delta);

                // Runs after the pickup is drawn and before the player, so the pickup test uses
                // this frame's player rectangle.
                updateGoodies();

                player.render(sb, delta);
                sb.end();

                sb.setProjectionMatrix(hudcam.combined);
                sb.begin();

                // Red frames show only while the contact listener reports the "redsensor" layer
                // and no rebirth is running. update writes another layer name on rebirth so they
                // vanish.
                if(!Player.reBirth && !GetLifeFromCoins.reBirth)
                {
                    if(cl.redActiveLayer.equals("redsensor"))
                    {
                        for (int i = 0; i < showRedFrameArrayList.size(); i++)
                        {
                            showRedFrameArrayList.get(i).render(sb,redframe);
                        }
                    }
                }


                if (screenTouched)
                {
                    // 300 by 300 glow whose corner is 150 left and below the touch, so it is
                    // centred on the finger, rotated 45 degrees about its middle.
                    sb.draw(touchglow, MyInput.New_DownX - 150, MyInput.New_DownY - 150, 150, 150, 300, 300, 1, 1, 45);
                }
                sb.end();

                // The mesh player is drawn outside the batch, so the batch must be ended before
                // this call and begun again after it.
                player.renderMeshPlayer(cam, delta);

                sb.setProjectionMatrix(hudcam.combined);
                sb.begin();

                renderTopMenuOfGameScreen(sb, delta);
                myBackground.renderLightSand(sb, delta);
                myBackground.renderWater(sb, delta);//rendering water
                coinVideo.render(sb, delta);

                sb.end();


                magnet.render(cam, delta);//should be top or before shutter
                //create a magnet sensor on touching magnet body
                if (!magnet.isMagnetCollide)
                {
                    // Touching the magnet latches isMagnetCollide; from then on updateCoins pulls
                    // in coin groups as they come into view.
                    if (player.playerRectangle.overlaps(magnet.magnetRectangle))
                    {
                        magnet.isMagnetCollide = true;
                    }
                }
                sb.setProjectionMatrix(hudcam.combined);
                sb.begin();
                magnet.renderBar(sb);
                sb.end();
                if (magnet.isMagnetCollide)
                {
                    magnet.renderMagnetAtTop(hudcam, delta);
                }

                sb.setProjectionMatrix(hudcam.combined);
                sb.begin();
                // The offer overlay comes after the top bar and before the shutter, so it covers
                // the bar but not the shutter effect.
                if(shopping)
                {
                    getLifeFromCoins.render(sb, delta);
                }

                shutter.render(sb, delta);//we have to show the shutter effect on top of top menu bar so this effect should render after top menu render
                sb.end();
                //debug box 2d rendering when its a testing or creating stage
                if (debugRender)
                {
                    b2dr.render(world, b2dCam.combined);
                }
            }
            else
            {
                // Shop opened from the offer: the scene is not drawn at all, only the shop over a
                // cleared screen.
                Gdx.gl.glClearColor(0, 0,0, 0);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);//clearing screen at every frame

                sb.setProjectionMatrix(hudcam.combined);
                sb.begin();
                shopScreen.render(sb, delta);
                if (shopScreen.backButton.isClicked())
                {
                    if(MyGame.gameSound)
                    {
                        LoadingScreen.loadAssets.getSound("changeblock").stop();
                        LoadingScreen.loadAssets.getSound("changeblock").play();
                    }
                    // With one life, only the shop closes and the offer stays open, whatever the
                    // coin count. With more than one life, the player respawns at the same x and
                    // the offer closes.
                    if (MyGame.Life == 1 && currentCoin < 100)
                    {
                        shopCoinsFlag = false;
                    } else if (MyGame.Life == 1 && currentCoin >= 100)
                    {
                        shopCoinsFlag = false;
                    } else if (MyGame.Life > 1)
                    {
                        shopping = false;
                        islevelFailed = false;
                        shopCoinsFlag = false;

                        // Respawn pattern used throughout: keep x, destroy the old body, create a
                        // new one at that x.
                        pX = player.getPlayerX();
                        player.destroyPlayerFromWorld();
                        player.createPlayerBody(pX);

                       getLifeFromCoins.alive = false;

                        isPlayFallSound = false;
                    }
                }

                sb.end();
            }
        }
        else if (isPauseBtnClicked && !islevelFailed && !isClickedMorePlayerButton)
        {
            // Pause overlay. The world isn't drawn, and the shop opened from pause replaces the
            // menu while isShopBtnClicked is set.
            Gdx.gl.glClearColor(0f, 0f, 0f,0f);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            sb.setProjectionMatrix(hudcam.combined);
            sb.begin();

            if (isPauseBtnClicked)
            {
                if (isShopBtnClicked)
                {
                    shopScreen.render(sb, delta);
                }
                else
                {
                    renderPausedScreen(sb, delta);
                }
            }
            // Drawn last so the shutter opening covers the menu or shop beneath it.
            shutter.render(sb, delta);
            sb.end();
        }
    }


    /**
     * Marks each ordinary platform active only while its rectangle overlaps the player;
     * activePlatforms matches platformRectangle index by index. With no player body, every
     * platform is marked inactive.
     */
    private void CheckUpdateOfShrinkingPlatforms()
    {
        for (int i = 0; i < platform.platformRectangle.size(); i++)
        {

            if (player.playerBody != null && platform.platformRectangle.get(i).overlaps(player.playerRectangle))
            {
                platform.activePlatforms.set(i, true);
            } else
            {
                platform.activePlatforms.set(i, false);
            }

        }
    }

    /**
     * Same marking for special platforms, which are all in one static list however it is reached.
     * A piece that has already broken, or any piece while the player has no body, is marked
     * inactive.
     */
    private void CheckUpdateOfBreakablePlatforms()
    {
        for (int i = 0; i < platform.specialPlatformArrayList.size(); i++)
        {
            if (player.playerBody != null && !platform.specialPlatformArrayList.get(i).getBreakableStatus())
            {
                if (platform.specialPlatformArrayList.get(i).platformRectangle.overlaps(player.playerRectangle))
                {
                    Platform.specialPlatformArrayList.get(i).activePlatforms = true;
                } else
                {
                    Platform.specialPlatformArrayList.get(i).activePlatforms = false;
                }
            }
            else
            {
                Platform.specialPlatformArrayList.get(i).activePlatforms = false;
            }
        }
    }


    /**
     * Clears to opaque black, then draws the background and the faint distance number, so
     * everything later appears on top of them.
     */
    private void renderBackground(SpriteBatch sb, float delta)
    {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sb.setProjectionMatrix(hudcam.combined);
        sb.begin();
        myBackground.renderBG(sb, delta, cl);//rendering background of game
        renderFonts(sb);
        sb.end();
    }

    /**
     * Adds and expires dots through manageDots, then moves and draws each dot from its stored
     * position. Dots show only after the first touch and while the player is not on spikes, being
     * reborn or falling.
     */
    private void renderUpdateDotArrayList(SpriteBatch sb, float delta)
    {
        manageDots();
        // lets render all dots and update them at every frame
        for (int i = 0; i < dotArrayList.size(); i++)
        {
            if (isTouchedScreenFirstTime)
            {
                if(!Player.touchedSpikes  && !Player.reBirth && !player.isFallPlayerDown)
                {
                    dotArrayList.get(i).update(delta, dotX.get(i), dotY.get(i));
                    dotArrayList.get(i).render(sb);
                }
            }
        }

        // Spikes or rebirth wipe the whole trail so it doesn't connect the old position to the new
        // one.
        if(Player.touchedSpikes || Player.reBirth)
        {
            if(dotX.size()>0)
            {
                dotX.clear();
            }
            if(dotY.size()>0)
            {
                dotY.clear();
            }
            if(dotArrayList.size()>0)
            {
                dotArrayList.clear();
            }
        }
    }

    /**
     * Groups first, then flying coins, so a picked coin appears over the groups.
     */
    private void renderAndMoveCoinArrayList(SpriteBatch sb, float delta)
    {
        for (int i = 0; i < coinArrayList.size(); i++)
        {
            coinArrayList.get(i).render(sb, delta);
        }

        for (int i = 0; i < moveCoinArrayList.size(); i++)
        {
            moveCoinArrayList.get(i).render(sb, delta);
        }
    }

    /**
     * Positions come from the particles the tweens move, so buttons and title slide as the tweens
     * advance. The button updates run every frame so the buttons animate while the menu is open.
     */
    private void renderPausedScreen(SpriteBatch sb, float delta)
    {
        //when touches pause button paused screen gets displayed by doing tween animation
        tweenManager.update(delta);

        homeButton.update(delta);
        resumeButton.update(delta);
        restartButton.update(delta);
        shopButton.update(delta);

        sb.draw(pauseBG, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
        // A 1200 by 1200 glow placed at (-88, -280) with its origin at its middle, so it turns
        // about (512, 320).
        sb.draw(pauseBGGlow, -88, -280, 600, 600, 1200, 1200, 1, 1, pauseGlowAngle);

        sb.draw(pauseFont, particles[0].getX(), particles[0].getY(), pauseFont.getRegionWidth() / 2, pauseFont.getRegionHeight() / 2, pauseFont.getRegionWidth(), pauseFont.getRegionHeight(), pauseFontScaleAnimation.getScaleX(), pauseFontScaleAnimation.getScaleY(), 0);
        pauseGlowAngle -= 0.2f;
        // Wraps the angle once it passes a full turn so it doesn't grow without bound.
        if (pauseGlowAngle <= -361)
        {
            pauseGlowAngle = 0;
        }
        resumeButton.render(sb, particles[1].getX(), particles[1].getY(), 128, 128, true);
        restartButton.render(sb, particles[2].getX(), particles[2].getY(), 128, 128, true);
        shopButton.render(sb, particles[3].getX(), particles[3].getY(), 128, 128, true);
        homeButton.render(sb, particles[4].getX(), particles[4].getY(), 100, 100, true);

        // The title starts pulsing only after every slide has finished, so scaling doesn't fight
        // the slide-in.
        if (tweenManager.getRunningTweensCount() == 0)
        {
            pauseFontScaleAnimation.update();
        }

    }

    private void renderTopMenuOfGameScreen(SpriteBatch sb, float delta)
    {
        if (!isPauseBtnClicked && !isHomeBtnClicked)//render menu only if screen is not in paused state
        {
            // Bar spans the full width along the top edge, at its texture's own height.
            sb.draw(menubar, 0, MyGame.V_HEIGHT - menubar.getRegionHeight(), MyGame.V_WIDTH, menubar.getRegionHeight());


            displayCoinSprite.update(delta);
            // The coin icon is 50 high and sits 25 below the middle of the bar, so it is centred
            // vertically in the bar.
            displayCoinSprite.render(sb, 605, (MyGame.V_HEIGHT - menubar.getRegionHeight() + MyGame.V_HEIGHT) / 2 - 25, 50, 50, true, 0);

            //renderinging hearts
            renderHearts(sb);

            // "COINS" is centred in a 714-wide box starting at x 0, so its middle sits at x 357.
            coinfont.draw(sb, "COINS", 0, 623, 714, Align.center, false);

            drawScore(sb);
        }

        //pause button is only shown while the screen is not paused
        if (!isPauseBtnClicked)
        {
            pauseButton.render(sb, 980, 610, 55, 55);
        }
    }

    /**
     * Picks the font by digit count: 0 to 99 uses font, 100 to 999 font2, 1000 to 9999 font3, and
     * anything longer font4. For example, distance 1234 is drawn with font3, centred across the
     * screen at y 320.
     */
    private void renderFonts(SpriteBatch sb)
    {
        //smaller font for distances with more digits

        if (distance <= 99)
        {
            font.draw(sb, "" + distance, 0, 320 + font.getLineHeight() / 2, MyGame.V_WIDTH, Align.center, false);
        } else if (distance > 99 && distance <= 999)
        {
            font2.draw(sb, "" + distance, 0, 320 + font2.getLineHeight() / 2, MyGame.V_WIDTH, Align.center, false);
        } else if (distance > 999 && distance <= 9999)
        {
            font3.draw(sb, "" + distance, 0, 320 + font3.getLineHeight() / 2, MyGame.V_WIDTH, Align.center, false);
        } else
        {
            font4.draw(sb, "" + distance, 0, 320 + font4.getLineHeight() / 2, MyGame.V_WIDTH, Align.center, false);
        }
    }

    /**
     * Adds a dot at the player's position every fourth frame unless play is failed, frozen by a
     * chain, or the player is on spikes, reborn or falling. Then it removes at most one dot whose
     * life has run out, at the same index from all three lists.
     */
    private void manageDots()
    {
        dotCounter++;
        if (dotCounter == 4)
        {
            dotCounter = 0;
            if (!islevelFailed && !isTouchChain && !isDestroyChain )
            {
                if(!Player.touchedSpikes  && !Player.reBirth && !player.isFallPlayerDown)
                {
                    dotX.add(player.getPlayerX());
                    dotY.add(player.getPlayerY());
                    dotArrayList.add(new Dot(dotSprite));
                }
            }
        }
        for (int i = 0; i < dotArrayList.size(); i++)
        {
            if (dotArrayList.get(i).life <= 0)
            {
                dotX.remove(i);
                dotY.remove(i);
                dotArrayList.remove(i);
                // Removing by index shifts the later entries, so stopping after one removal keeps
                // i valid; any other expired dot is removed on a later frame.
                break;// if this for loop try to execute more it gives errors like index out for array list
            }
        }

        // Before the first touch, a grounded player loses any dots, so the trail starts with the
        // run.
        if(cl.isPlayerOnGround())
        {
            if(!isTouchedScreenFirstTime)
            {
                if(dotX.size()>0)
                {
                    dotX.clear();
                }
                if(dotY.size()>0)
                {
                    dotY.clear();
                }
                if(dotArrayList.size()>0)
                {
                    dotArrayList.clear();
                }
            }
        }
    }

    //updating screens and world
    private void update(float delta)
    {
        // When a life is lost with one left and no offer running, the coins-for-life offer opens
        // instead of failing: the failure flag is cleared and the offer reset.
        if(islevelFailed && MyGame.Life == 1 && !shopping && !getLifeFromCoins.alive)
        {
            islevelFailed = false;
            shopping = true;

            getLifeFromCoins.initializeData();
        }

        if (shopping)
        {
            // A completed rebirth from the offer reloads saved lives and coins, respawns the
            // player at the same x and closes the offer.
            if (GetLifeFromCoins.reBirth)
            {
                isPlayFallSound = false;

                GetState();
                pX = player.getPlayerX();
                player.destroyPlayerFromWorld();
                player.createPlayerBody(pX);

                clickScreen = 0;

                // feeding cl.redActiveLayer some other string so the red frame is not shown after rebirth
                cl.redActiveLayer = "footplatform1Straight";

                GetLifeFromCoins.reBirth = false;
                player.applyGravity = true;
                shopping = false;
                getLifeFromCoins.alive = false;
            }
        }
        if(!shopping)
        {

            // Runs before the failure check so spikes and platform flags reflect this frame's
            // contact.
            checkSpikeBreakableAndShrinkingDetection();

            if (islevelFailed && !isPauseBtnClicked )
            {
                // Stores where and how the player failed, for the level-fail screen.
                SavedPlayerDistance = player.getPlayerX();
                SavedPlayerAngle = player.getAngle();
                savedDiedPlayerId = ShowPlayersMainScreen.activePlayerId;//current active player id

                if (MyGame.Life == 1)
                {
                    //setting isGamePlay to false because when user touches screen fast at levelfailed screen , it may give lock condition
                    isGamePlay = false;
                    // Last life and no offer running: leave for the level-fail screen and clear
                    // the shared lists so the next run starts empty.
                    myGame.setScreen(new LevelFail(myGame));
                    resetData();
                    clickScreen = 0;

                    getLifeFromCoins.alive = false;
                }
                else
                {
                    isPlayFallSound = false;

                    // With lives to spare, one is taken and saved, and the player respawns at the
                    // same x. For example, 3 lives become 2 and "lastsavedlife" stores 2.
                    MyGame.Life--; //decreasing life and then recreating the player body
                    SaveStateLife();

                    pX = player.getPlayerX();
                    player.destroyPlayerFromWorld();
                    player.createPlayerBody(pX);
                    islevelFailed = false;

                    clickScreen = 0;
                }
            }
            // Normal frame: platforms, tap areas, distance and coins advance only while play is
            // neither failed nor paused.
            if (!islevelFailed && !isPauseBtnClicked)
            {
                //platforms are not updated while the game is paused
                updatePlatforms();
                updateButtons(delta);
                updateDistance();
                updateCoins();
                if(!isPlayFallSound)
                {
                    if(player.playerBody != null)
                    {
                        if(player.getPlayerY()<=100)
                        {
                            isPlayFallSound=true;

                            if(MyGame.gameSound)
                            {
                                LoadingScreen.loadAssets.getSound("fall").stop();
                                LoadingScreen.loadAssets.getSound("fall").play();
                            }
                        }
                    }
                }
            }

            // Runs even while paused, because the pause-menu buttons are handled inside it.
            handleInput();
        }
    }

    private void checkSpikeBreakableAndShrinkingDetection()
    {
        // A pending back press is consumed here on every frame.
        if(MyGame.BackPress)
        {
            MyGame.BackPress = false;
        }
        if(!isPauseBtnClicked && ! islevelFailed && !isTouchChain && !isDestroyChain)
        {
            if(player.playerBody != null)
            {
                // saving player position each frame
                playerPositionX=player.getPlayerX();
                playerPositionY=player.getPlayerY();
            }

            // Landing on the spiky layer sets touchedSpikes and overwrites activeLayer, so the
            // same contact doesn't trigger again. The flag clears once the player is grounded on
            // any other layer.
            if(!player.isFallPlayerDown && !Player.touchedSpikes && cl.isPlayerOnGround() && cl.activeLayer.equals("spikyplatform"))
            {
                //Player touches spiked platform
                Player.touchedSpikes = true;
                cl.activeLayer = "xxxxx";//putiing any random string so this is not overlapping its original register
            }
            else if(Player.touchedSpikes && cl.isPlayerOnGround() && !cl.activeLayer.equals("spikyplatform"))
            {
                Player.touchedSpikes = false;
            }

             //for shrinking platform
            if((cl.isPlayerOnGround() && cl.activeLayer.equals("shrinkingplatform")))
            {
                Platform.touchedShrinkingPlatform = true;
            }
            else if(cl.isPlayerOnGround() && !cl.activeLayer.equals("shrinkingplatform"))
            {
                Platform.touchedShrinkingPlatform = false;
            }

            //for breakable platform
            if(cl.isPlayerOnGround() && (cl.activeLayer.equals("breakablebody")))
            {
                SpecialPlatform.touchedBreakableBody = true;
            }
            else if(cl.isPlayerOnGround() && !cl.activeLayer.equals("breakablebody"))
            {
                SpecialPlatform.touchedBreakableBody = false;
            }
        }
    }

    /**
     * Replaces any coin group more than 500 units behind the player with a new one after the
     * current last group. A coin flip picks a gap of 400 to 900 or 900 to 1200, y is 400 to 430,
     * and the third argument is drawn from 1 to 20. For example, last group at 5000 plus a gap of
     * 650 puts the new one at 5650. It then handles magnet pulls and pickups.
     */
    private void updateCoins()
    {
        for (int i = 0; i < coinArrayList.size(); i++)
        {
            if (player.getPlayerX() - coinArrayList.get(i).coinX > 500)
            {
                // The size is read before the old group is removed, so index size minus 1 is the
                // group that is last right now.
                tempCoinListSize = coinArrayList.size();
                if (MathUtils.random(0, 1) == 0)
                {
                    tempCoinX = coinArrayList.get(tempCoinListSize - 1).coinX + MathUtils.random(400, 900);

                    coinArrayList.get(i).coinSprites = null;
                    coinArrayList.get(i).coinSprites = null;
                    coinArrayList.get(i).coinPositionList.clear();
                    coinArrayList.get(i).coinRectangleList.clear();
                    coinArrayList.get(i).moveToPosition.clear();
                    coinArrayList.set(i, null);
                    coinArrayList.remove(i);

                    coinArrayList.add(new Coin(tempCoinX, MathUtils.random(400, 430), MathUtils.random(1, 20)));
                }
                else
                {
                    tempCoinX = coinArrayList.get(tempCoinListSize - 1).coinX + MathUtils.random(900, 1200);

                    coinArrayList.get(i).coinSprites = null;
                    coinArrayList.get(i).coinPositionList.clear();
                    coinArrayList.get(i).coinRectangleList.clear();
                    coinArrayList.get(i).moveToPosition.clear();
                    coinArrayList.set(i, null);
                    coinArrayList.remove(i);

                    coinArrayList.add(new Coin(tempCoinX, MathUtils.random(400, 430), MathUtils.random(1, 20)));
                }
            }

            // Tests the point 600 units right of the group's start, so a group is pulled once its
            // start is 600 or more units inside the right edge of the view. The move flag makes
            // each group spawn its flying coins only once.
            if (magnet.isMagnetCollide && cam.frustum.pointInFrustum(600 + coinArrayList.get(i).coinX, coinArrayList.get(i).coinY, 0) && !coinArrayList.get(i).move)
            {
                coinArrayList.get(i).move = true;
                coinArrayList.get(i).setToMove();
                for (int j = 0; j < coinArrayList.get(i).TotalCoins; j++)
                {
                    tempCoinX = coinArrayList.get(i).coinRectangleList.get(j).getX();
                    tempCoinY = coinArrayList.get(i).coinRectangleList.get(j).getY();

                    moveCoinArrayList.add(new MoveCoin(tempCoinX, tempCoinY, moveCoinfont, coinArrayList.get(i).coinId));
                }
            }

            // now check collision detection with player and coins
            for (int j = 0; j < coinArrayList.get(i).TotalCoins; j++)
            {
                if (coinArrayList.get(i).IsVisible[j])//only coins not collected yet
                {
                    if (player.playerRectangle.overlaps(coinArrayList.get(i).coinRectangleList.get(j)))
                    {
                        tempCoinX = coinArrayList.get(i).coinRectangleList.get(j).getX();
                        tempCoinY = coinArrayList.get(i).coinRectangleList.get(j).getY();

                        moveCoinArrayList.add(new MoveCoin(tempCoinX, tempCoinY, moveCoinfont, coinArrayList.get(i).coinId));

                        coinArrayList.get(i).IsVisible[j] = false;
                        coinArrayList.get(i).IsShow[j] = true;

                        if (coinArrayList.get(i).coinId == 1)
                        {
                            currentCoin++;
                            if(MyGame.gameSound)
                            {
                                LoadingScreen.loadAssets.getSound("crystal").stop();
                                LoadingScreen.loadAssets.getSound("crystal").play();
                            }
                        } else if (coinArrayList.get(i).coinId == 2)
                        {
                            // An id 2 coin is worth 50: a count of 12 becomes 62.
                            currentCoin = currentCoin + 50;

                            if(MyGame.gameSound)
                            {
                                LoadingScreen.loadAssets.getSound("Reward").stop();
                                LoadingScreen.loadAssets.getSound("Reward").play();
                            }
                        }

                        break; // once we found one giver we need to get over here
                    }
                }
            }
        }
    }

    /**
     * The first step needs 150 units past startPosition. After each step, startPosition is moved
     * 100 behind the player, so every later step also needs 150 units of travel. For example,
     * start 0 and player at 150 gives distance 1 and start 50; player at 300 gives 300 minus 50
     * equals 250, so distance 2 and start 200.
     */
    private void updateDistance()
    {
        if(player.playerBody != null && !MyGame.BackPress)
        {
            if(!isPauseBtnClicked && !islevelFailed && !isTouchChain && !isDestroyChain)
            {
                if (distance == 0)
                {
                    if (player.getPlayerX() - player.startPosition >= 150)
                    {
                        distance++;
                        player.startPosition = player.getPlayerX() - 100;
                    }
                }
                else if(distance != 0)
                {
                    //start position is set 100 behind the player,
                    //so each further step is 250-100 = 150 units
                    if (player.getPlayerX() - player.startPosition >= 250)
                    {
                        distance++;
                        player.startPosition = player.getPlayerX() - 100;
                    }
                }
            }
        }
    }

    /**
     * Handles jumps, the pause trigger and the pause-menu buttons. Nothing is handled while failed
     * or frozen by a chain, and jumps also stop while paused or while the player is in water.
     */
    private void handleInput()
    {
        //dont handle input if we are chain distruction and levelfailed and pause screen and game is not playing
        if (!islevelFailed && !isPauseBtnClicked && !isTouchChain && !isDestroyChain)
        {
            //resettimg clickscreen to 0
            if (cl.isPlayerOnGround())
            {
                clickScreen = 0;
            }
            if (!isTouchedScreenFirstTime)
            {
                if (Gdx.input.justTouched())//handling it only onece so that only one time it gets true
                {
                    isTouchedScreenFirstTime = true;
                }
            }
           // While airborne with applyGravity off, an extra downward force of 9 is added every
           // frame, pulling the player down faster.
           if(player.playerBody!=null && !cl.isPlayerOnGround() && !player.applyGravity)
           {
               player.playerBody.applyForceToCenter(0, -9, true);
           }

            if (player.playerBody != null && !isPauseBtnClicked && !islevelFailed && !isTouchChain && !player.isCollidedWater)
            {
                //level is not failed yet
                if (tapButton.isClicked() || tapButton2.isClicked())
                {
                    // Ground jump: a push of (6, 8) and a velocity set to (4, 10). It also clears
                    // applyGravity, which turns on the extra downward pull above.
                    if (cl.isPlayerOnGround() && !Player.touchedSpikes)
                    {
                        if(MyGame.gameSound)
                        {
                            LoadingScreen.loadAssets.getSound("jumping").stop();
                            LoadingScreen.loadAssets.getSound("jumping").play();
                        }
                        player.playerBody.applyForceToCenter(6, 8, true);
                        player.setVelocity(4, 10);

                        if(player.applyGravity)
                        {
                            player.applyGravity = false;
                        }
                        screenTouched = true;

                    }
                    else if (!cl.isPlayerOnGround() && !Player.touchedSpikes && player.getPlayerY() < 580 && clickScreen < 4)
                    {
                        if(player.applyGravity)
                        {
                            if(MyGame.gameSound)
                            {
                                LoadingScreen.loadAssets.getSound("jumping").stop();
                                LoadingScreen.loadAssets.getSound("jumping").play();
                            }
                            player.applyGravity = false;
                            player.playerBody.applyForceToCenter(6, 9, true);
                            player.setVelocity(4.3f, 11);
                        }
                        else
                        {


                            if(MyGame.gameSound)
                            {
                                LoadingScreen.loadAssets.getSound("jumping").stop();
                                LoadingScreen.loadAssets.getSound("jumping").play();
                            }
                            player.playerBody.applyForceToCenter(7, 10, true);
                            player.setVelocity(5, 9);
                        }

                        screenTouched = true;

                        clickScreen++;
                    }
                }
            }

            if (!MyInput.down)
            {
                if (screenTouched)
                {
                    screenTouched = false;
                }
            }


            // Pausing by the button or by MyGame.paused saves coins, stops music and replays the
            // shutter. Title and home slide in at once over 0.35 s; resume, restart and shop
            // follow at 0.1 s intervals over 0.4 s each.
            if (!isPauseBtnClicked && (pauseButton.isClicked() || MyGame.paused))
            {
                shutter = new Shutter(leftshutter, rightshutter);
                isGamePlay = false;

                MyGame.paused = false;
                if(MyGame.gameSound)
                {
                    LoadingScreen.loadAssets.getSound("changeblock").stop();
                    LoadingScreen.loadAssets.getSound("changeblock").play();
                }
                LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
                isPauseBtnClicked = true;
                SaveStateCoins();

                TweenNow(0, pauseFontX1, pauseFontY1, pauseFontX2, pauseFontY2, 0, 0.35f);
                TweenNow(4, homeX1, homeY1, homeX2, homeY2, 0, 0.35f);
                TweenNow(1, resumeX1, resumeY1, resumeX2, resumeY2, 0.1f, 0.4f);
                TweenNow(2, restartX1, restartY1, restartX2, restartY2, 0.2f, 0.4f);
                TweenNow(3, shopX1, shopY1, shopX2, shopY2, 0.3f, 0.4f);
            }
        }

        //to dont let update touches in case of level failed or is chain or distruction state is  true
        if (!islevelFailed && !isTouchChain && !isDestroyChain)
        {
            // Menu presses count only after all slides have finished and while the pause shop is
            // closed, so a half-open menu can't be pressed.
            if (isPauseBtnClicked && !isHomeBtnClicked && !isShopBtnClicked && homeButton.isClicked() && tweenManager.getRunningTweensCount() == 0)
            {
                myGame.setScreen(new MainPage(myGame));
                if(MyGame.gameSound)
                {
                    LoadingScreen.loadAssets.getSound("changeblock").stop();
                    LoadingScreen.loadAssets.getSound("changeblock").play();
                }

                // Saves the video flag before leaving for the main page; resetData then empties
                // the shared lists.
                SaveStateVideo();
                isHomeBtnClicked = true;
                isPauseBtnClicked = false;
                resetData();
            }
            if (isPauseBtnClicked && !isResumeBtnClicked && !isShopBtnClicked && resumeButton.isClicked() && tweenManager.getRunningTweensCount() == 0)
            {
                if(MyGame.gameSound)
                {
                    LoadingScreen.loadAssets.getSound("changeblock").stop();
                    LoadingScreen.loadAssets.getSound("changeblock").play();

                    LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
                    LoadingScreen.loadAssets.getMusic("GamePlayMusic").setLooping(true);
                    LoadingScreen.loadAssets.getMusic("GamePlayMusic").setVolume(0.20f);
                    LoadingScreen.loadAssets.getMusic("GamePlayMusic").play();
                }
                isResumeBtnClicked = true;
                // setPositionsBack swaps start and end points, so the same TweenNow calls slide
                // everything out. Shop leaves first, then restart and resume, with title and home
                // last at 0.4 s.
                setPositionsBack();
                TweenNow(0, pauseFontX1, pauseFontY1, pauseFontX2, pauseFontY2, 0.4f, 0.45f);
                TweenNow(4, homeX1, homeY1, homeX2, homeY2, 0.4f, 0.45f);
                TweenNow(1, resumeX1, resumeY1, resumeX2, resumeY2, 0.25f, 0.5f);
                TweenNow(2, restartX1, restartY1, restartX2, restartY2, 0.15f, 0.5f);
                TweenNow(3, shopX1, shopY1, shopX2, shopY2, 0.00f, 0.5f);
            }
            if (isPauseBtnClicked && !isRestartBtnClicked && !isShopBtnClicked && restartButton.isClicked() && tweenManager.getRunningTweensCount() == 0)
            {
                if(MyGame.gameSound)
                {
                    LoadingScreen.loadAssets.getSound("changeblock").stop();
                    LoadingScreen.loadAssets.getSound("changeblock").play();
                }


                isRestartBtnClicked = true;
                setPositionsBack();
                TweenNow(0, pauseFontX1, pauseFontY1, pauseFontX2, pauseFontY2, 0.4f, 0.45f);
                TweenNow(4, homeX1, homeY1, homeX2, homeY2, 0.4f, 0.45f);
                TweenNow(1, resumeX1, resumeY1, resumeX2, resumeY2, 0.25f, 0.5f);
                TweenNow(2, restartX1, restartY1, restartX2, restartY2, 0.15f, 0.5f);
                TweenNow(3, shopX1, shopY1, shopX2, shopY2, 0.00f, 0.5f);
            }
            // Once the slide-out finishes, play resumes, and setPositions restores the slide-in
            // points for the next pause.
            if (isPauseBtnClicked && isResumeBtnClicked && !isShopBtnClicked && tweenManager.getRunningTweensCount() == 0)
            {
                isGamePlay = true;
                isPauseBtnClicked = false;
                isResumeBtnClicked = false;
                setPositions();
            }
            //restart once the closing animation has finished
            if (isPauseBtnClicked && isRestartBtnClicked && !isShopBtnClicked && tweenManager.getRunningTweensCount() == 0)
            {
                isGamePlay = true;
                reset();
            }
            if (isPauseBtnClicked && !isShopBtnClicked && shopButton.isClicked() && tweenManager.getRunningTweensCount() == 0)
            {
                if(MyGame.gameSound)
                {
                    LoadingScreen.loadAssets.getSound("changeblock").stop();
                    LoadingScreen.loadAssets.getSound("changeblock").play();
                }
                isShopBtnClicked = true;
                shopScreen = new ShopScreen(myGame, cam);
            }

            // Closing the pause shop replays the shutter and returns to the pause menu, which is
            // still open.
            if (isPauseBtnClicked && isShopBtnClicked && shopScreen.backButton.isClicked())
            {
                if(MyGame.gameSound)
                {
                    LoadingScreen.loadAssets.getSound("changeblock").stop();
                    LoadingScreen.loadAssets.getSound("changeblock").play();
                }
                shutter = new Shutter(leftshutter, rightshutter);
                isShopBtnClicked = false;
            }
        }
    }

    @Override
    public void resize(int width, int height)
    {

    }

    /**
     * Only the music is stopped; the game state stays as it is until resume.
     */
    @Override
    public void pause()
    {
        LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();//stop gameplay music
    }

    /**
     * Music restarts from the top only when sound is on.
     */
    @Override
    public void resume()
    {
        if(MyGame.gameSound)
        {
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();//stop gameplay music
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").setLooping(true);//setting looping of gameplay music true
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").setVolume(0.20f);//setting volume of music to 0.2
            LoadingScreen.loadAssets.getMusic("GamePlayMusic").play();//play gameplay music
        }

    }

    @Override
    public void hide()
    {
        LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();//stop gameplay music
    }

    @Override
    public void dispose()
    {
    }


    /**
     * Static so it can run once, before any GamePlay exists. Each region wraps a texture held by
     * LoadingScreen.loadAssets, and linear filtering keeps scaled drawing smooth.
     */
    public static void imageLoading()
    {
        gameBG = new TextureRegion(LoadingScreen.loadAssets.getTexture("gamebg"));
        gameBG.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        pauseButtonImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("pausebutton"));
        pauseButtonImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        homeImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("homebutton"));
        homeImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        resumeImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("resumebutton"));
        resumeImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        restartImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("restartbutton"));
        restartImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        emptyHeart = new TextureRegion(LoadingScreen.loadAssets.getTexture("emptyheart"));
        emptyHeart.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fullHeart = new TextureRegion(LoadingScreen.loadAssets.getTexture("fullheart"));
        fullHeart.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        menubar = new TextureRegion(LoadingScreen.loadAssets.getTexture("menubar"));
        menubar.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        coinFrame = new TextureRegion(LoadingScreen.loadAssets.getTexture("coinframe"));
        coinFrame.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        pauseBGGlow = new TextureRegion(LoadingScreen.loadAssets.getTexture("pausebgglow"));
        pauseBGGlow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        pauseFont = new TextureRegion(LoadingScreen.loadAssets.getTexture("pausefont"));
        pauseFont.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        shopImage = new TextureRegion(LoadingScreen.loadAssets.getTexture("shopbutton"));
        shopImage.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        dotSprite = new Sprite(new TextureRegion(LoadingScreen.loadAssets.getTexture("bluecircle")));
        dotSprite.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        touchglow = new TextureRegion(LoadingScreen.loadAssets.getTexture("touchglow"));
        touchglow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        displayCoinSprite = new CoinSprite();

        createFont();
        redframe=new TextureRegion(LoadingScreen.loadAssets.getTexture("redframe"));
        redframe.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Builds a world with gravity (0, -10) and body sleeping off. The contact listener is set
     * before the player and platforms are created, since both take it. b2dr is made only once and
     * reused across worlds.
     */
    private void createBox2DWorld()
    {
        world = new World(new Vector2(0, -10), false);

        cl = new MyContactListener();


        world.setContactListener(cl);

        if (b2dr == null)
            b2dr = new Box2DDebugRenderer();
        b2dCam = new OrthographicCamera();
        // The debug camera covers 10.24 by 6.4 Box2D units.
        b2dCam.setToOrtho(false, 10.24f, 6.4f);

        player = new Player(world, cl);
        platform = new Platform(world, cl);
        // Container body placed 110 below the bottom of the screen; updatePlatformBodies keeps it
        // under the camera.
        container = new Container(world, -110);//we want this body 110 below of bottom screenn
    }

    //font loading method
    public static void createFont()
    {
        font = new BitmapFont(Gdx.files.internal("res/font/scorefont.fnt"), Gdx.files.internal("res/font/scorefont.png"), false);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font.setColor(1, 1, 1, 0.2f);

        font2 = new BitmapFont(Gdx.files.internal("res/font/scorefont170.fnt"), Gdx.files.internal("res/font/scorefont170.png"), false);
        font2.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font2.setColor(1, 1, 1, 0.2f);

        font3 = new BitmapFont(Gdx.files.internal("res/font/scorefont150.fnt"), Gdx.files.internal("res/font/scorefont150.png"), false);
        font3.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font3.setColor(1, 1, 1, 0.2f);

        font4 = new BitmapFont(Gdx.files.internal("res/font/scorefont135.fnt"), Gdx.files.internal("res/font/scorefont135.png"), false);
        font4.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font4.setColor(1, 1, 1, 0.2f);


        coinfont = new BitmapFont(Gdx.files.internal("res/font/toptextfont.fnt"), Gdx.files.internal("res/font/toptextfont.png"), false);
        coinfont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        scoreFont = new BitmapFont(Gdx.files.internal("res/font/topdigits.fnt"), Gdx.files.internal("res/font/topdigits.png"), false);
        scoreFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Same files as scoreFont but a separate object, so its 0.2 alpha doesn't dim the bright
        // digits.
        scoreFontFaded = new BitmapFont(Gdx.files.internal("res/font/topdigits.fnt"), Gdx.files.internal("res/font/topdigits.png"), false);
        scoreFontFaded.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        scoreFontFaded.setColor(1, 1, 1, 0.2f);

        moveCoinfont = new BitmapFont(Gdx.files.internal("res/font/dynamicfont.fnt"), Gdx.files.internal("res/font/dynamicfont.png"), false);
        moveCoinfont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    }

    /**
     * Creates the trail lists and five starting coin groups from x 200, each at y 450 to 500 with
     * a gap of 400 to 900 or 900 to 1200. For example, the first group at 200 plus a gap of 700
     * puts the second at 900.
     */
    private void createArrayList()
    {
        dotArrayList = new ArrayList<Dot>();
        dotX = new ArrayList<Float>();
        dotY = new ArrayList<Float>();

        coinArrayList = new ArrayList<Coin>();

        coinX = 200;

        for (int i = 0; i < 5; i++)
        {
            if(MathUtils.random(0,1) == 0)
            {
                coinArrayList.add(new Coin(coinX, MathUtils.random(450, 500), MathUtils.random(1, 20)));

                coinX = coinArrayList.get(i).coinX + MathUtils.random(400, 900);
            }
            else
            {
                coinArrayList.add(new Coin(coinX, MathUtils.random(450, 500), MathUtils.random(1, 20)));

                coinX = coinArrayList.get(i).coinX + MathUtils.random(900, 1200);
            }
        }
        moveCoinArrayList = new ArrayList<MoveCoin>();
        showRedFrameArrayList=new ArrayList<ShowRedFrame>();
    }
    //reseting data of array lists when leaving the game screen
    private void resetData()
    {
        if (moveCoinArrayList.size() > 0)
        {
            moveCoinArrayList.clear();
            moveCoinArrayList = new ArrayList<MoveCoin>();
        }

        if(showRedFrameArrayList.size()>0)
        {
            showRedFrameArrayList.clear();
            showRedFrameArrayList = new ArrayList<ShowRedFrame>();
        }
    }

    /**
     * The two tap areas together decide where a touch counts as a jump. Each pause-menu button
     * gets its own random pulse rate between 0.001 and 0.002.
     */
    private void createButtons()
    {
        pauseButton = new GameButton(pauseButtonImage, hudcam, 50, 430, 75, 75);
        tapButton = new GameButton(gameBG, hudcam, 512, 320, 1024, 450);
        tapButton2 = new GameButton(gameBG, hudcam, 600, 42, 900, 105);
        homeButton = new GameButton(homeImage, hudcam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
        resumeButton = new GameButton(resumeImage, hudcam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
        restartButton = new GameButton(restartImage, hudcam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
        shopButton = new GameButton(shopImage, hudcam, new ScaleAnimation(MathUtils.random(0.001f, 0.002f), MathUtils.random(0.001f, 0.002f), 0.9f, 0.9f));
        morePlayerButton = new GameButton(gameBG, hudcam, 700, 400, 150, 100);
    }

    /**
     * Slide-in: the title drops from y 750 to 470, centred by subtracting half its width from 512.
     * Resume, restart and shop rise from -100 to 310, and home drops from 750 to 580.
     */
    private void setPositions()
    {
        pauseFontX1 = 512 - pauseFont.getRegionWidth() / 2;
        pauseFontY1 = 750;
        pauseFontX2 = 512 - pauseFont.getRegionWidth() / 2;
        pauseFontY2 = 470;

        resumeX1 = 324;
        resumeY1 = -100;
        resumeX2 = 324;
        resumeY2 = 310;

        restartX1 = 512;
        restartY1 = -100;
        restartX2 = 512;
        restartY2 = 310;

        shopX1 = 700;
        shopY1 = -100;
        shopX2 = 700;
        shopY2 = 310;

        homeX1 = 70;
        homeY1 = 750;
        homeX2 = 70;
        homeY2 = 580;
    }

    /**
     * Slide-out: the reverse of setPositions, except shop ends at -80 rather than -100.
     */
    private void setPositionsBack()
    {
        pauseFontX1 = 512 - pauseFont.getRegionWidth() / 2;
        pauseFontY1 = 470;
        pauseFontX2 = 512 - pauseFont.getRegionWidth() / 2;
        pauseFontY2 = 750;

        resumeX1 = 324;
        resumeY2 = -100;
        resumeX2 = resumeX1;
        resumeY1 = 310;

        restartX1 = 512;
        restartY2 = -100;
        restartX2 = 512;
        restartY1 = 310;

        shopX1 = 700;
        shopY2 = -80;
        shopX2 = 700;
        shopY1 = 310;

        homeX1 = 70;
        homeY2 = 750;
        homeX2 = 70;
        homeY1 = 580;
    }

    /**
     * Registers ParticleAccessor so tweens can move Particle objects, and makes the five slots
     * that TweenNow fills.
     */
    private void TweenInitialize()
    {
        tweenManager = new TweenManager();
        particles = new Particle[5];

        Tween.registerAccessor(Particle.class, new ParticleAccessor());


    }

    /**
     * Puts a fresh particle at the start point of its slot, then tweens it to the end point after
     * the delay. Back.OUT eases with a small overshoot before settling, and tween type 3 is passed
     * to ParticleAccessor.
     */
    private void TweenNow(int index, float startX, float startY, float EndX, float EndY, float delay, float time)
    {
        particles[index] = new Particle();
        particles[index].setX(startX);
        particles[index].setY(startY);


        Tween.to(particles[index], 3, time).ease(Back.OUT).delay(delay).target(EndX, EndY).start(tweenManager);

    }

    /**
     * The camera is moved before the step, then the world advances one fixed MyGame.STEP with 8
     * velocity and 3 position iterations.
     */
    private void updateWorld()
    {
        if (!isPauseBtnClicked && !islevelFailed && !shopping)
        {
            updateCamera();
            world.step(MyGame.STEP, 8, 3);
        }
    }

    /**
     * Keeps the player 341 units left of the view centre. For example, player x 1000 puts cam at
     * 1341, and b2dCam at 1341 divided by PPM.
     */
    private void updateCamera()
    {
        //we will update cam position if player has not touched spikes and is not in collision with a chain
        if (!Player.touchedSpikes  &&  !isTouchChain && !isDestroyChain )
        {
            cam.position.set(341 + player.getPlayerX(), cam.position.y, 0);//camera follows the player with a fixed offset
            b2dCam.position.set(cam.position.x / B2DVars.PPM, cam.position.y / B2DVars.PPM, 0);

            cam.update();
            b2dCam.update();
        }
    }

    private void updateButtons(float delta)
    {
        pauseButton.update(delta);
        tapButton.update(delta);
        tapButton2.update(delta);
    }

    private void updatePlatforms()
    {
        /**
         * Destroys the first platform once the player is far enough past it and creates the next one.
         */
        if (platform.totalPlatforms != 0)
        {
            CheckUpdateOfShrinkingPlatforms();
            platformTempX = platform.platFormPositionsList.get(0).x;
            platformDiffX = player.getPlayerX() - platformTempX;
        if(!isDestroyPlatformBody)
        {
            if(platformDiffX > 400)
            {
                if (platform.platformBodyList.get(0) != null)
                {
                    isDestroyPlatformBody = true;
                    platform.totalPlatforms--;

                    // The body is destroyed while its reference is still in the list; the list
                    // entries are removed afterwards.
                    world.destroyBody(platform.platformBodyList.get(0));//destroy last platform body

                    if (platform.tileBodyArrayList.get(0).type == 6 && platform.tileBodyArrayList.get(0).SpikeBody != null)//platform body Spike destroy
                    {
                        world.destroyBody(platform.tileBodyArrayList.get(0).SpikeBody);//destroy last spike body
                        platform.tileBodyArrayList.set(0, null);
                    }

                    platform.platformBodyList.set(0, null);//setting last body null
                    platform.platformBodyList.remove(0);//remove last body from array list

                    platform.platFormPositionsList.remove(0);//remove last body details from array list

                    platform.tileBodyArrayList.set(0, null);
                    platform.tileBodyArrayList.remove(0);

                    platform.platformRectangle.set(0, null);
                    platform.platformRectangle.remove(0);
                    platform.activePlatforms.set(0, false);
                    platform.activePlatforms.remove(0);
                    platform.drawStarsOnSpikesArrayList.set(0, null);
                    platform.drawStarsOnSpikesArrayList.remove(0);

                    isDestroyPlatformBody = false;

                    specialBodyCounter++;

                    // Keeps the counter in 0 to 10.
                    if (specialBodyCounter == 11)
                    {
                        specialBodyCounter = 0;
                    }

                    platform.createNextPlatform();
                }
            }
        }
        }

        updateSpecialPlatformBodies();
        updatePlatformBodies();
    }

    //update Platform space and chain == in Platform class
    private void updateSpecialPlatformBodies()
    {
        // Only the oldest special piece is checked each frame. Types 0, 1 and 4 are removed 400 or
        // more units behind the player; types 2 and 3 are removed as soon as they break, wherever
        // they are.
        if(platform.specialPlatformArrayList.size()!=0)
        {
            if (platform.specialPlatformArrayList.get(0) != null && platform.specialPlatformArrayList.get(0).specialType == 0)//type might be different like chain/spikes/hangings
            {
                specialX = platform.specialPlatformArrayList.get(0).getChainPosition();
                differenceSpecialX = player.getPlayerX() - specialX;
                if (differenceSpecialX >= 400)
                {
                    if (platform.specialPlatformArrayList.get(0).RopeBody1 != null)
                    {
                        // In Box2D, destroying a body also destroys its joints, so joints go first
                        // to avoid handling joints that no longer exist.
                        platform.specialPlatformArrayList.get(0).destroyAllPlatformChainedJointsFromWorld(); //first destroying joints cuz we have also destroy body here
                        platform.specialPlatformArrayList.get(0).destroyAllPlatformChainedBodiesFromWorld();

                        platform.specialPlatformArrayList.set(0,null);
                        platform.specialPlatformArrayList.remove(0);
                    }
                }
            }
            else if (platform.specialPlatformArrayList.get(0) != null && platform.specialPlatformArrayList.get(0).specialType == 1)//type might be different like chain/spikes/hangings
            {
                specialX = platform.specialPlatformArrayList.get(0).getHangingPosition();
                differenceSpecialX = player.getPlayerX() - specialX;
                if (differenceSpecialX >= 400)
                {
                    if (platform.specialPlatformArrayList.get(0).HangingBody1 != null)
                    {
                        platform.specialPlatformArrayList.get(0).destroyAllHangingJointsFromWorld(); //first destroying joints cuz we have also destroy body here
                        platform.specialPlatformArrayList.get(0).destroyAllHangingBodiesFromWorld();

                        platform.specialPlatformArrayList.set(0,null);
                        platform.specialPlatformArrayList.remove(0);

                    }
                }
            }
            else if (platform.specialPlatformArrayList.get(0) != null && platform.specialPlatformArrayList.get(0).specialType == 2)//type might be different like chain/spikes/hangings
            {
                // Refreshes the active flags of every special platform before checking whether the
                // oldest one has broken.
                CheckUpdateOfBreakablePlatforms();
                if(platform.specialPlatformArrayList.get(0).getBreakableStatus())
                {
                    platform.specialPlatformArrayList.get(0).platformRectangle = null;
                    platform.specialPlatformArrayList.set(0,null);
                    platform.specialPlatformArrayList.remove(0);
                }
            }
            else if (platform.specialPlatformArrayList.get(0) != null && platform.specialPlatformArrayList.get(0).specialType == 3)//type might be different like chain/spikes/hangings
            {
                CheckUpdateOfBreakablePlatforms();
                if(platform.specialPlatformArrayList.get(0).getBreakableStatus())
                {
                    platform.specialPlatformArrayList.get(0).platformRectangle = null;
                    platform.specialPlatformArrayList.set(0,null);
                    platform.specialPlatformArrayList.remove(0);
                }
            }
            else if (platform.specialPlatformArrayList.get(0) != null && platform.specialPlatformArrayList.get(0).specialType == 4)//type might be different like chain/spikes/hangings
            {
                specialX = platform.specialPlatformArrayList.get(0).getBlueStonePosition();
                differenceSpecialX = player.getPlayerX() - specialX;
                if (differenceSpecialX >= 400)
                {
                    if (platform.specialPlatformArrayList.get(0).BlueStoneBody != null)
                    {
                        platform.specialPlatformArrayList.get(0).destroyBlueStoneBodyFromWorld();
                        platform.specialPlatformArrayList.set(0,null);
                        platform.specialPlatformArrayList.remove(0);
                    }
                }
            }
        }
    }

    /**
     * Moves the container's bottom body to the debug camera's x each frame, keeping it under the
     * view as it scrolls. A pending chain destruction plays the fall sound once and is cleared.
     */
    private void updatePlatformBodies()
    {
        if (container.BottomPlatform != null)
        {
            container.BottomPlatform.setTransform(b2dCam.position.x, container.BottomPlatform.getPosition().y, 0);
        }

        if(isDestroyChain)
        {
            if(MyGame.gameSound)
            {
                LoadingScreen.loadAssets.getSound("fall").stop();
                LoadingScreen.loadAssets.getSound("fall").play();
            }
            tempBottomChainY = 0;
            isDestroyChain = false;
        }

    }


    /**
     * Reads each key only when it exists, so on a first run the current values stay. Lives and
     * coins loaded here replace the values set earlier in the run.
     */
    private void GetState()
    {
        Preferences preferences = Gdx.app.getPreferences("LastSavedData");
        if (preferences.contains("lastsaveddistance"))
        {
            SavedPlayerDistance = preferences.getFloat("lastsaveddistance");
        }

        if (preferences.contains("lastsavedangle"))
        {
            SavedPlayerAngle = preferences.getFloat("lastsavedangle");
        }

        if (preferences.contains("lastsavedDiedPlayerId"))
        {
            savedDiedPlayerId = preferences.getInteger("lastsavedDiedPlayerId");
        }

        if (preferences.contains("lastsavedcoins"))
        {
            currentCoin = preferences.getInteger("lastsavedcoins");
        }

        if (preferences.contains("lastsavedtotaldistance"))
        {
            TotalDistance = preferences.getInteger("lastsavedtotaldistance");
        }

        if (preferences.contains("lastsavedlife"))
        {
            MyGame.Life = preferences.getInteger("lastsavedlife");
        }
    }

    /**
     * flush writes the value to storage at once instead of waiting.
     */
    private void SaveStateLife()
    {
        Preferences preferences = Gdx.app.getPreferences("LastSavedData");
        preferences.putInteger("lastsavedlife", MyGame.Life);
        preferences.flush();
    }

    /**
     * Stores the current run's coin count as the saved total.
     */
    private void SaveStateCoins()
    {
        Preferences preferences = Gdx.app.getPreferences("LastSavedData");
        TotalCoins = preferences.getInteger("lastsavedcoins");
        TotalCoins = currentCoin;
        preferences.putInteger("lastsavedcoins", TotalCoins);
        preferences.flush();
    }

    /**
     * Shows coins as a seven-digit counter: faded zeros with the number, then the bright number
     * shifted right to sit over its own digits. For example, 42 draws a faded "0000042" and a
     * bright "42" offset by 57. Values from 1,000,000 up, and negative values, draw only the
     * bright number.
     */
    private void drawScore(SpriteBatch sb)
    {
        if (currentCoin >= 0 && currentCoin <= 9)
        {
            scoreFontFaded.draw(sb, "000000" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
            scoreFont.draw(sb, "" + currentCoin, 67, 623, MyGame.V_WIDTH, Align.center, false);
        } else if (currentCoin >= 10 && currentCoin <= 99)
        {
            scoreFontFaded.draw(sb, "00000" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
            scoreFont.draw(sb, "" + currentCoin, 57, 623, MyGame.V_WIDTH, Align.center, false);
        } else if (currentCoin >= 100 && currentCoin <= 999)
        {
            scoreFontFaded.draw(sb, "0000" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
            scoreFont.draw(sb, "" + currentCoin, 45, 623, MyGame.V_WIDTH, Align.center, false);
        } else if (currentCoin >= 1000 && currentCoin <= 9999)
        {
            scoreFontFaded.draw(sb, "000" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
            scoreFont.draw(sb, "" + currentCoin, 35, 623, MyGame.V_WIDTH, Align.center, false);
        } else if (currentCoin >= 10000 && currentCoin <= 99999)
        {
            scoreFontFaded.draw(sb, "00" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
            scoreFont.draw(sb, "" + currentCoin, 23, 623, MyGame.V_WIDTH, Align.center, false);
        } else if (currentCoin >= 100000 && currentCoin <= 999999)
        {
            scoreFontFaded.draw(sb, "0" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
            scoreFont.draw(sb, "" + currentCoin, 13, 623, MyGame.V_WIDTH, Align.center, false);
        } else
        {
            scoreFont.draw(sb, "" + currentCoin, 0, 623, MyGame.V_WIDTH, Align.center, false);
        }
    }

    /**
     * Three heart slots at x 5, 60 and 115. With heartSize 64, y is (640 + 576) / 2 - 32 = 576,
     * and the origin is the heart centre. While the life offer is open, every heart is drawn
     * empty. A life count outside 0..3 draws no hearts.
     */
    private void renderHearts(SpriteBatch sb)
    {
            // Advanced once per frame even when no full heart is drawn, so the pulse keeps its
            // timing.
            heartScaleAnimation.update();

            //full hearts pulse with the scale animation, empty hearts are drawn at normal size
        switch (MyGame.Life)
        {
            case 0:
                sb.draw(emptyHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                sb.draw(emptyHeart, 60, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                sb.draw(emptyHeart, 115, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                break;
            case 1:
                // While the offer is open, the remaining lives show as empty hearts.
                if(!shopping)
                {
                    sb.draw(fullHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, heartScaleAnimation.getScaleX(), heartScaleAnimation.getScaleY(), 0);
                }
                else if(shopping)
                {
                    sb.draw(emptyHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                }
                sb.draw(emptyHeart, 60, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                sb.draw(emptyHeart, 115, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                break;
            case 2:
                if(!shopping)
                {
                    sb.draw(fullHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, heartScaleAnimation.getScaleX(), heartScaleAnimation.getScaleY(), 0);
                    sb.draw(fullHeart, 60, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, heartScaleAnimation.getScaleX(), heartScaleAnimation.getScaleY(), 0);
                }
                else if(shopping)
                {
                    sb.draw(emptyHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                    sb.draw(emptyHeart, 60, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                }
                sb.draw(emptyHeart, 115, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                break;
            case 3:
                if(!shopping)
                {
                    sb.draw(fullHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, heartScaleAnimation.getScaleX(), heartScaleAnimation.getScaleY(), 0);
                    sb.draw(fullHeart, 60, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, heartScaleAnimation.getScaleX(), heartScaleAnimation.getScaleY(), 0);
                    sb.draw(fullHeart, 115, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, heartScaleAnimation.getScaleX(), heartScaleAnimation.getScaleY(), 0);
                }
                else if(shopping)
                {
                    sb.draw(emptyHeart, 5, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                    sb.draw(emptyHeart, 60, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                    sb.draw(emptyHeart, 115, ((640f + (640f - heartSize)) / 2) - heartSize / 2, heartSize / 2, heartSize / 2, heartSize, heartSize, 1, 1, 0);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Stores the video flag in the same preferences file as the other saved values.
     */
    private void SaveStateVideo()
    {
        Preferences preferences = Gdx.app.getPreferences("LastSavedData");
        preferences.putBoolean("lastsavedshowvideostate", MyGame.showVideoFlag);
        preferences.flush();
    }
}
