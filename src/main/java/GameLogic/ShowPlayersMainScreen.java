/*
 * Runs a horizontal character picker: eight slots slide one step left or right per swipe, and the
 * slot under a fixed center box is drawn large. Locked slots are drawn gray with a lock and, at
 * some strip positions, a price button whose click spends coins to unlock the slot. imageLoading
 * must run before the constructor, and initializeData must run before any render or update,
 * because all of them read the static arrays those two build. Each slot's x lives in a Particle
 * that a shared TweenManager moves between positionX and FinalpositionX. Per frame,
 * updateCenterButtons or update advances the tweens, applies pending swipes and reruns
 * checkCollision, and the two render overloads draw SpriteBatch slots and PolygonSpriteBatch mesh
 * slots.
 */
package GameLogic;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.telvavan.platformdash.MyGame;

import controller.MyInput;
import controller.TouchDirectionDetection;

import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;
import handlers.ScaleAnimation;

import screens.GamePlay;
import screens.LoadingScreen;
import screens.MainPage;

public class ShowPlayersMainScreen {

    // Object creation.----------
    private MyGame myGame;
    private OrthographicCamera cam;
    /**
     * Created in the constructor and used only by the three-argument render, which draws the mesh
     * slots through it.
     */
    private PolygonSpriteBatch psb;

    // Variable declarations.-----------
    public static int totalPlayers = 8;
    /**
     * Sized from the initial totalPlayers of 8 when the class loads. setPositions reads it to seed
     * IsLocked, so it must be filled before initializeData; a true entry starts that slot
     * unlocked.
     */
    public static boolean[] activePlayer = new boolean[totalPlayers];
    /**
     * checkCollision sets this to the highest-index unlocked slot that overlaps the center box.
     * When the centered slot is locked, it keeps its previous value.
     */
    public static int activePlayerId;
    /**
     * Start x of each slot's current tween. The swipe methods copy FinalpositionX into it before
     * moving the target.
     */
    public static float[] positionX;
    /**
     * Resting x of each slot once its tween ends. Every swipe shifts all entries by imageSize +
     * 20, which is 170 at the size set in initializeData.
     */
    public static float[] FinalpositionX;
    /**
     * X of each dot in the bottom indicator row, indexed like the slots, so the red dot marks the
     * centered slot.
     */
    public static float[] circleList;
    /**
     * Step used while summing circleList: 460 for the first dot, then 15 between later dots.
     */
    public static float circleX = 460;

    /**
     * setPositions sets every entry true. Both render overloads skip any slot whose entry is
     * false.
     */
    public static boolean[] IsShow;
    /**
     * Seeded from activePlayer. A successful purchase in render clears the entry, which moves that
     * slot from its gray variant and lock icon to the color variant on the next frame.
     */
    public static boolean[] IsLocked;
    /**
     * render replaces this each frame with a 160-wide box from x 432 to 592, whose middle is x
     * 512, the same middle that slot 0 starts on.
     */
    public static Rectangle centerRectangle;
    /**
     * Hit box per slot. render rebuilds it from the particle's current x, so checkCollision
     * follows the slide while a tween runs.
     */
    public static Rectangle[] playersRectangle;
    public static float tempCirclex;

    /**
     * Frame index (0 to 14) and tick counter for the 15-frame animations of slots 5, 3 and 6. The
     * locked and unlocked draw branches share each pair, and setPositions resets all three pairs.
     */
    public static int indexOldCharacter;
    public static int counterOldCharacter;
    public static int indexBlackCharacter;
    public static int counterBlackCharacter;
    public static int indexGirlCharacter;
    public static int counterGirlCharacter;
    /**
     * Baseline y of the strip, set to 110 by initializeData. Slot draws, hit boxes and the center
     * box are all offset from it.
     */
    public static float tempY;

    /**
     * True for slots 3, 5 and 6, which are drawn from 15-frame texture region arrays instead of
     * spines.
     */
    public static boolean[] IsArray;
    /**
     * True for slots 1 and 4, which only the three-argument render draws, through the
     * PolygonSpriteBatch. The two-argument render skips them.
     */
    public static boolean[] isMesh;
    /**
     * A left swipe moves one count from leftSwipeCount to rightSwipeCount and a right swipe does
     * the reverse, so update keeps their sum unchanged. A swipe is ignored while its source count
     * is zero, which stops the strip at each end. The price drawing and the purchase tests read
     * the pair to tell the strip's position.
     */
    public static int leftSwipeCount;
    public static int rightSwipeCount;

    /**
     * Running x offset used by setPositions. initializeData zeroes it before each layout.
     */
    public static float gap;
    public static float imageSize;

    /**
     * Shared by all slots. update accepts a swipe only once this manager has no running tweens.
     */
    public static TweenManager tweenManager;
    /**
     * One per slot. Every draw and hit box uses the particle's tweened x, while positionX and
     * FinalpositionX only hold the tween's end points.
     */
    public static Particle[] particles;

    /**
     * Frame arrays of 15 regions each, filled by imageLoading. The Gray arrays hold the locked
     * look of slots 5, 3 and 6.
     */
    public static TextureRegion blackCharacterRegion[];
    public static TextureRegion oldCharacterRegion[];
    public static TextureRegion girlCharacterRegion[];
    public static TextureAtlas oldCharacterAtlas;
    public static TextureAtlas blackPlayerAtlas;
    public static TextureAtlas girlPlayerAtlas;
    public static TextureAtlas graygirlPlayerAtlas;
    /**
     * reddot marks the centered slot at bigSize and dot2 marks every other slot at smallSize.
     */
    public static TextureRegion reddot, dot2;
    /**
     * Created by the first initializeData and kept by later calls.
     */
    public static ShapeRenderer shapeRenderer;
    public static float smallSize ;
    public static float bigSize ;
    /**
     * Written by checkCollision. It picks the big or small variant of each slot and the red or
     * plain dot.
     */
    public static boolean[] showBigPlayers;

    //spines
    public static SpineClass[] displaySpines;
    /**
     * Four spine arrays indexed by slot: small color, big color, small gray and big gray.
     * imageLoading fills all eight entries of each.
     */
    public static SpineClass[] bigdisplaySpines;
    public static SpineClass[] GraydisplaySpines;
    public static SpineClass[] GraybigdisplaySpines;
    /**
     * One lock spine is shared by every small locked slot and one by the centered locked slot.
     * Each is repositioned just before each draw, so several slots can use it in one frame.
     */
    public static SpineClass lockSpine;
    public static SpineClass biglockSpine;
    public static TextureAtlas GrayoldCharacterAtlas;
    public static TextureRegion GrayoldCharacterRegion[];

    public static TextureAtlas GrayblackPlayerAtlas;
    public static TextureRegion GrayblackCharacterRegion[];

    public static TextureRegion GraygirlCharacterRegion[];

    //buttons
    private GameButton priceblackButton,pricegirlButton,pricegreenButton,pricehoneyButton,pricehenButton,priceoldButton;
    /**
     * Built over the whole background region. render moves each one onto its character every
     * frame, and its isClicked feeds the same purchase test as the matching price button.
     */
    private GameButton HoneySinghButton,GreenCharButton,BlackRobotButton,YellowHenButton,OldManButton,GirlCharButton;

    //other
    private float buttonW,buttonH;
    /**
     * Extra lift added to the character buttons' y in render.
     */
    int m=20;
    //price buttons resources
    public static TextureRegion priceblack,pricegirl,pricegreen,pricehoney,priceold,pricehen,priceblackyellow,pricegirlyellow,pricegreenyellow,
            pricehoneyyellow,priceoldyellow,pricehenyellow;
    private float valueCoins ;

    /**
     * imageLoading must already have run, because createButtons passes the static price regions to
     * GameButton here. buttonW and buttonH are read only by render, so setting them after
     * createButtons is fine.
     */
    public ShowPlayersMainScreen(MyGame myGame, OrthographicCamera cam){
        this.myGame = myGame;
        this.cam = cam;
        psb = new PolygonSpriteBatch();

        //make buttons

        createButtons();
        //others
        buttonW=96;
        buttonH=48;


    }
    /**
     * Rebuilds every per-slot array, which discards unlock and big-view state and restarts the
     * frame animations. It reads imageSize, tempY, gap and activePlayer, so initializeData sets
     * those first. The fixed isMesh and IsArray entries below assume totalPlayers is 8.
     */
    public static void setPositions(){
        counterOldCharacter = 0;
        indexOldCharacter = 0 ;
        counterBlackCharacter = 0;
        indexBlackCharacter = 0;
        counterGirlCharacter = 0;
        indexGirlCharacter = 0;
        positionX = new float[totalPlayers];
        circleList = new float[totalPlayers];
        FinalpositionX= new float[totalPlayers];
        IsShow = new boolean[totalPlayers];
        IsLocked = new boolean[totalPlayers];
        IsArray = new boolean[totalPlayers];
        playersRectangle = new Rectangle[totalPlayers];
        isMesh = new boolean[totalPlayers];
        showBigPlayers = new boolean[totalPlayers];
        // Dot diameters in pixels: 15 for the red dot under the centered slot and 10 for the
        // others.
        smallSize = 10;
        bigSize = 15;
        for(int i = 0 ; i<totalPlayers ; i++){
            // Slot i starts at 512 - imageSize/2 plus the running gap, and each slot lies
            // imageSize + 20 further right. With imageSize 150 this gives 437, 607, 777 and so on
            // up to 1627 for slot 7, so slot 0 is centered on x = 512. gap is not reset here, so
            // initializeData must set it to 0 before calling.
            positionX[i] = 512-(imageSize/2);
            positionX[i]  += gap ;
            FinalpositionX[i] = positionX[i];
            // First hit box: the middle half of the slot, 75 by 75, starting at x + 37.5 and y +
            // 37.5. render swaps it for a 110-wide box.
            playersRectangle[i] = new Rectangle(positionX[i]+imageSize/4,tempY+imageSize/4,imageSize/2,imageSize/2);
            gap += imageSize + 20;
            IsShow[i] = true;
            // A slot starts unlocked only when activePlayer marks it.
            if(activePlayer[i]){
                IsLocked[i] = false;
            }
            else{
                IsLocked[i] = true;
            }
            IsShow[i] = true;
            showBigPlayers[i] = false;
        }
        // Together with IsArray, this gives three draw paths: mesh spines for slots 1 and 4, frame
        // arrays for 3, 5 and 6, and batch spines for 0, 2 and 7.
        isMesh[0] = false;
        isMesh[1] = true;
        isMesh[2] = false;
        isMesh[3] = false;
        isMesh[4] = true;
        isMesh[5] = false;
        isMesh[6] = false;
        isMesh[7] = false;

        IsArray[0] = false;
        IsArray[1] = false;
        IsArray[2] = false;
        IsArray[3] = true;
        IsArray[4] = false;
        IsArray[5] = true;
        IsArray[6] = true;
        IsArray[7] = false;

        // Only the first seven dots are placed. The first add uses circleX 460, then the loop sets
        // circleX to 15, so with tempCirclex at 0 the dots fall at 460, 475, ..., 550.
        // circleList[7] keeps the 0 of the new array. Both start again on each call.
        tempCirclex = 0;
        circleX = 460;
        for(int i=0 ; i<totalPlayers-1 ;i++){
            tempCirclex += circleX;
            circleList[i] = tempCirclex;
            circleX =   15;
        }
    }


    /**
     * Each price button gets its own random first two ScaleAnimation arguments, each between 0.001
     * and 0.002, with 0.9 for the last two.
     */
    private void createButtons(){


        //price buttons
        pricehoneyButton = new GameButton(pricehoney,cam,new ScaleAnimation(MathUtils.random(0.001f, 0.002f),MathUtils.random(0.001f, 0.002f),.9f,.9f));
        pricegreenButton = new GameButton(pricegreen,cam,new ScaleAnimation(MathUtils.random(0.001f, 0.002f),MathUtils.random(0.001f, 0.002f),.9f,.9f));
        priceblackButton = new GameButton(priceblack,cam,new ScaleAnimation(MathUtils.random(0.001f, 0.002f),MathUtils.random(0.001f, 0.002f),.9f,.9f));
        pricegirlButton = new GameButton(pricegirl,cam,new ScaleAnimation(MathUtils.random(0.001f, 0.002f),MathUtils.random(0.001f, 0.002f),.9f,.9f));
        pricehenButton = new GameButton(pricehen,cam,new ScaleAnimation(MathUtils.random(0.001f, 0.002f),MathUtils.random(0.001f, 0.002f),.9f,.9f));
        priceoldButton = new GameButton(priceold,cam,new ScaleAnimation(MathUtils.random(0.001f, 0.002f),MathUtils.random(0.001f, 0.002f),.9f,.9f));

        // Created over the 1024 by 450 area centered at 512, 320. render resizes each one to 120
        // by 100 at its character every frame.
        HoneySinghButton = new GameButton(GamePlay.gameBG, cam,512, 320, 1024, 450);
        GreenCharButton = new GameButton(GamePlay.gameBG, cam,512, 320, 1024, 450);
        BlackRobotButton = new GameButton(GamePlay.gameBG, cam,512, 320, 1024, 450);
        YellowHenButton = new GameButton(GamePlay.gameBG, cam,512, 320, 1024, 450);
        OldManButton = new GameButton(GamePlay.gameBG, cam,512, 320, 1024, 450);
        GirlCharButton = new GameButton(GamePlay.gameBG, cam,512, 320, 1024, 450);

    }

    /**
     * The order is fixed: sizes and gap, then setPositions (which reads them), then
     * TweenInitialize (which reads positionX), then checkCollision (which reads the rectangles).
     */
    public static void initializeData(){
        imageSize = 150; //this is the variable to adjust image size ;
        // gap must be zeroed before setPositions, because it ends each layout at 8 × 170 = 1360;
        // without the reset, a second call would start slot 0 at 1797 instead of 437.
        gap = 0;
        tempY = 110;
        // Pending swipe flags are cleared so that a gesture from before the reset does not move
        // the new strip at once.
        TouchDirectionDetection.downSwipe = false;
        TouchDirectionDetection.upSwipe = false;
        TouchDirectionDetection.leftSwipe = false;
        TouchDirectionDetection.rightswipe = false;
        setPositions();
        TweenInitialize();
        if(shapeRenderer == null)
            shapeRenderer = new ShapeRenderer();
        // The empty box at the origin makes this first checkCollision mark no slot as big, since
        // every slot box lies at positive x. The first render then sets the real center box.
        centerRectangle = new Rectangle();
        checkCollision();
    }

    /**
     * Example at rest: slot 0 at x 437 has its box from 464.5 to 574.5, which overlaps the
     * center's 432 to 592. Slot 1 at 607 starts at 634.5 and misses it. During a slide two boxes
     * can overlap the center, and then both are drawn big.
     */
    public static void checkCollision(){
        for(int i=0;i<totalPlayers;i++){
            if(playersRectangle[i].overlaps(centerRectangle)){
                showBigPlayers[i] = true;
                if(!IsLocked[i]){
                    activePlayerId = i;
                }
            }
            else{
                showBigPlayers[i] = false;
            }
        }
    }

    /**
     * Draws the non-mesh slots and the dot row, then handles purchases. sb must already be begun
     * by the caller, because nothing here calls begin. initializeData and imageLoading must have
     * run, since this reads particles, the spines and the frame arrays.
     */
    public void render(SpriteBatch sb, float delta){
        // The coin icon's animation advances once per call, before any slot draws it.
        GamePlay.displayCoinSprite.update(delta);
        for(int i = 0 ;i < totalPlayers ; i++){
            // Plain spine path for unlocked slots 0, 2 and 7. The spine is anchored at x + 75, the
            // middle of the 150-wide slot.
            if(IsShow[i] && !IsLocked[i] && !isMesh[i] && !IsArray[i]){

                if(showBigPlayers[i]) {
                    // Slot 2's big spine is shifted 20 left of the middle.
                    if(i == 2){ //if green player
                        bigdisplaySpines[i].setPosition(particles[i].getX() + (imageSize/2)-20, tempY);
                        bigdisplaySpines[i].render(sb, delta , 0f);
                    }else {
                        bigdisplaySpines[i].setPosition(particles[i].getX() + (imageSize / 2), tempY);
                        bigdisplaySpines[i].render(sb, delta, 0f);
                    }
                }else{
                    // Small spines sit 20 above the baseline, and big ones sit on it.
                    displaySpines[i].setPosition(particles[i].getX() + (imageSize/2) , (float) (tempY+20));
                    displaySpines[i].render(sb,delta,0f);
                }
            }else if(IsShow[i] && !IsLocked[i]&& !isMesh[i]  && IsArray[i]){

                // Unlocked slot 5 draws its color frames. The shared counter keeps its cycle going
                // across an unlock.
                if(i==5){  //old player unlocked




                    counterOldCharacter++;

                    // 60/7 is integer division, which gives 8. The frame index therefore steps
                    // every eighth draw of this slot and wraps after frame 14, a cycle of 120
                    // draws.
                    if(counterOldCharacter!=0 && counterOldCharacter%(60/7)==0){
                        counterOldCharacter=0;
                        indexOldCharacter++;
                        if(indexOldCharacter==15){
                            indexOldCharacter = 0;
                        }
                    }

                    if(showBigPlayers[i] ) {
                        // The centered frame is drawn at 210 square, 25 left and 10 below the
                        // small 140 square frame's position.
                        sb.draw(oldCharacterRegion[indexOldCharacter],particles[i].getX()-25, tempY-10, 210, 210);
                    }else {
                        sb.draw(oldCharacterRegion[indexOldCharacter],particles[i].getX() , 15+tempY, 140, 140);
                    }
                }



                else if(i==3){

                    counterBlackCharacter++;
                    if(counterBlackCharacter!=0 && counterBlackCharacter%(60/7)==0){
                        counterBlackCharacter=0;
                        indexBlackCharacter++;
                        if(indexBlackCharacter==15){
                            indexBlackCharacter = 0;
                        }
                    }

                    if(showBigPlayers[i] ) {
                        // The black frames grow from 110 to 160 square when centered, keeping the
                        // same left edge.
                        sb.draw(blackCharacterRegion[indexBlackCharacter], particles[i].getX() , tempY, 160, 160);
                    }else{
                        sb.draw(blackCharacterRegion[indexBlackCharacter], particles[i].getX() , 15+tempY, 110, 110);
                    }
                }



                else if(i==6){

                    counterGirlCharacter++;
                    if(counterGirlCharacter!=0 && counterGirlCharacter%(60/7)==0){
                        counterGirlCharacter=0;
                        indexGirlCharacter++;
                        if(indexGirlCharacter==15){
                            indexGirlCharacter = 0;
                        }
                    }

                    if(showBigPlayers[i]) {
                        // The girl frames are not square: 192 by 150 when centered, moved 35 left,
                        // and 152 by 110 otherwise.
                        sb.draw(girlCharacterRegion[indexGirlCharacter], particles[i].getX()-35, tempY, 192, 150);
                    }else{
                        sb.draw(girlCharacterRegion[indexGirlCharacter], particles[i].getX() , 15+tempY, 152, 110);
                    }
                }
            }

            //locked frame animation
            else if(IsShow[i] && IsLocked[i]&& !isMesh[i]  && IsArray[i]){
                // Locked slot 5 uses the same frame stepping with gray regions, then adds a lock
                // spine. At some strip positions it also adds a price button and coin icon.
                if(i==5){   //old player locked

                    counterOldCharacter++;

                    if(counterOldCharacter!=0 && counterOldCharacter%(60/7)==0){
                        counterOldCharacter=0;
                        indexOldCharacter++;
                        if(indexOldCharacter==15){
                            indexOldCharacter = 0;
                        }
                    }

                    if(showBigPlayers[i] ) {
                        sb.draw(GrayoldCharacterRegion[indexOldCharacter],particles[i].getX()-25, tempY-10, 210, 210);
                        biglockSpine.setPosition(particles[i].getX() + (95), tempY+30);
                        biglockSpine.render(sb,delta,0f);

                        // These three swipe-count pairs are consecutive strip positions. The
                        // purchase test later in this method accepts the same pairs, so slot 5 can
                        // be bought only in positions where this button is drawn.
                        if ((leftSwipeCount == 2 && rightSwipeCount == 4)||(leftSwipeCount == 1 && rightSwipeCount == 5)||(leftSwipeCount == 0 && rightSwipeCount == 6)){
                            priceoldButton.render(sb, priceold, particles[i].getX() + (imageSize/2), tempY - 25, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 40, tempY - 37, 25, 25, true, 0f);
                        }

                    }else {
                        sb.draw(GrayoldCharacterRegion[indexOldCharacter],particles[i].getX() , 15+tempY, 140, 140);

                        lockSpine.setPosition(particles[i].getX() + (80), tempY+45);
                        lockSpine.render(sb,delta,0f, false);

                        if ((leftSwipeCount == 2 && rightSwipeCount == 4)||(leftSwipeCount == 1 && rightSwipeCount == 5)||(leftSwipeCount == 0 && rightSwipeCount == 6)) {
                            // Off-center, the yellow price region is drawn, 15 higher than the
                            // centered price button.
                            priceoldButton.render(sb, priceoldyellow, particles[i].getX() + (imageSize/2), tempY - 10, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 40, tempY - 22, 25, 25, true, 0f);
                        }
                    }
                }

                else if(i==3){ //Gray.   //black player

                    counterBlackCharacter++;
                    if(counterBlackCharacter!=0 && counterBlackCharacter%(60/7)==0){
                        counterBlackCharacter=0;
                        indexBlackCharacter++;
                        if(indexBlackCharacter==15){
                            indexBlackCharacter = 0;
                        }
                    }

                    if(showBigPlayers[i] ) {
                        sb.draw(GrayblackCharacterRegion[indexBlackCharacter], particles[i].getX() , tempY, 160, 160);

                        biglockSpine.setPosition(particles[i].getX() + (85), tempY+40);
                        biglockSpine.render(sb,delta,0f);

                        // Slot 3's price window is (4,2), (3,3) and (2,4). It shares the pair
                        // (2,4) with slot 5's window, so both price buttons can appear together.
                        if ((leftSwipeCount == 4 && rightSwipeCount == 2)||(leftSwipeCount == 3 && rightSwipeCount == 3)||(leftSwipeCount == 2 && rightSwipeCount == 4)) {
                            priceblackButton.render(sb, priceblack, particles[i].getX() + (imageSize/2), tempY - 25, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 42, tempY - 35, 25, 25, true, 0f);
                        }

                    }else{ //small size
                        sb.draw(GrayblackCharacterRegion[indexBlackCharacter], particles[i].getX() , 15+tempY, 110, 110);

                        lockSpine.setPosition(particles[i].getX() + (55), tempY+45);
                        lockSpine.render(sb,delta,0f, false);

                        if ((leftSwipeCount == 4 && rightSwipeCount == 2)||(leftSwipeCount == 3 && rightSwipeCount == 3)||(leftSwipeCount == 2 && rightSwipeCount == 4)) {
                            // The small black price and coin are moved 15 left of the usual middle
                            // to follow the narrower 110 frame.
                            priceblackButton.render(sb, priceblackyellow, particles[i].getX() + (imageSize / 2) - 15, tempY - 10, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 55, tempY - 22, 25, 25, true, 0f);
                        }
                    }
                }

                else if(i==6){      //girl player
                    counterGirlCharacter++;

                    if(counterGirlCharacter!=0 && counterGirlCharacter%(60/7)==0){
                        counterGirlCharacter=0;
                        indexGirlCharacter++;
                        if(indexGirlCharacter==15){
                            indexGirlCharacter = 0;
                        }
                    }

                    if(showBigPlayers[i]) {
                        sb.draw(GraygirlCharacterRegion[indexGirlCharacter], particles[i].getX()-35, tempY, 192, 150);

                        biglockSpine.setPosition(particles[i].getX() + (85), tempY+40);
                        biglockSpine.render(sb,delta,0f);

                        // Slot 6's window has only two positions, (1,5) and (0,6). Its purchase
                        // test matches this.
                        if ((leftSwipeCount == 1 && rightSwipeCount == 5)||(leftSwipeCount == 0 && rightSwipeCount == 6)) {
                            pricegirlButton.render(sb, pricegirl, particles[i].getX() + (imageSize/2), tempY - 25, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 42, tempY - 37, 25, 25, true, 0f);
                        }

                    }else{
                        sb.draw(GraygirlCharacterRegion[indexGirlCharacter], particles[i].getX() , 15+tempY, 152, 110);

                        lockSpine.setPosition(particles[i].getX() + (95), tempY+45);
                        lockSpine.render(sb,delta,0f, false);

                        if ((leftSwipeCount == 1 && rightSwipeCount == 5)||(leftSwipeCount == 0 && rightSwipeCount == 6)) {
                            pricegirlButton.render(sb, pricegirlyellow, particles[i].getX() + (imageSize/2)+10, tempY - 10, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 32, tempY - 22, 25, 25, true, 0f);
                        }
                    }
                }
            }
            //locked spine
            else if(IsShow[i] && IsLocked[i]&& !isMesh[i]  && !IsArray[i]) {


                // Locked plain spine path for slots 0, 2 and 7, drawn in gray. Only slot 2 has a
                // price here.
                if(showBigPlayers[i]) {

                    if(i == 2){ //if green player

                        GraybigdisplaySpines[i].setPosition(particles[i].getX() + (imageSize/2)-20, tempY);
                        GraybigdisplaySpines[i].render(sb, delta, 0f);  //green player GRAY

                        biglockSpine.setPosition(particles[i].getX() + (60), tempY+35);
                        biglockSpine.render(sb,delta,0f);

                        // Slot 2's window is (5,1), (4,2) and (3,3), the same pairs its purchase
                        // test uses.
                        if ((leftSwipeCount == 5 && rightSwipeCount == 1)||(leftSwipeCount == 4 && rightSwipeCount == 2)||(leftSwipeCount == 3 && rightSwipeCount == 3)) {
                            pricegreenButton.render(sb, pricegreen, particles[i].getX() + (imageSize/2)-15, tempY - 25, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 53, tempY - 37, 25, 25, true, 0f);
                        }

                    }else {
                        // Slots 0 and 7 draw only their gray big spine when centered, with no lock
                        // and no price.
                        GraybigdisplaySpines[i].setPosition(particles[i].getX() + (imageSize / 2), tempY);

                        GraybigdisplaySpines[i].render(sb, delta, 0f);  //big player (others) GRAY
                    }
                }else{
                    GraydisplaySpines[i].setPosition(particles[i].getX() + (imageSize/2) , (float) (tempY+20));
                    GraydisplaySpines[i].render(sb,delta,0f); //small player


                        // Slot 7 gets no small lock icon, while slots 0 and 2 do.
                        if(i != 7) {//exclude mystery box

                            lockSpine.setPosition(particles[i].getX() + (85), tempY + 45);
                            lockSpine.render(sb, delta, 0f, false);
                        }


                        //green player
                        if(i==2 && ((leftSwipeCount == 5 && rightSwipeCount == 1)||(leftSwipeCount == 4 && rightSwipeCount == 2)||(leftSwipeCount == 3 && rightSwipeCount == 3))) {
                            pricegreenButton.render(sb, pricegreenyellow, particles[i].getX() + (imageSize / 2) , tempY - 10, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 41, tempY - 23, 25, 25, true, 0f);
                        }

                }

            }

            // The box is 110 square at x + 27.5 and y + 27.5. Rebuilding it from the particle
            // after drawing lets update's checkCollision track the slide. Example at rest: x 437
            // gives a box from 464.5 to 574.5.
            playersRectangle[i] = new Rectangle(particles[i].getX()+(imageSize/4)-10,tempY+(imageSize/4)-10,110,110);

        }

        // Recreated each call, 160 by 140 at the baseline, centered on x 512.
        centerRectangle = new Rectangle(432,tempY,160, 140);

        // Dots are centered on circleList[i] at y 20. The two tests are exclusive, so each slot
        // gets exactly one dot.
        for(int i=0 ;i <circleList.length;i++){
            if(showBigPlayers[i]){
                sb.draw(reddot, circleList[i] - (bigSize / 2), (20 - (bigSize / 2)), bigSize, bigSize);
            }
            if(!showBigPlayers[i]){
                sb.draw(dot2, circleList[i] - (smallSize / 2), (20 - (smallSize / 2)), smallSize, smallSize);
            }
        }


        // No purchase is tested while dragging or while the insufficient-coins page is up. This
        // keeps a swipe from buying and stops repeat prompts.
        if (!MyInput.dragging && !MainPage.showInsufficientCoinPage) {

            //Unlock for old player
            if ((((leftSwipeCount == 2 && rightSwipeCount == 4)||(leftSwipeCount == 1 && rightSwipeCount == 5)||(leftSwipeCount == 0 && rightSwipeCount == 6))) && (priceoldButton.isClicked() || OldManButton.isClicked()) && IsLocked[5]) {
                // Slot 5 costs 75000. If the balance is short, the insufficient-coins page is
                // raised and the slot stays locked.
                if (!decreaseCoinIfPossible(75000)) {
                    MainPage.showInsufficientCoinPage = true;
                    myGame.showGButton(false);
                } else {
                    // On success the coins are taken and saved, slot 5 is stored as the active
                    // player, and then the lock is cleared.
                    decreaseCoin(75000,5);
                    IsLocked[5] = false;
                }
            }
            //Unlock for black player
            if ((((leftSwipeCount == 4 && rightSwipeCount == 2)||(leftSwipeCount == 3 && rightSwipeCount == 3)||(leftSwipeCount == 2 && rightSwipeCount == 4))) && (priceblackButton.isClicked() || BlackRobotButton.isClicked()) && IsLocked[3]) {
                // Slot 3 costs 20000. Example: with 25000 coins, 5000 remain and slot 3 unlocks.
                if (!decreaseCoinIfPossible(20000)) {
                    MainPage.showInsufficientCoinPage = true;
                    myGame.showGButton(false);
                } else {
                    decreaseCoin(20000,3);
                    IsLocked[3] = false;
                }
            }
            //Unlock for green player
            if (((leftSwipeCount == 5 && rightSwipeCount == 1)||(leftSwipeCount == 4 && rightSwipeCount == 2)||(leftSwipeCount == 3 && rightSwipeCount == 3)) && (pricegreenButton.isClicked() || GreenCharButton.isClicked()) && IsLocked[2]) {
                // Slot 2 costs 10000. A balance of exactly 10000 is accepted and leaves 0.
                if (!decreaseCoinIfPossible(10000)) {
                    MainPage.showInsufficientCoinPage = true;
                    myGame.showGButton(false);
                } else {
                    decreaseCoin(10000,2);
                    IsLocked[2] = false;
                }
            }
            //Unlock for girl player
            if (((leftSwipeCount == 1 && rightSwipeCount == 5)||(leftSwipeCount == 0 && rightSwipeCount == 6)) && (pricegirlButton.isClicked() || GirlCharButton.isClicked()) && IsLocked[6]) {
                // Slot 6 costs 100000, the highest price here.
                if (!decreaseCoinIfPossible(100000)) {
                    MainPage.showInsufficientCoinPage = true;
                    myGame.showGButton(false);
                } else {
                    decreaseCoin(100000,6);
                    IsLocked[6] = false;
                }
            }
            //Unlock for honey player
            if ((((leftSwipeCount == 6 && rightSwipeCount == 0)||(leftSwipeCount == 5 && rightSwipeCount == 1)||(leftSwipeCount == 4 && rightSwipeCount == 2))) && (pricehoneyButton.isClicked() || HoneySinghButton.isClicked()) && IsLocked[1]) {
                // Slot 1 costs 2000, the lowest price. Its price button is drawn by the mesh
                // render, but the click is tested here.
                if (!decreaseCoinIfPossible(2000)) {
                    MainPage.showInsufficientCoinPage = true;
                    myGame.showGButton(false);
                } else {
                    decreaseCoin(2000,1);
                    IsLocked[1] = false;
                }
            }
            //Unlock for hen player
            if ((((leftSwipeCount == 3 && rightSwipeCount == 3)||(leftSwipeCount == 2 && rightSwipeCount == 4)||(leftSwipeCount == 1 && rightSwipeCount == 5))) && (pricehenButton.isClicked() || YellowHenButton.isClicked()) && IsLocked[4]) {
                // Slot 4 costs 50000. Its price button is also drawn by the mesh render.
                if (!decreaseCoinIfPossible(50000)) {
                    MainPage.showInsufficientCoinPage = true;
                    myGame.showGButton(false);
                } else {
                    decreaseCoin(50000,4);
                    IsLocked[4] = false;
                }
            }
        }

        // The character buttons are moved onto slots 1 to 6 at particle x + 90 or + 100 and y + 55
        // or + 65, each 120 by 100. They are rendered after the purchase tests, so a click is
        // tested against the previous frame's placement.
        HoneySinghButton.render(false,sb, particles[1].getX() + 100-10,  particles[1].getY() + (35+m), 120, 100);
        GreenCharButton.render(false,sb, particles[2].getX() + 100-10,  particles[2].getY() + (35+m+10), 120, 100);
        BlackRobotButton.render(false,sb, particles[3].getX() + 100-10,  particles[3].getY() + (35+m+10), 120, 100);
        YellowHenButton.render(false,sb, particles[4].getX() +100,  particles[4].getY() + (35+m), 120, 100);
        OldManButton.render(false,sb, particles[5].getX() + 100,  particles[5].getY() + (35+m), 120, 100);
        GirlCharButton.render(false,sb, particles[6].getX() + 100, particles[6].getY() + (35+m), 120, 100);
    }

    /**
     * True when the price does not exceed GamePlay.TotalCoins. Example: 2500 coins against 2000
     * gives 500, which is at least zero, so the result is true.
     */
    private boolean decreaseCoinIfPossible(int NoOfCoinstoBeDecrease){
        return GamePlay.TotalCoins - NoOfCoinstoBeDecrease >=0  && (GamePlay.TotalCoins - NoOfCoinstoBeDecrease )>= 0;
    }
    /**
     * Subtracts the price, saves the new total, then saves the bought slot index through MyGame.
     */
    private void decreaseCoin(int NoOfCoinstoBeDecrease,int index){
        GamePlay.TotalCoins = GamePlay.TotalCoins - NoOfCoinstoBeDecrease;
        myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
        myGame.SaveStateActivePlayer(index);
    }


    /**
     * Draws mesh slots 1 and 4 through psb with the given camera. sb must not already be begun,
     * because locked slots call sb.begin and sb.end here, and libGDX throws when begin is called
     * on a batch that is drawing.
     */
    public void render(SpriteBatch sb, OrthographicCamera cam,float delta){
        psb.setProjectionMatrix(cam.combined);
        for(int i = 0 ;i < isMesh.length; i++){
            // Unlocked mesh slots draw only their color spine. Small spines are 25 above the
            // baseline here, not 20.
            if(isMesh[i] && IsShow[i] && !IsLocked[i]){

                if(showBigPlayers[i]){
                    bigdisplaySpines[i].setPosition(particles[i].getX() + (imageSize/2), tempY);
                    bigdisplaySpines[i].render(psb, delta , 0f,cam);
                }else{
                    displaySpines[i].setPosition(particles[i].getX() + (imageSize/2) , (float) (tempY+25));
                    displaySpines[i].render(psb,delta,0f,cam);
                }

            }
            else if(isMesh[i] && IsShow[i] &&  IsLocked[i]){

                if(showBigPlayers[i]){


                    GraybigdisplaySpines[i].setPosition(particles[i].getX() + (imageSize/2), tempY);
                    GraybigdisplaySpines[i].render(psb, delta , 0f,cam);

                    // sb gets the same camera as psb, so the lock and price drawn over the gray
                    // spine line up with it.
                    sb.setProjectionMatrix(cam.combined);

                    sb.begin();
                    biglockSpine.setPosition(particles[i].getX() + (75), tempY+35);
                    biglockSpine.render(sb,delta,0f);

                    // Slot 1's window (6,0), (5,1), (4,2) matches its purchase test in the other
                    // render.
                    if(i==1){   //Honey
                        if ((leftSwipeCount == 6 && rightSwipeCount == 0)||(leftSwipeCount == 5 && rightSwipeCount == 1)||(leftSwipeCount == 4 && rightSwipeCount == 2)) {
                            pricehoneyButton.render(sb, pricehoney, particles[i].getX() + (imageSize / 2), tempY - 25, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 38, tempY - 37, 25, 25, true, 0f);
                        }
                    }else if(i==4){
                        // Slot 4's window (3,3), (2,4), (1,5) matches its purchase test in the
                        // other render.
                        if ((leftSwipeCount == 3 && rightSwipeCount == 3)||(leftSwipeCount == 2 && rightSwipeCount == 4)||(leftSwipeCount == 1 && rightSwipeCount == 5)) {
                            pricehenButton.render(sb, pricehen, particles[i].getX() + (imageSize / 2), tempY - 28, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 41, tempY - 40, 25, 25, true, 0f);

                        }
                    }
                    // The batch is ended inside each locked slot, so each one opens and closes its
                    // own begin and end pair.
                    sb.end();

                }else{
                    GraydisplaySpines[i].setPosition(particles[i].getX() + (imageSize/2) , (float) (tempY+25));
                    GraydisplaySpines[i].render(psb,delta,0f,cam);

                    sb.setProjectionMatrix(cam.combined);

                    sb.begin();
                    lockSpine.setPosition(particles[i].getX() + (85), tempY+45);
                    lockSpine.render(sb,delta,0f, false);

                    if(i==1){   //honey

                        if ((leftSwipeCount == 6 && rightSwipeCount == 0)||(leftSwipeCount == 5 && rightSwipeCount == 1)||(leftSwipeCount == 4 && rightSwipeCount == 2)) {
                            // Off-center, the yellow honey price is drawn 15 higher than the
                            // centered one.
                            pricehoneyButton.render(sb, pricehoneyyellow, particles[i].getX() + (imageSize / 2), tempY - 10, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 40, tempY - 22, 25, 25, true, 0f);
                        }

                    }else if(i==4){
                        if ((leftSwipeCount == 3 && rightSwipeCount == 3)||(leftSwipeCount == 2 && rightSwipeCount == 4)||(leftSwipeCount == 1 && rightSwipeCount == 5)) {
                            pricehenButton.render(sb, pricehenyellow, particles[i].getX() + (imageSize / 2), tempY - 10, buttonW, buttonH);
                            GamePlay.displayCoinSprite.render(sb, particles[i].getX() + (imageSize / 2) - 40, tempY - 22, 25, 25, true, 0f);
                        }
                    }

                    sb.end();
                }
            }
        }
    }

    /**
     * Updates all twelve buttons, then moves the strip. Calling update alone advances the strip
     * without refreshing any button.
     */
    public void updateCenterButtons(float delta){
        pricegirlButton.update(delta);
        pricehoneyButton.update(delta);
        pricegreenButton.update(delta);
        pricehenButton.update(delta);
        priceblackButton.update(delta);
        priceoldButton.update(delta);
        HoneySinghButton.Update_with_PreventDrag();
        GreenCharButton.Update_with_PreventDrag();
        BlackRobotButton.Update_with_PreventDrag();
        YellowHenButton.Update_with_PreventDrag();
        OldManButton.Update_with_PreventDrag();
        GirlCharButton.Update_with_PreventDrag();

        update(delta);
    }

    /**
     * Advances tweens, then applies at most one left and one right swipe, then rechecks which slot
     * is centered.
     */
    public void update(float delta){
        tweenManager.update(delta);
        // A left swipe is accepted only when no tween runs and leftSwipeCount is above zero.
        // Otherwise its flag stays set, so a swipe made during the 0.2 second slide is applied
        // once the slide ends.
        if (tweenManager.getRunningTweensCount()==0 && leftSwipeCount != 0 && TouchDirectionDetection.leftSwipe) {
            leftSwipeCount--;
            rightSwipeCount++;
            TouchDirectionDetection.leftSwipe = false;

            // Clearing the flag before the move consumes the swipe, so one gesture moves the strip
            // by one slot only.
            setPositionsLeftSwipe();
        }
        // This mirrors the left case. Both can pass in one call only if the first leaves no
        // running tween; setPositionsLeftSwipe starts tweens, so the right test then fails until
        // they end.
        if (tweenManager.getRunningTweensCount()==0 && rightSwipeCount != 0 && TouchDirectionDetection.rightswipe) {
            leftSwipeCount++;
            rightSwipeCount--;
            TouchDirectionDetection.rightswipe = false;

            setPositionsRightSwipe();
        }

        // Run every call, so showBigPlayers and activePlayerId follow the boxes that render last
        // rebuilt.
        checkCollision();
    }

    /**
     * Fetches textures and atlases by key from LoadingScreen.loadAssets, so those assets must be
     * loaded first. It sets linear filtering on each texture and builds every spine.
     */
    public static void imageLoading(){
        reddot = new TextureRegion(LoadingScreen.loadAssets.getTexture("reddot"));
        reddot.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        dot2 = new TextureRegion(LoadingScreen.loadAssets.getTexture("dot2"));
        dot2.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        priceblack = new TextureRegion(LoadingScreen.loadAssets.getTexture("priceblack"));
        priceblack.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricegirl = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegirl"));
        pricegirl.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricegreen = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegreen"));
        pricegreen.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricehoney = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehoney"));
        pricehoney.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        priceold = new TextureRegion(LoadingScreen.loadAssets.getTexture("priceold"));
        priceold.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricehen = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehen"));
        pricehen.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        priceblackyellow = new TextureRegion(LoadingScreen.loadAssets.getTexture("priceblackyellow"));
        priceblackyellow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricegirlyellow = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegirlyellow"));
        pricegirlyellow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricegreenyellow = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegreenyellow"));
        pricegreenyellow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricehoneyyellow = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehoneyyellow"));
        pricehoneyyellow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        priceoldyellow = new TextureRegion(LoadingScreen.loadAssets.getTexture("priceoldyellow"));
        priceoldyellow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pricehenyellow = new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehenyellow"));
        pricehenyellow.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Each call replaces the spine arrays with new instances.
        displaySpines = new SpineClass[totalPlayers];
        bigdisplaySpines = new SpineClass[totalPlayers];
        GraydisplaySpines = new SpineClass[totalPlayers];
        GraybigdisplaySpines = new SpineClass[totalPlayers];

        //first player spine
        String atlasPath ="spinedata/loadingcharacter/skeleton.atlas";
        // Slots 0, 3, 5 and 6 load this same skeleton for all four variants. Slots 1, 2 and 4 load
        // separate gray skeletons, and slot 7 loads one skeleton for all four.
        String jsonPath="spinedata/loadingcharacter/skeleton.json";
        displaySpines[0] = new SpineClass(atlasPath, jsonPath);
        // Small variants use a lower scale than big ones, for example 0.35 against 0.55 for slot
        // 0.
        displaySpines[0].setScale(.35f);
        displaySpines[0].setAnimation("animation_breathing");
        displaySpines[0].setSpeed(.9f);
        bigdisplaySpines[0] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[0].setScale(.55f);
        bigdisplaySpines[0].setAnimation("animation_breathing");
        bigdisplaySpines[0].setSpeed(.9f);
        GraydisplaySpines[0] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[0].setScale(.35f);
        GraydisplaySpines[0].setAnimation("animation_breathing");
        GraydisplaySpines[0].setSpeed(.9f);
        GraybigdisplaySpines[0] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[0].setScale(.55f);
        GraybigdisplaySpines[0].setAnimation("animation_breathing");
        GraybigdisplaySpines[0].setSpeed(.9f);

        //orangeplayer honey
        atlasPath ="spinedata/orangeplayer/skeleton.atlas";
        jsonPath="spinedata/orangeplayer/skeleton.json";
        displaySpines[1] = new SpineClass(atlasPath, jsonPath);
        displaySpines[1].setScale(.25f);
        displaySpines[1].setAnimation("animation");
        displaySpines[1].setSpeed(.9f);
        bigdisplaySpines[1] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[1].setScale(.35f);
        bigdisplaySpines[1].setAnimation("animation");
        bigdisplaySpines[1].setSpeed(.9f);

        atlasPath ="spinedata/grayorangeplayer/skeleton.atlas";
        jsonPath="spinedata/grayorangeplayer/skeleton.json";
        GraydisplaySpines[1] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[1].setScale(.25f);
        GraydisplaySpines[1].setAnimation("animation");
        GraydisplaySpines[1].setSpeed(.9f);
        GraybigdisplaySpines[1] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[1].setScale(.35f);
        GraybigdisplaySpines[1].setAnimation("animation");
        GraybigdisplaySpines[1].setSpeed(.9f);

        //greenplayerspine
        atlasPath ="spinedata/greenplayer/skeleton.atlas";
        jsonPath="spinedata/greenplayer/skeleton.json";
        displaySpines[2] = new SpineClass(atlasPath, jsonPath);
        displaySpines[2].setScale(.35f);
        displaySpines[2].setAnimation("animation");
        displaySpines[2].setSpeed(.9f);

        bigdisplaySpines[2] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[2].setScale(.5f);
        bigdisplaySpines[2].setAnimation("animation");
        bigdisplaySpines[2].setSpeed(.9f);

        atlasPath ="spinedata/graygreenplayer/skeleton.atlas";
        jsonPath="spinedata/graygreenplayer/skeleton.json";
        GraydisplaySpines[2] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[2].setScale(.35f);
        GraydisplaySpines[2].setAnimation("animation");
        GraydisplaySpines[2].setSpeed(.9f);
        GraybigdisplaySpines[2] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[2].setScale(.5f);
        GraybigdisplaySpines[2].setAnimation("animation");
        GraybigdisplaySpines[2].setSpeed(.9f);

        //blackboy
        atlasPath ="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        displaySpines[3] = new SpineClass(atlasPath, jsonPath);
        displaySpines[3].setScale(.35f);
        displaySpines[3].setAnimation("animation_breathing");
        displaySpines[3].setSpeed(.9f);
        bigdisplaySpines[3] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[3].setScale(.55f);
        bigdisplaySpines[3].setAnimation("animation_breathing");
        bigdisplaySpines[3].setSpeed(.9f);
        GraydisplaySpines[3] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[3].setScale(.35f);
        GraydisplaySpines[3].setAnimation("animation_breathing");
        GraydisplaySpines[3].setSpeed(.9f);
        GraybigdisplaySpines[3] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[3].setScale(.55f);
        GraybigdisplaySpines[3].setAnimation("animation_breathing");
        GraybigdisplaySpines[3].setSpeed(.9f);

        //hencharacter
        atlasPath ="spinedata/hencharacter/skeleton.atlas";
        jsonPath="spinedata/hencharacter/skeleton.json";
        displaySpines[4] = new SpineClass(atlasPath, jsonPath);
        displaySpines[4].setScale(.3f);
        displaySpines[4].setAnimation("animation");
        // Slot 4's spines play at 0.7 speed, slower than the 0.9 of slots 0 to 3.
        displaySpines[4].setSpeed(.7f);
        bigdisplaySpines[4] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[4].setScale(.45f);
        bigdisplaySpines[4].setAnimation("animation");
        bigdisplaySpines[4].setSpeed(.7f);

        atlasPath ="spinedata/grayhenplayer/skeleton.atlas";
        jsonPath="spinedata/grayhenplayer/skeleton.json";
        GraydisplaySpines[4] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[4].setScale(.3f);
        GraydisplaySpines[4].setAnimation("animation");
        GraydisplaySpines[4].setSpeed(.7f);
        GraybigdisplaySpines[4] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[4].setScale(.45f);
        GraybigdisplaySpines[4].setAnimation("animation");
        GraybigdisplaySpines[4].setSpeed(.7f);

        //oldplayer
        atlasPath ="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        displaySpines[5] = new SpineClass(atlasPath, jsonPath);
        displaySpines[5].setScale(.45f);
        displaySpines[5].setAnimation("animation_breathing");
        displaySpines[5].setSpeed(.5f);
        bigdisplaySpines[5] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[5].setScale(.55f);
        bigdisplaySpines[5].setAnimation("animation_breathing");
        bigdisplaySpines[5].setSpeed(.5f);
        GraydisplaySpines[5] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[5].setScale(.45f);
        GraydisplaySpines[5].setAnimation("animation_breathing");
        GraydisplaySpines[5].setSpeed(.5f);
        GraybigdisplaySpines[5] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[5].setScale(.55f);
        GraybigdisplaySpines[5].setAnimation("animation_breathing");
        GraybigdisplaySpines[5].setSpeed(.5f);

        //pinkplayer girl character
        atlasPath ="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        displaySpines[6] = new SpineClass(atlasPath, jsonPath);
        displaySpines[6].setScale(.2f);
        displaySpines[6].setAnimation("animation_breathing");
        displaySpines[6].setSpeed(.5f);
        bigdisplaySpines[6] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[6].setScale(.55f);
        bigdisplaySpines[6].setAnimation("animation_breathing");
        bigdisplaySpines[6].setSpeed(.5f);
        GraydisplaySpines[6] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[6].setScale(.2f);
        GraydisplaySpines[6].setAnimation("animation_breathing");
        GraydisplaySpines[6].setSpeed(.5f);
        GraybigdisplaySpines[6] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[6].setScale(.55f);
        GraybigdisplaySpines[6].setAnimation("animation_breathing");
        GraybigdisplaySpines[6].setSpeed(.5f);

        //question mark
        atlasPath ="spinedata/moreplayer/skeleton.atlas";
        jsonPath="spinedata/moreplayer/skeleton.json";
        displaySpines[7] = new SpineClass(atlasPath, jsonPath);
        displaySpines[7].setScale(.35f);
        displaySpines[7].setAnimation("animation");
        displaySpines[7].setSpeed(.5f);
        bigdisplaySpines[7] = new SpineClass(atlasPath, jsonPath);
        bigdisplaySpines[7].setScale(.55f);
        bigdisplaySpines[7].setAnimation("animation");
        bigdisplaySpines[7].setSpeed(.5f);
        GraydisplaySpines[7] = new SpineClass(atlasPath, jsonPath);
        GraydisplaySpines[7].setScale(.35f);
        GraydisplaySpines[7].setAnimation("animation");
        GraydisplaySpines[7].setSpeed(.5f);
        GraybigdisplaySpines[7] = new SpineClass(atlasPath, jsonPath);
        GraybigdisplaySpines[7].setScale(.55f);
        GraybigdisplaySpines[7].setAnimation("animation");
        GraybigdisplaySpines[7].setSpeed(.5f);

        // Two instances of one lock skeleton at scales 0.3 and 0.45, for the small and the
        // centered locked slot.
        atlasPath ="spinedata/lockspine/skeleton.atlas";
        jsonPath="spinedata/lockspine/skeleton.json";
        lockSpine = new SpineClass(atlasPath, jsonPath);
        lockSpine.setScale(.3f);
        lockSpine.setAnimation("animation");
        lockSpine.setSpeed(.9f);
        biglockSpine = new SpineClass(atlasPath, jsonPath);
        biglockSpine.setScale(.45f);
        biglockSpine.setAnimation("animation");
        biglockSpine.setSpeed(.9f);

        //old player animation
        oldCharacterAtlas = LoadingScreen.loadAssets.getTextureAtlas("oldplayeratlas");
        oldCharacterRegion = new TextureRegion[15];
        for(int i=0; i<oldCharacterRegion.length;i++){
            oldCharacterRegion[i] = new TextureRegion(oldCharacterAtlas.findRegion("skeleton-animation",i));
            oldCharacterRegion[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        //gray characters
        GrayoldCharacterAtlas = LoadingScreen.loadAssets.getTextureAtlas("grayoldplayeratlas");
        GrayoldCharacterRegion = new TextureRegion[15];
        for(int i=0; i<GrayoldCharacterRegion.length;i++){
            GrayoldCharacterRegion[i] = new TextureRegion(GrayoldCharacterAtlas.findRegion("skeleton-animation",i));
            GrayoldCharacterRegion[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }





        //blackplayer animation
        blackPlayerAtlas = LoadingScreen.loadAssets.getTextureAtlas("blackplayerpack");
        blackCharacterRegion = new TextureRegion[15];
        for(int i=0; i<15;i++){
            blackCharacterRegion[i] = new TextureRegion(blackPlayerAtlas.findRegion("black",i));
            blackCharacterRegion[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }


        // The gray black frames use the same region name and count as the color set, so one index
        // serves both.
        GrayblackPlayerAtlas = LoadingScreen.loadAssets.getTextureAtlas("grayblackplayeratlas");
        GrayblackCharacterRegion = new TextureRegion[15];
        for(int i=0; i<15;i++){
            GrayblackCharacterRegion[i] = new TextureRegion(GrayblackPlayerAtlas.findRegion("black",i));
            GrayblackCharacterRegion[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }


        // girl character

        girlPlayerAtlas = LoadingScreen.loadAssets.getTextureAtlas("girlcharacteratlas");
        girlCharacterRegion = new TextureRegion[15];
        for(int i = 0; i<girlCharacterRegion.length;i++){
            girlCharacterRegion[i] = new TextureRegion(girlPlayerAtlas.findRegion("skeleton-animation",i));
            girlCharacterRegion[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        graygirlPlayerAtlas = LoadingScreen.loadAssets.getTextureAtlas("graygirlcharacteratlas");
        GraygirlCharacterRegion = new TextureRegion[15];
        for(int i = 0; i<GraygirlCharacterRegion.length;i++){
            GraygirlCharacterRegion[i] = new TextureRegion(graygirlPlayerAtlas.findRegion("skeleton-animation",i));
            GraygirlCharacterRegion[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

    }

    /**
     * Creates a new tween manager and new particles each call, then starts one tween per slot from
     * positionX, so setPositions must run first.
     */
    public static void TweenInitialize(){
        tweenManager = new TweenManager();

        particles = new Particle[totalPlayers];
        // The accessor is registered on every call, mapping Particle to ParticleAccessor for the
        // Tween calls below.
        Tween.registerAccessor(Particle.class,new ParticleAccessor());
        for(int i=0;i<totalPlayers;i++){
            particles[i] = new Particle();
            // At setup positionX equals FinalpositionX, so this tween does not move anything, but
            // it still runs for 0.2 seconds and blocks swipes in update until it ends.
            TweenNow(i,positionX[i], tempY,FinalpositionX[i],tempY);
        }
    }

    /**
     * Places the particle at the start point at once, then eases it to the end point over 0.2
     * seconds on the shared manager.
     */
    public static void TweenNow(int index, float startX, float startY, float EndX, float EndY){
        particles[index].setX(startX);
       particles[index].setY(startY);
        // tween type 3 moves both x and y
        Tween.to(particles[index], 3, 0.2f)
                .ease(Quad.INOUT)
                .target(EndX,EndY)
                .start(tweenManager);
    }

    /**
     * Each slot restarts from its previous resting x and moves 170 left. Example: slot 1 goes from
     * 607 to 437, taking the center.
     */
    public static void setPositionsLeftSwipe(){
        for(int i=0;i<totalPlayers;i++){
            positionX[i] = FinalpositionX[i];
            FinalpositionX[i] -= 20 + imageSize;
            TweenNow(i,positionX[i], tempY,FinalpositionX[i],tempY);
        }
    }
    /**
     * Each slot moves 170 right from its previous resting x. Example: slot 0 goes from 437 to 607,
     * and slot 7's box then overlaps the center only if the strip had been shifted left.
     */
    public static void setPositionsRightSwipe(){
        for(int i=0;i<totalPlayers;i++){
            positionX[i] = FinalpositionX[i];
            FinalpositionX[i] += 20 + imageSize;
            TweenNow(i,positionX[i], tempY,FinalpositionX[i],tempY);
        }
    }
}
