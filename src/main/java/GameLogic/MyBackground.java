/*
 * Draws the scrolling backdrop behind game play: two full-screen theme backgrounds, three looping
 * building panels, a five-frame water strip, a boat that crosses during a theme change, and
 * vegetation layers handled by WaterPlants, Grass, LightSand, DarkSand and ShowWood. Textures live
 * in static fields filled by imageLoading, which has to run before any instance draws. Each
 * renderBG call advances scroll state only while none of the GamePlay, Player or GetLifeFromCoins
 * pause flags are set. It also writes GamePlay.canUpdate, which ShowWood reads to decide whether
 * to scroll. setTheme starts a two-phase change: the boat slides in first, then both backgrounds
 * scroll until the green one fills the screen.
 */
package GameLogic;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import entities.Particle;
import entities.ParticleAccessor;

import physicsworld.MyContactListener;
import physicsworld.Player;

import screens.GamePlay;
import screens.LoadingScreen;
import screens.MainPage;

public class MyBackground {

    private OrthographicCamera cam;
    /**
     * Virtual screen size, fixed at 1024x640 by the constructor; every layer is stretched to it,
     * and all wrap positions are multiples of V_WIDTH.
     */
    private float V_WIDTH;
    private float V_HEIGHT;

    // for city buildings
    public static TextureRegion cityBG1;
    public static TextureRegion cityBG2;
    public static TextureRegion cityBG3;

    /**
     * Base x of each building panel, laid out at 0, V_WIDTH and 2*V_WIDTH; the drawn x is base
     * minus cityBuildingIncrX, so all three panels scroll by one shared offset.
     */
    private float cityBuildingBGX1;
    private float cityBuildingBGX2;
    private float cityBuildingBGX3;
    /**
     * Positions for a second panel strip, scrolled by update_LondonBuilding with its own offset;
     * renderLondonBuildings draws at the city positions rather than these.
     */
    private float londonBuildingBGX1;
    private float londonBuildingBGX2;
    private float londonBuildingBGX3;
    public static TextureRegion city;
    public static TextureRegion usa;
    public static TextureRegion londonBG1;
    public static TextureRegion londonBG2;
    public static TextureRegion londonBG3;
    private boolean changeBuilding;
    private float speed_Building;
    private float cityBuildingIncrX;
    private float londonBuildingIncrX;

    // for tweens and water animation
    private Particle[] particles;
    /**
     * Advanced in update, so tweens started by TweenNow pause whenever scrolling is paused.
     */
    private TweenManager tweenManager;
    /**
     * Frame counter and current frame for the water animation in renderWater.
     */
    private int waterCounter;
    private int waterIndex;

    //for bgs color
    public static TextureRegion[] waterArray;
    /**
     * Index 0 holds the blue background and index 1 the green one; they pair with bgPositionsX by
     * index.
     */
    public static TextureRegion[] gameBackgrounds;
    public static TextureRegion gameBG;
    public static TextureRegion greenBG;
    private boolean isChangeTheme;
    private int bgCount;
    private int bgIndex;
    private float bgSpeed;
    /**
     * X of the two backgrounds, kept exactly V_WIDTH apart so they tile without a gap.
     */
    public float[] bgPositionsX;
    public static TextureRegion boat;
    private boolean moveBoat;
    private float boatX1;
    private float boatY1;
    private float boatX2;
    private float boatY2;
    /**
     * Accumulated leftward offset added to boatX1 when the boat is drawn; it grows more negative
     * by bgSpeed per moving frame.
     */
    private float boatSpeed;
    /**
     * X at which the first background stops during a theme change, passed in by setTheme.
     */
    private float target;
    private boolean isBlueTheme;
    private boolean isGreenTheme;

    // for vegetation
    private WaterPlants waterPlants;
    private Grass grass;
    private LightSand lightSand;
    private DarkSand darkSand;
    private ShowWood showWood;


    /**
     * Fixes the virtual size before show, because initializeData derives panel and background
     * positions from V_WIDTH.
     */
    public MyBackground(OrthographicCamera cam){

        this.cam = cam;
        V_WIDTH = 1024;
        V_HEIGHT = 640;

        show();

    }

    /**
     * The order matters: data and positions are set before the tween manager exists, and the
     * vegetation objects are created inside initializeData.
     */
    private void show(){

        initializeData();
        setPositions();
        TweenInitialize();

    }

    private void initializeData(){

        // Buildings move 1.5 px per unpaused frame, slower than the 1.9 px backgrounds.
        speed_Building = 1.5f;
        initializeData_CityBuilding();
        initializeData_LondonBuilding();
        waterCounter = 0;
        waterIndex = 0;
        bgIndex = 0;
        bgCount = 2;
        // The green background starts one screen to the right, off screen, until a theme change
        // scrolls it in.
        bgPositionsX = new float[bgCount];
        bgPositionsX[0] = 0;
        bgPositionsX[1] = V_WIDTH;
        isChangeTheme = false;
        bgSpeed = 1.9f;
        boatSpeed = 0;
        isBlueTheme = true;
        isGreenTheme = false;
        changeBuilding = false;
        waterPlants = new WaterPlants();
        grass = new Grass();
        lightSand = new LightSand();
        darkSand = new DarkSand();
        showWood = new ShowWood();

    }

    /**
     * Draws backgrounds, then the boat on the green theme, then the building panels. State
     * advances only on unpaused frames, but drawing always happens, so a paused game still shows a
     * frozen backdrop.
     */
    public void renderBG(SpriteBatch sb, float delta, MyContactListener cl){
        // Any of these flags (chain touched or destroyed, level failed, shop open, rebirth)
        // freezes tweens and the theme change.
        if(!GamePlay.isTouchChain && !GamePlay.islevelFailed && !GamePlay.isDestroyChain && !GamePlay.shopping && !Player.reBirth && !GetLifeFromCoins.reBirth) {
            update(delta, cl);
        }
        sb.draw(gameBackgrounds[0], bgPositionsX[0], 0, V_WIDTH, V_HEIGHT);
        sb.draw(gameBackgrounds[1], bgPositionsX[1], 0, V_WIDTH, V_HEIGHT);

        // After a theme change the boat stays in the green scene and drifts left by bgSpeed each
        // unpaused frame while the player is airborne.
        if(isGreenTheme && !cl.isPlayerOnGround()){
            sb.draw(boat, boatX1 + boatSpeed, boatY1);
            if(!GamePlay.isTouchChain && !GamePlay.islevelFailed && !GamePlay.isDestroyChain && !GamePlay.shopping && !Player.reBirth && !GetLifeFromCoins.reBirth) {
                boatSpeed -= bgSpeed;
            }
        }

        //--------------------------------Buildings------------------------------------------

        renderCityBuildings(sb);

        // Buildings scroll only while the player is airborne and nothing is paused or spiked;
        // canUpdate mirrors this so other layers scroll in step.
        if(!cl.isPlayerOnGround() && !GamePlay.isDestroyChain && !GamePlay.isTouchChain && !GamePlay.islevelFailed && !GamePlay.shopping && !GetLifeFromCoins.reBirth && !Player.reBirth && !Player.touchedSpikes){
            update_CityBuilding(delta);
            GamePlay.canUpdate = true;
        }
        else {
            GamePlay.canUpdate = false;
        }

        //-----------------------------------------------------------------------------------


    }

    /**
     * For example, with distance -1024 the first background scrolls left until it passes -1024,
     * then snaps there with the green one at 0. moveBoat is set so the boat phase always runs
     * before the backgrounds move.
     */
    public void setTheme(boolean value, float distance){
        isChangeTheme = value;
        target = distance;
        moveBoat = true;
    }

    /**
     * Runs only on unpaused frames. Phase one slides the boat in; phase two, once moveBoat is
     * false, scrolls both backgrounds to the target. Both phases stall while the player is on the
     * ground.
     */
    private void update(float delta, MyContactListener cl){

        tweenManager.update(delta);
        if(isChangeTheme){
            if(!moveBoat && !cl.isPlayerOnGround()){
                bgPositionsX[0] -= bgSpeed;
                bgPositionsX[1] -= bgSpeed;
                // Steps of 1.9 overshoot the target, so positions are snapped. For example,
                // -1023.4 minus 1.9 gives -1025.3, which is below -1024, so the backgrounds snap
                // to -1024 and 0.
                if(bgPositionsX[0] < target){
                    bgPositionsX[0] = target;
                    bgPositionsX[1] = target + V_WIDTH;
                    isChangeTheme = false;
                    changeBuilding = true;
                    isBlueTheme = false;
                    isGreenTheme = true;
                    // Anchors the boat to the green background's left edge, which now sits at
                    // target + V_WIDTH; getRegionWidth()/2 is integer division.
                    boatX1 = bgPositionsX[1] - boat.getRegionWidth()/2 - 20;
                }
            }

            // The boat starts at boatX1 = 1024, just off the right edge. For a 400-px-wide region
            // it stops once its x drops below 1024 - 200 - 20 = 804. The stop x is then folded
            // into boatX1 and the offset reset, so later drifting starts from there.
            if(moveBoat && !cl.isPlayerOnGround()){
                boatSpeed -= bgSpeed;
                if(boatX1 + boatSpeed < V_WIDTH - boat.getRegionWidth()/2 - 20){
                    boatSpeed = 0;
                    boatX1 = V_WIDTH - boat.getRegionWidth()/2 - 20;
                    moveBoat = false;
                }
            }

        }



    }

    private void renderCityBuildings(SpriteBatch sb){

        // Each panel is drawn at its base minus the shared offset, so rotating the bases in
        // update_CityBuilding moves panels without a visible jump.
        sb.draw(cityBG1, cityBuildingBGX1 - cityBuildingIncrX, 0, V_WIDTH, V_HEIGHT );
        sb.draw(cityBG2, cityBuildingBGX2 - cityBuildingIncrX, 0, V_WIDTH, V_HEIGHT );
        sb.draw(cityBG3, cityBuildingBGX3 - cityBuildingIncrX, 0, V_WIDTH, V_HEIGHT );

    }

    private void renderLondonBuildings(SpriteBatch sb){


        sb.draw(londonBG1, cityBuildingBGX1 - cityBuildingIncrX, 0, V_WIDTH, V_HEIGHT );
        sb.draw(londonBG2, cityBuildingBGX2 - cityBuildingIncrX, 0, V_WIDTH, V_HEIGHT );
        sb.draw(londonBG3, cityBuildingBGX3 - cityBuildingIncrX, 0, V_WIDTH, V_HEIGHT );

    }


    /**
     * During phase one the boat is drawn at its sliding position. During phase two it is pinned to
     * the green background's left edge and scrolls with it. It is drawn at 640x640, unlike the
     * native size used in renderBG.
     */
    public void renderLightSand(SpriteBatch sb, float delta){

        if(moveBoat){
            sb.draw(boat, boatX1 + boatSpeed, boatY1, 640, 640);
        }
        if(!moveBoat && isChangeTheme){
            sb.draw(boat, bgPositionsX[1] - boat.getRegionWidth()/2 - 20, boatY1, 640, 640);
        }
        lightSand.render(sb, delta);

    }

    public void renderWaterPlants(SpriteBatch sb, float delta){

        waterPlants.render(sb, delta);

    }

    public void renderGrass(SpriteBatch sb, float delta){

        grass.render(sb, delta);
        darkSand.render(sb, delta);
        showWood.render(sb, delta);

    }

    /**
     * The counter rises once per call, and every tenth call steps to the next of five frames, so a
     * full water cycle takes 50 render calls.
     */
    public void renderWater(SpriteBatch sb, float delta){

        waterCounter ++;
        if(waterCounter != 0 && waterCounter % 10 == 0){
            waterCounter = 0;
            waterIndex++;
            if(waterIndex == 5){
                waterIndex = 0;
            }
        }

        // The water strip covers only the bottom 180 px of the screen.
        sb.draw(waterArray[waterIndex], 0,  0, V_WIDTH, 180);

    }

    /**
     * Static, and must run after LoadingScreen.loadAssets holds these textures and after
     * GamePlay.gameBG and MainPage.city and usa are set, because it copies those references.
     */
    public static void imageLoading(){

        gameBG = GamePlay.gameBG;
        greenBG = new TextureRegion(LoadingScreen.loadAssets.getTexture("greenbg"));
        greenBG.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The order matters: index 0 is the blue theme shown first, and index 1 is the green theme
        // scrolled in by setTheme.
        gameBackgrounds = new TextureRegion[2];
        gameBackgrounds[0] = gameBG;
        gameBackgrounds[1] = greenBG;
        city = MainPage.city;
        usa =  MainPage.usa;
        londonBG1 = new TextureRegion(LoadingScreen.loadAssets.getTexture("london3"));
        londonBG1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        londonBG2 = new TextureRegion(LoadingScreen.loadAssets.getTexture("london4"));
        londonBG2.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // london3 is reused for the first and third panels with london4 between them, the same
        // alternation as the city panels.
        londonBG3 = new TextureRegion(LoadingScreen.loadAssets.getTexture("london3"));
        londonBG3.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        waterArray = new TextureRegion[5];
        waterArray[0] = new TextureRegion(LoadingScreen.loadAssets.getTexture("water_01"));
        waterArray[0].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        waterArray[1] = new TextureRegion(LoadingScreen.loadAssets.getTexture("water_02"));
        waterArray[1].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        waterArray[2] = new TextureRegion(LoadingScreen.loadAssets.getTexture("water_03"));
        waterArray[2].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        waterArray[3] = new TextureRegion(LoadingScreen.loadAssets.getTexture("water_04"));
        waterArray[3].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        waterArray[4] = new TextureRegion(LoadingScreen.loadAssets.getTexture("water_05"));
        waterArray[4].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // MathUtils.random(0, 1) includes both ends, so each pattern is equally likely; in both,
        // the first and third panels match and the middle one differs.
        int temp = MathUtils.random(0,1);
        if(temp == 0) {
            cityBG1 = city;
            cityBG2 = usa;
            cityBG3 = city;
        }else if(temp == 1) {
            cityBG1 = usa;
            cityBG2 = city;
            cityBG3 = usa;
        }
        boat = new TextureRegion(LoadingScreen.loadAssets.getTexture("boat"));
        boat.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // The vegetation classes keep their textures in static fields too, so they must load here
        // before any instance renders.
        DarkSand.imageLoading();
        LightSand.imageLoading();
        Grass.imageLoading();
        ShowWood.imageLoading();
        WaterPlants.imageLoading();

    }


    /**
     * Three panels laid end to end cover three screen widths, starting at the left edge.
     */
    private void initializeData_CityBuilding() {
        cityBuildingBGX1 = 0;
        cityBuildingBGX2 = V_WIDTH;
        cityBuildingBGX3 = V_WIDTH*2;
        cityBuildingIncrX = 0;
    }

    private void initializeData_LondonBuilding() {
        londonBuildingBGX1 = V_WIDTH;
        londonBuildingBGX2 = V_WIDTH*2;
        londonBuildingBGX3 = V_WIDTH*3;
        londonBuildingIncrX = 0;
    }

    /**
     * The offset grows 1.5 per call. When a panel's drawn x reaches -(V_WIDTH - 1.5) = -1022.5,
     * the offset resets and the bases rotate, so the next panel sits at 0 and the finished one
     * moves to 2*V_WIDTH. For example, panel one wraps on the 682nd call, since 682 * 1.5 = 1023.
     */
    private void update_CityBuilding(float dt){

        cityBuildingIncrX = cityBuildingIncrX + speed_Building;
        if(cityBuildingBGX1 - cityBuildingIncrX <= -(V_WIDTH - speed_Building)){
            cityBuildingIncrX = 0;
            cityBuildingBGX2 = 0;
            cityBuildingBGX3 = V_WIDTH;
            cityBuildingBGX1 = V_WIDTH*2;
            // The panel just moved to the back is off screen to the right, so on the green theme
            // it is swapped to its london region without a visible pop.
            if(isGreenTheme){
                cityBG1 = londonBG1;
            }
        }

        // Checks run in order, and after a wrap the offset is 0 with every base at 0 or more, so
        // at most one wrap fires per call.
        if(cityBuildingBGX2 - cityBuildingIncrX <= -(V_WIDTH - speed_Building)){
            cityBuildingIncrX = 0;
            cityBuildingBGX3 = 0;
            cityBuildingBGX1 = V_WIDTH;
            cityBuildingBGX2 = V_WIDTH*2;
            if(isGreenTheme){
                cityBG2 = londonBG2;
            }
        }

        if(cityBuildingBGX3 - cityBuildingIncrX <= -(V_WIDTH - speed_Building)){
            cityBuildingIncrX = 0;
            cityBuildingBGX1 = 0;
            cityBuildingBGX2 = V_WIDTH;
            cityBuildingBGX3 = V_WIDTH*2;
            if(isGreenTheme){
                cityBG3 = londonBG3;
            }
        }

    }

    /**
     * Same rotation as the city panels, but it wraps exactly at -V_WIDTH instead of one step
     * early.
     */
    private void update_LondonBuilding(float dt){

        londonBuildingIncrX = londonBuildingIncrX + speed_Building;

        if(londonBuildingBGX1 - londonBuildingIncrX <= -V_WIDTH){
            londonBuildingIncrX = 0;
            londonBuildingBGX2 = 0;
            londonBuildingBGX3 = V_WIDTH;
            londonBuildingBGX1 = V_WIDTH*2;
        }
        if(londonBuildingBGX2 - londonBuildingIncrX <= -V_WIDTH){
            londonBuildingIncrX = 0;
            londonBuildingBGX3 = 0;
            londonBuildingBGX1 = V_WIDTH;
            londonBuildingBGX2 = V_WIDTH*2;
        }
        if(londonBuildingBGX3 - londonBuildingIncrX <= -V_WIDTH){
            londonBuildingIncrX = 0;
            londonBuildingBGX1 = 0;
            londonBuildingBGX2 = V_WIDTH;
            londonBuildingBGX3 = V_WIDTH*2;
        }

    }

    private void setPositions() {

        // The boat starts just past the right edge of the 1024-wide view, resting on the bottom.
        boatX1 = 1024;
        boatY1 = 0;
        boatX2 = 684;
        boatY2 = 0;

    }

    /**
     * Registers ParticleAccessor so Tween can animate Particle objects; the particle array has a
     * single slot.
     */
    private void TweenInitialize() {

        tweenManager = new TweenManager();
        particles = new Particle[1];
        Tween.registerAccessor(Particle.class, new ParticleAccessor());

    }

    /**
     * index must be 0 because the array has one slot. The tween runs for 3 seconds with Quad.OUT
     * easing toward (EndX, EndY); tween type 3 is interpreted by ParticleAccessor.
     */
    private void TweenNow(int index, float startX, float startY, float EndX, float EndY){

        particles[index] = new Particle();
        particles[index].setX(startX);
        particles[index].setY(startY);

        Tween.to(particles[index], 3, 3.0f).ease(Quad.OUT).target(EndX, EndY).start(tweenManager);


    }
}
