/*
 * Runs a shop carousel of seven buyable player characters. update() reads the arrow buttons and
 * slides every slot 262 units with Universal Tween Engine tweens. render() rebuilds each slot's
 * hit rectangle from its tweened Particle and draws the slot large when it overlaps the centre
 * base rectangle, or small otherwise. A locked character gets a price button; a click with enough
 * GamePlay.TotalCoins deducts the price, saves coins and the index through MyGame, and clears
 * ShowPlayersMainScreen.IsLocked. The static imageLoading() must run before the constructor, which
 * reads shopText and the button regions.
 */
package GameLogic;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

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

import entities.Particle;
import entities.ParticleAccessor;

import handlers.GameButton;
import handlers.ScaleAnimation;

import screens.GamePlay;
import screens.LoadingScreen;
import screens.MainPage;

/**
 * Holds the state of one shop instance, while its static fields hold textures and spines that
 * imageLoading() fills once and every instance reads.
 */
public class ShopPlayers {
    /**
     * Large spines for unlocked characters, drawn when a slot overlaps the centre base rectangle;
     * indexed 0..6 by player, like the other per-player arrays here.
     */
    public static SpineClass[] bigdisplaySpines;
    /**
     * Large spines for locked characters in the centre slot; indexes 1, 2 and 4 load separate gray
     * skeleton files, and the others reuse the coloured ones.
     */
    public static SpineClass[] GraybigdisplaySpines;
    /**
     * Small spines for unlocked characters, drawn by renderSmallerButtons for slots that do not
     * overlap the centre rectangle.
     */
    public static SpineClass[] displaySpines;
    /**
     * Small spines for locked characters, the counterpart of displaySpines drawn when IsLocked is
     * set for that index.
     */
    public static SpineClass[] GraydisplaySpines;
    //change these values according to number of players in ShopPlayers
    private int totalPlayers=7;
    /**
     * Small lock spine, drawn after a locked small character so it sits on top of it; one instance
     * is repositioned for each locked slot in turn.
     */
    public static SpineClass lockSpine;
    /**
     * Large lock spine for the centre slot, shared across indexes the same way lockSpine is.
     */
    public static SpineClass biglockSpine;
    /**
     * Start (X1,Y1) and end (X2,Y2) of the next tween for slot 1. setPositions seeds them, the
     * click handlers overwrite them from the live particles, and TweenNow reads them, so they must
     * be set before each TweenNow call. The next six groups follow the same rule for slots 2 to 7.
     */
    private float package1X1,package1Y1,package1X2,package1Y2;
    private float package2X1,package2Y1,package2X2,package2Y2;
    private float package3X1,package3Y1,package3X2,package3Y2;
    private float package4X1,package4Y1,package4X2,package4Y2;
    private float package5X1,package5Y1,package5X2,package5Y2;
    private float package6X1,package6Y1,package6X2,package6Y2;
    /**
     * Slot 7 is the last one; its starting X of 1822 lies six 262-unit steps past the first slot.
     */
    private float package7X1,package7Y1,package7X2,package7Y2;
    /**
     * Drop-in path of the title: it starts at Y 1000 and tweens to Y 500 while its X stays
     * centred.
     */
    private float shopTextX1,shopTextY1,shopTextX2,shopTextY2;
    /**
     * Drop-in path of the back button, from Y 1000 to Y 600 at a fixed X of 50.
     */
    private float backBtnX1,backBtnY1,backBtnX2,backBtnY2;
    /**
     * Size of the price button in the small slots, 128x64 as set by initializeData.
     */
    private float smallBelowBtnWidth,smallBelowBtnHeight;
    /**
     * Size of the price button in the centre slot, the small size plus 16 and 8, so 144x72.
     */
    private float bigBelowBtnWidth,bigBelowBtnHeight;
    /**
     * True only for indexes 1 and 4; render and bigrender draw nothing for an index whose flag is
     * false, because those two indexes are the ones routed through the PolygonSpriteBatch.
     */
    public boolean[] isMesh;

    /**
     * Nine tweened positions: 0..6 are the character slots, 7 is the title and 8 is the back
     * button.
     */
    private Particle[] particles;
    /**
     * Three fixed 100x100 zones at the left, centre and right slot; a slot is shown only if its
     * rectangle overlaps one of them, and it is drawn large only when it overlaps index 1.
     */
    private Rectangle[] baseRectangle;
    /**
     * 256x256 squares centred on each slot particle, rebuilt every frame in render so the overlap
     * tests follow the tween.
     */
    private Rectangle[] packageRectangle;



    /**
     * Fifteen animation frames for player 6, read from girlPlayerAtlas and drawn with sb in place
     * of a spine.
     */
    public static TextureRegion girlCharacterRegion[];
    public static TextureAtlas girlPlayerAtlas;
    /**
     * Counts visible draw calls for player 6; every eighth one advances indexGirlCharacter.
     */
    private int counterGirlCharacter;
    /**
     * Current frame for player 6, kept in 0..14; the gray regions in ShowPlayersMainScreen are
     * read with the same index, so they need at least 15 entries.
     */
    private int indexGirlCharacter;


    /**
     * Fifteen animation frames for player 5, drawn the same way as the player 6 frames.
     */
    public static TextureRegion oldCharacterRegion[];
    public static TextureAtlas oldCharacterAtlas;
    /**
     * Frame counter and index for player 5; the large and small paths share them, so the animation
     * keeps its place as the slot moves into the centre.
     */
    private int counterOldCharacter;
    private int indexOldCharacter;


    /**
     * Fifteen animation frames for player 3.
     */
    public static TextureRegion blackCharacterRegion[];
    public static TextureAtlas blackPlayerAtlas;
    /**
     * Frame counter and index for player 3, advanced under the same every-eighth-call rule.
     */
    private int counterBlackCharacter;
    private int indexBlackCharacter;




    /**
     * Drives every Particle tween; handleInput accepts an arrow press only while its running-tween
     * count is zero.
     */
    private TweenManager tweenManager;
    /**
     * Back button, drawn at particle 8; the caller reads it as a public field.
     */
    public GameButton backButton;
    /**
     * Carousel arrows; a press is honoured only when the matching click count is nonzero and no
     * tween is running.
     */
    public GameButton leftClickButton,rightClickButton;
    /**
     * Price buttons, one for each player, drawn under a locked character.
     */
    private GameButton[] belowButton;
    /**
     * Per-slot flag, recomputed every frame in render, telling whether the slot overlaps any base
     * rectangle and may be drawn.
     */
    private boolean[] isShowBtn;
    /**
     * leftClickCount is the number of forward shifts taken and rightClickCount the number still
     * allowed; each press moves one unit from one to the other, so their sum stays 4 and each
     * stays in 0..4.
     */
    private int leftClickCount,rightClickCount;
    /**
     * Choose the dark or light arrow image; render copies them from the click counts.
     */
    private boolean isLeftClickAllowed,isRightClickAllowed;

    /**
     * Used only by renderShape to outline the slot and base rectangles.
     */
    private ShapeRenderer shapeRenderer;
    /**
     * Second batch for the spines drawn by render and bigrender; it is used only while the
     * caller's SpriteBatch is ended.
     */
    private PolygonSpriteBatch psb;

    private MyGame myGame;
    /**
     * scaleAnimation pulses the small price buttons, smallZoomScaleAnimation belongs to the back
     * button, and zoomScaleAnimation is shared by all seven price buttons.
     */
    private ScaleAnimation scaleAnimation,smallZoomScaleAnimation,zoomScaleAnimation;


    /**
     * Shared background, glow and frame panel regions, filled by imageLoading.
     */
    public static TextureRegion Bg,BGGlow,bgFramePanel;
    public static TextureRegion shopText,backImage;
    public static TextureRegion darkleftBtnImage,darkrightBtnImage;
    public static TextureRegion lightleftBtnImage,lightrightBtnImage;
    /**
     * Rotation of the glow in degrees; update lowers it by 0.2 on each call.
     */
    private float glowAngle;
    public static TextureRegion package2k,package5k,package10k,package15k,package25k,packagelifecoins;
    public static TextureRegion yellowBtnImage,greenBtnImage;
    /**
     * Per-player price images: yellow for the small slots, green for the centre slot.
     */
    public static TextureRegion yellowButtons[],greenButtons[];
    /**
     * Camera passed to every GameButton and to the spine draws in render and bigrender.
     */
    private OrthographicCamera cam;


    /**
     * imageLoading() must already have run, since setPositions reads shopText's width and
     * createButton uses the button regions.
     */
    public  ShopPlayers(MyGame myGame,OrthographicCamera cam){
        this.myGame=myGame;
        this.cam=cam;
        initializeData();
    }



    /**
     * The order matters: setPositions fills the package and title fields, and createRectangles and
     * TweenInitialize then read them. Moving setPositions later would build rectangles and tweens
     * from zeros.
     */
    public void initializeData(){
        leftClickCount=0;
        // Seven slots with three visible at once leave four forward shifts, so rightClickCount
        // starts at 4 and leftClickCount at 0.
        rightClickCount=4;
        glowAngle=0;
        smallBelowBtnWidth=128;
        smallBelowBtnHeight=64;
        bigBelowBtnWidth=smallBelowBtnWidth+16;
        bigBelowBtnHeight=smallBelowBtnHeight+8;
        setPositions();
        isLeftClickAllowed=false;
        isRightClickAllowed=true;
        // Slots 0..2 start at X 250, 512 and 774, which overlap the three base rectangles, so they
        // begin visible; render overwrites this array on the first frame anyway.
        isShowBtn=new boolean[7];
        for(int i=0;i<3;i++)isShowBtn[i]=true;
        for(int i=3;i<7;i++)isShowBtn[i]=false;


        createRectangles();
        // Creates the nine particles and their first tweens; this must come after createRectangles
        // only because both read the same start positions.
        TweenInitialize();

        // Builds the back, arrow and price buttons; it reads cam, which the constructor sets
        // before calling initializeData.
        createButton();

        shapeRenderer=new ShapeRenderer();
        psb=new PolygonSpriteBatch();
        // Sized by totalPlayers; the seven assignments below must match it.
        isMesh=new boolean[totalPlayers];
        isMesh[0]=false;
        isMesh[1]=true;
        isMesh[2]=false;
        isMesh[3]=false;
        isMesh[4]=true;
        isMesh[5]=false;
        isMesh[6]=false;

        // Frame animations start at frame 0 each time a shop instance is built.
        counterOldCharacter=0;
        indexOldCharacter=0;

        counterBlackCharacter=0;
        indexBlackCharacter=0;

        counterGirlCharacter=0;
        indexGirlCharacter=0;



    }

    /**
     * Must be called between sb.begin() and sb.end(): update runs first so input, tween steps and
     * button states are applied before anything is drawn this frame.
     */
    public void render(SpriteBatch sb, float delta){
        update(delta);
        sb.draw(Bg,0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);

        // Draws the 1200x1200 glow with its origin at its centre (600,600), rotated by glowAngle;
        // from -88,-280 that centre falls at 512,320, the same point as the centre slot.
        sb.draw(BGGlow,-88,-280,600,600,1200,1200,1,1,glowAngle);

        // The frame panel covers Y 128 to 512, behind the slots that sit at Y 320.
        sb.draw(bgFramePanel,0,128,MyGame.V_WIDTH,384);
        // Title position comes from particle 7, so it drops from Y 1000 to 500 over the first 0.4
        // seconds.
        sb.draw(shopText,particles[7].getX(),particles[7].getY());







        // Back button follows particle 8 and is drawn at 80x80.
        backButton.render(sb,particles[8].getX(),particles[8].getY(), 80,80,true);
        // Advanced once per frame here, and shared with backButton through createButton.
        smallZoomScaleAnimation.update();


        // The dark image marks an arrow that can still be pressed; the light one marks a carousel
        // at that end.
        if(isLeftClickAllowed){
            leftClickButton.render(sb, darkleftBtnImage,65,320
                    , darkleftBtnImage.getRegionWidth(), darkleftBtnImage.getRegionHeight());
        }else {
            leftClickButton.render(sb, lightleftBtnImage,65,320
                    , lightleftBtnImage.getRegionWidth(), lightleftBtnImage.getRegionHeight());
        }

        // Both arrows sit at Y 320, the slot row, at X 65 and 959.
        if(isRightClickAllowed){
            rightClickButton.render(sb, darkrightBtnImage,959,320
                    , darkrightBtnImage.getRegionWidth(), darkrightBtnImage.getRegionHeight());
        }else {
            rightClickButton.render(sb, lightrightBtnImage,959,320
                    , lightrightBtnImage.getRegionWidth(), lightrightBtnImage.getRegionHeight());
        }


        // These flags are set after the arrows are drawn, so the images above use the counts as
        // they stood before this frame's press; a press shows its new arrow shade on the next
        // frame.
        if(leftClickCount==0)
            isLeftClickAllowed=false;
        else
            isLeftClickAllowed=true;

        if(rightClickCount==0)
            isRightClickAllowed=false;
        else
            isRightClickAllowed=true;

        // Each rectangle is the 256x256 square centred on its particle; for a particle at
        // (512,320) that gives X 384..640 and Y 192..448.
        packageRectangle[0]=new Rectangle(particles[0].getX()-128,particles[0].getY()-128,256,256);
        packageRectangle[1]=new Rectangle(particles[1].getX()-128,particles[1].getY()-128,256,256);
        packageRectangle[2]=new Rectangle(particles[2].getX()-128,particles[2].getY()-128,256,256);
        packageRectangle[3]=new Rectangle(particles[3].getX()-128,particles[3].getY()-128,256,256);
        packageRectangle[4]=new Rectangle(particles[4].getX()-128,particles[4].getY()-128,256,256);
        packageRectangle[5]=new Rectangle(particles[5].getX()-128,particles[5].getY()-128,256,256);
        packageRectangle[6]=new Rectangle(particles[6].getX()-128,particles[6].getY()-128,256,256);


        // A slot is visible when its square overlaps any base rectangle; with centre X and Y 320,
        // that is any X strictly between 72 and 952.
        for(int i=0;i<isShowBtn.length;i++)
            isShowBtn[i]=setVisibility(i);



        // Each index takes exactly one path per frame. Rectangle.overlaps uses strict comparisons,
        // so a slot at Y 320 is large only while its X lies strictly between 334 and 690; a slot
        // sliding from 774 to 512 turns large once it passes below 690.
        for(int i=0;i<7;i++){
            if(packageRectangle[i].overlaps(baseRectangle[1])){
                renderBiggerButtons(sb,delta,i);
            }else {
                renderSmallerButtons(sb,delta,i);
            }
        }

    }


    /**
     * Draws the small spine of index i through the PolygonSpriteBatch. libGDX allows only one
     * batch between begin and end, so the caller's SpriteBatch is ended first and begun again
     * before returning, and the caller must have it begun.
     */
    public void render(SpriteBatch sb,OrthographicCamera cam,float delta,int i){

        sb.end();
        psb.setProjectionMatrix(cam.combined);



        // Only indexes 1 and 4 are set in isMesh, so any other index draws nothing here.
        if(isMesh[i]) {

            // The unlocked spine sits 60 below the particle, and the gray one 80 below except for
            // index 4, which keeps 60.
            if (!ShowPlayersMainScreen.IsLocked[i]) {
                displaySpines[i].setPosition(particles[i].getX(),particles[i].getY() - 60);
                displaySpines[i].render(psb,delta,0f,cam);
            }else if(ShowPlayersMainScreen.IsLocked[i]){
                GraydisplaySpines[i].setPosition(particles[i].getX(),particles[i].getY() - 80);
                if(i==4)GraydisplaySpines[i].setPosition(particles[i].getX(),particles[i].getY() - 60);
                GraydisplaySpines[i].render(psb,delta,0f,cam);
            }
        }


        // Restarts the caller's SpriteBatch so later draws in this frame go on as before.
        sb.begin();

    }

    /**
     * Centre-slot counterpart of the small spine render, with the same end and begin around the
     * PolygonSpriteBatch.
     */
    public void bigrender(SpriteBatch sb,OrthographicCamera cam,float delta,int i){



        sb.end();
        psb.setProjectionMatrix(cam.combined);



        if(isMesh[i]) {
            // Index 1 uses its own offsets, 100 below when unlocked and 90 when gray, while index
            // 4 uses 80 for both.
            if (i == 1) {


                if (!ShowPlayersMainScreen.IsLocked[i]) {
                    bigdisplaySpines[i].setPosition(particles[i].getX(), particles[i].getY() - 100);
                    bigdisplaySpines[i].render(psb, delta, 0f, cam);


                } else if (ShowPlayersMainScreen.IsLocked[i]) {
                    GraybigdisplaySpines[i].setPosition(particles[i].getX(), particles[i].getY() - 90);
                    GraybigdisplaySpines[i].render(psb, delta, 0f, cam);



                }



            } else {
                if (!ShowPlayersMainScreen.IsLocked[i]) {
                    bigdisplaySpines[i].setPosition(particles[i].getX(), particles[i].getY() - 80);
                    bigdisplaySpines[i].render(psb, delta, 0f, cam);


                } else if (ShowPlayersMainScreen.IsLocked[i]) {
                    GraybigdisplaySpines[i].setPosition(particles[i].getX(), particles[i].getY() - 80);
                    GraybigdisplaySpines[i].render(psb, delta, 0f, cam);



                }


            }



        }






        sb.begin();

    }

    /**
     * Draws one centre-slot character, plus its price button, lock and coin icon when locked, and
     * buys the character on a click. Each case draws only while isShowBtn is set and the
     * particle's X is strictly between 200 and 850.
     */
    private void renderBiggerButtons(SpriteBatch sb,float delta,int index) {
        // Runs once for each index drawn large, before the switch, so the coin sprite advances
        // even when that index draws nothing.
        GamePlay.displayCoinSprite.update(delta);


        switch (index) {

            case 0://Buttons belwo Ninja Player

                // Index 0 has no locked branch; it is drawn only when unlocked, with no price
                // button.
                if (!ShowPlayersMainScreen.IsLocked[0] && isShowBtn[0] && particles[0].getX() > 200 && particles[0].getX() < 850) {
                    bigdisplaySpines[0].setPosition(particles[0].getX(),particles[0].getY()-80);
                    bigdisplaySpines[0].render(sb,delta,0);
                }


                break;

            case 1://Buttons below Orange Player


                // The unlocked spine goes through bigrender because index 1 is a mesh spine.
                if (!ShowPlayersMainScreen.IsLocked[1] && isShowBtn[1] && particles[1].getX() > 200 && particles[1].getX() < 850) {
                    bigrender(sb,cam,delta,1);

                } else if (ShowPlayersMainScreen.IsLocked[1] && isShowBtn[1] && particles[1].getX() > 200 && particles[1].getX() < 850) {

                    // The price button sits 145 below the slot centre and uses the green image and
                    // the larger 144x72 size.
                    belowButton[1].render(sb,greenButtons[1],particles[1].getX(),particles[1].getY() - 145
                            ,bigBelowBtnWidth,bigBelowBtnHeight,true);
                    // The click counts only when no drag is in progress and the insufficient-coin
                    // page is not open, so a swipe or a press behind that page buys nothing.
                    if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[1].isClicked() &&
                            (ShowPlayersMainScreen.IsLocked[1])) {
                        // Price for index 1 is 2000. With 1500 coins the check fails and the
                        // insufficient-coin page is raised; with 2500, 2000 are deducted and saved
                        // and the character unlocks.
                        if ( !decreaseCoinIfPossible(2000) )
                            MainPage.showInsufficientCoinPage = true;
                        else{
                            decreaseCoin(2000,1);
                            ShowPlayersMainScreen.IsLocked[1] = false;
                        }

                    }
                    // Drawn after the button, so the character sits on top of it. If the click
                    // above just unlocked it, bigrender already picks the coloured spine while the
                    // lock is still drawn for this frame.
                    bigrender(sb,cam,delta,1);
                    biglockSpine.setPosition(particles[1].getX(),particles[1].getY() - 70);
                    biglockSpine.render(sb,delta,0f);
                    // The 37x37 coin icon sits 55 left of centre and 162 below, over the left part
                    // of the price button.
                    GamePlay.displayCoinSprite.render(sb,particles[1].getX()-55,particles[1].getY() - 162,
                            37
                            ,37,true,0);


                }

                break;


            case 2://Buttons below Green Player
                // Index 2 is drawn with sb directly, since it is not a mesh spine; the price is
                // 10000.
                if (!ShowPlayersMainScreen.IsLocked[2] && isShowBtn[2] && particles[2].getX() > 200 && particles[2].getX() < 850) {
                    bigdisplaySpines[2].setPosition(particles[2].getX(),particles[2].getY()-80);
                    bigdisplaySpines[2].render(sb,delta,0);

                } else if (ShowPlayersMainScreen.IsLocked[2] && isShowBtn[2] && particles[2].getX() > 200 && particles[2].getX() < 850) {
                    belowButton[2].render(sb,greenButtons[2],particles[2].getX(),particles[2].getY() - 145
                            ,bigBelowBtnWidth,bigBelowBtnHeight,true);
                    if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[2].isClicked() &&
                            (ShowPlayersMainScreen.IsLocked[2])) {
                        if ( !decreaseCoinIfPossible(10000) )
                            MainPage.showInsufficientCoinPage = true;
                        else{
                            decreaseCoin(10000,2);
                            ShowPlayersMainScreen.IsLocked[2] = false;
                        }

                    }
                    // The gray spine is drawn after the purchase check, so it stays gray for the
                    // rest of the frame even if the click just unlocked the character.
                    GraybigdisplaySpines[2].setPosition(particles[2].getX(),particles[2].getY()-80);
                    GraybigdisplaySpines[2].render(sb,delta,0);
                    biglockSpine.setPosition(particles[2].getX(),particles[2].getY() - 40);
                    biglockSpine.render(sb,delta,0f);
                    GamePlay.displayCoinSprite.render(sb,particles[2].getX()-55,particles[2].getY() - 162,
                            37
                            ,37,true,0);



                }

                break;





            case 3://Buttons below Otaku Player
                // Index 3 uses atlas frames, and the frame counter runs whenever the slot is
                // visible, locked or not.
                if (isShowBtn[3] && particles[3].getX() > 200 && particles[3].getX() < 850) {

                    counterBlackCharacter++;
                    // Every eighth call moves to the next frame, and index 15 wraps to 0, so one
                    // full loop of the 15 regions takes 120 visible calls.
                    if (counterBlackCharacter != 0 && counterBlackCharacter % 8 == 0) {
                        counterBlackCharacter = 0;
                        indexBlackCharacter++;
                        if (indexBlackCharacter == 15)
                            indexBlackCharacter = 0;
                    }



                    // The unlocked frame is 190x190, centred on the particle.
                    if (!ShowPlayersMainScreen.IsLocked[3]) {
                        sb.draw(blackCharacterRegion[indexBlackCharacter],particles[3].getX() - 95,particles[3].getY() - 95, 190, 190);

                    } else if (ShowPlayersMainScreen.IsLocked[3]) {

                        belowButton[3].render(sb,greenButtons[3],particles[3].getX(),particles[3].getY() - 145
                                ,bigBelowBtnWidth,bigBelowBtnHeight,true);
                        if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[3].isClicked() &&
                                (ShowPlayersMainScreen.IsLocked[3])) {
                            // Price for index 3 is 20000 coins.
                            if ( !decreaseCoinIfPossible(20000) )
                                MainPage.showInsufficientCoinPage = true;
                            else{
                                decreaseCoin(20000,3);
                                ShowPlayersMainScreen.IsLocked[3] = false;
                            }

                        }
                        // The gray frame uses the same index, so locked and unlocked animations
                        // stay in step.
                        sb.draw(ShowPlayersMainScreen.GrayblackCharacterRegion[indexBlackCharacter],particles[3].getX() - 95,particles[3].getY() - 95, 190, 190);
                        biglockSpine.setPosition(particles[3].getX(),particles[3].getY() - 40);
                        biglockSpine.render(sb,delta,0f);
                        GamePlay.displayCoinSprite.render(sb,particles[3].getX()-55,particles[3].getY() - 162,
                                37
                                ,37,true,0);



                    }


                }


                break;

            case 4://Buttons below Hen Player
                // Index 4 is a mesh spine like index 1, so both branches draw through bigrender.
                if (!ShowPlayersMainScreen.IsLocked[4] && isShowBtn[4] && particles[4].getX() > 200 && particles[4].getX() < 850) {
                    bigrender(sb,cam,delta,4);

                } else if (ShowPlayersMainScreen.IsLocked[4] && isShowBtn[4] && particles[4].getX() > 200 && particles[4].getX() < 850) {
                    belowButton[4].render(sb,greenButtons[4],particles[4].getX(),particles[4].getY() - 145
                            ,bigBelowBtnWidth,bigBelowBtnHeight,true);
                    if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[4].isClicked() &&
                            (ShowPlayersMainScreen.IsLocked[4])) {
                        // Price for index 4 is 50000 coins.
                        if ( !decreaseCoinIfPossible(50000) )
                            MainPage.showInsufficientCoinPage = true;
                        else{
                            decreaseCoin(50000,4);
                            ShowPlayersMainScreen.IsLocked[4] = false;
                        }

                    }
                    bigrender(sb,cam,delta,4);
                    biglockSpine.setPosition(particles[4].getX(),particles[4].getY() - 40);
                    biglockSpine.render(sb,delta,0f);
                    GamePlay.displayCoinSprite.render(sb,particles[4].getX()-55,particles[4].getY() - 162,
                            37
                            ,37,true,0);


                }
                break;

            case 5://Buttons below old man Player

                // Index 5 uses the same frame-counter rule as index 3, with its own counter.
                if (isShowBtn[5] && particles[5].getX() > 200 && particles[5].getX() < 850) {
                    counterOldCharacter++;
                    if (counterOldCharacter != 0 && counterOldCharacter % 8 == 0) {
                        counterOldCharacter = 0;
                        indexOldCharacter++;
                        if (indexOldCharacter == 15)
                            indexOldCharacter = 0;
                    }

                    if (!ShowPlayersMainScreen.IsLocked[5]) {
                        // Unlocked frame is 220x220, drawn 80 below the particle and offset 110 to
                        // the left to centre it.
                        sb.draw(oldCharacterRegion[indexOldCharacter],particles[5].getX() - 110,particles[5].getY() - 80, 220, 220);

                    } else if (ShowPlayersMainScreen.IsLocked[5]) {

                        belowButton[5].render(sb,greenButtons[5],particles[5].getX(),particles[5].getY() - 145
                                ,bigBelowBtnWidth,bigBelowBtnHeight,true);
                        if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[5].isClicked() &&
                                (ShowPlayersMainScreen.IsLocked[5])) {
                            // Price for index 5 is 75000 coins.
                            if ( !decreaseCoinIfPossible(75000) )
                                MainPage.showInsufficientCoinPage = true;
                            else{
                                decreaseCoin(75000,5);
                                ShowPlayersMainScreen.IsLocked[5] = false;
                            }

                        }
                        // The gray frame is drawn 95 below the particle, 15 lower than the
                        // unlocked one, at the same size.
                        sb.draw(ShowPlayersMainScreen.GrayoldCharacterRegion[indexOldCharacter],particles[5].getX() - 110,particles[5].getY() - 95, 220, 220);
                        biglockSpine.setPosition(particles[5].getX(),particles[5].getY() - 40);
                        biglockSpine.render(sb,delta,0f);
                        GamePlay.displayCoinSprite.render(sb,particles[5].getX()-55,particles[5].getY() - 162,
                                37
                                ,37,true,0);



                    }


                }


                break;




            case 6://Buttons below Girl Player
                // Index 6 uses the same frame-counter rule, with its own counter.
                if (isShowBtn[6] && particles[6].getX() > 200 && particles[6].getX() < 850) {

                    counterGirlCharacter++;
                    if (counterGirlCharacter != 0 && counterGirlCharacter % 8 == 0) {
                        counterGirlCharacter = 0;
                        indexGirlCharacter++;
                        if (indexGirlCharacter == 15)
                            indexGirlCharacter = 0;
                    }


                    if (!ShowPlayersMainScreen.IsLocked[6]) {
                        // The unlocked frame is 418x316 and offset 209 to the left so it is
                        // centred horizontally.
                        sb.draw(girlCharacterRegion[indexGirlCharacter], particles[6].getX() - 209,particles[6].getY() - 60, 418, 316);

                    } else if (ShowPlayersMainScreen.IsLocked[6]) {

                        belowButton[6].render(sb,greenButtons[6],particles[6].getX(),particles[6].getY() - 145
                                ,bigBelowBtnWidth,bigBelowBtnHeight,true);
                        if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[6].isClicked() &&
                                (ShowPlayersMainScreen.IsLocked[6])) {
                            // Price for index 6 is 100000 coins.
                            if ( !decreaseCoinIfPossible(100000) )
                                MainPage.showInsufficientCoinPage = true;
                            else{
                                decreaseCoin(100000,6);
                                ShowPlayersMainScreen.IsLocked[6] = false;
                            }

                        }
                        // The locked girl is drawn at 192x150, against 418x316 when unlocked,
                        // centred over the price button like the other players, and so is the lock.
                        sb.draw(ShowPlayersMainScreen.GraygirlCharacterRegion[indexGirlCharacter],particles[6].getX() - 96,particles[6].getY() - 60, 192, 150);
                        biglockSpine.setPosition(particles[6].getX(),particles[6].getY() - 40);
                        biglockSpine.render(sb,delta,0f);
                        GamePlay.displayCoinSprite.render(sb,particles[6].getX()-55,particles[6].getY() - 162,
                                37
                                ,37,true,0);



                    }


                }
                break;
        }
    }

    /**
     * Returns true when TotalCoins is at least the price and changes nothing. For example, 12000
     * coins against a 20000 price gives -8000, so it returns false.
     */
    private boolean decreaseCoinIfPossible(int NoOfCoinstoBeDecrease){

        if(GamePlay.TotalCoins-NoOfCoinstoBeDecrease>=0 && GamePlay.TotalCoins-NoOfCoinstoBeDecrease>=0)return true;
        else return false;

    }

    /**
     * Deducts the price from the shared GamePlay.TotalCoins, saves the new total through myGame,
     * then passes the bought index to SaveStateActivePlayer. The caller clears IsLocked only after
     * this returns.
     */
    private void decreaseCoin(int NoOfCoinstoBeDecrease,int index){
        GamePlay.TotalCoins=GamePlay.TotalCoins-NoOfCoinstoBeDecrease;
        myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
        myGame.SaveStateActivePlayer(index);
    }


    /**
     * Side-slot counterpart of renderBiggerButtons: it draws smaller characters, yellow price
     * buttons that pulse with scaleAnimation, lockSpine and 30x30 coin icons, under the same
     * visibility, X-range and purchase rules.
     */
    private void renderSmallerButtons(SpriteBatch sb,float delta,int index){



        // Runs once on every call, before the switch, so it advances once for each index that
        // takes the small path, up to six times per frame when one slot is in the centre.
        scaleAnimation.update();

        switch(index) {
            case 0://Buttons belwo Ninja Player

                if(!ShowPlayersMainScreen.IsLocked[0] && isShowBtn[0] && particles[0].getX()>200 && particles[0].getX()<850){
                    displaySpines[0].setPosition(particles[0].getX(),particles[0].getY()-70);
                    displaySpines[0].render(sb,delta,0);
                }


                break;

            case 1://Buttons below Orange Player


                // The mesh spine of index 1 goes through render, which swaps to the
                // PolygonSpriteBatch and back.
                if(!ShowPlayersMainScreen.IsLocked[1] && isShowBtn[1] && particles[1].getX()>200 && particles[1].getX()<850){
                    render(sb,cam,delta,1);

                }else if(ShowPlayersMainScreen.IsLocked[1] && isShowBtn[1] && particles[1].getX()>200 && particles[1].getX()<850){

                    // The small price button is drawn 135 below the slot at 128x64, scaled by
                    // scaleAnimation's current values.
                    belowButton[1].render(sb,yellowButtons[1],particles[1].getX(),particles[1].getY() - 135
                            ,smallBelowBtnWidth,smallBelowBtnHeight,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
                    if(!MyInput.dragging && !MainPage.showInsufficientCoinPage && belowButton[1].isClicked() &&
                            (ShowPlayersMainScreen.IsLocked[1])) {
                        // Same price as the centre-slot path for index 1, 2000 coins, so buying
                        // from either slot costs the same.
                        if (!decreaseCoinIfPossible(2000))
                            MainPage.showInsufficientCoinPage = true;
                        else{
                            decreaseCoin(2000,1);
                            ShowPlayersMainScreen.IsLocked[1] = false;
                        }

                    }
                    // Draws after the purchase check, so an unlock made this frame already shows
                    // the coloured spine under the lock.
                    render(sb,cam,delta,1);
                    lockSpine.setPosition(particles[1].getX(),particles[1].getY() - 60);
                    lockSpine.render(sb,delta,0f,false);
                    // The small coin icon is 30x30, 50 left of centre and 150 below.
                    GamePlay.displayCoinSprite.render(sb,particles[1].getX()-50,particles[1].getY() - 150,
                            30
                            ,30,true,0);


                }

                break;


            case 2://Buttons below Green Player
                if(!ShowPlayersMainScreen.IsLocked[2] && isShowBtn[2] && particles[2].getX()>200 && particles[2].getX()<850){
                    // The unlocked small spine of index 2 sits 60 below the particle, and the gray
                    // one 70 below.
                    displaySpines[2].setPosition(particles[2].getX(),particles[2].getY()-60);
                    displaySpines[2].render(sb,delta,0);

                }else if(ShowPlayersMainScreen.IsLocked[2] && isShowBtn[2] && particles[2].getX()>200 && particles[2].getX()<850){
                    belowButton[2].render(sb,yellowButtons[2],particles[2].getX(),particles[2].getY() - 135
                            ,smallBelowBtnWidth,smallBelowBtnHeight,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
                    if(!MyInput.dragging && !MainPage.showInsufficientCoinPage && belowButton[2].isClicked() &&
                            (ShowPlayersMainScreen.IsLocked[2])) {
                        if (!decreaseCoinIfPossible(10000))
                            MainPage.showInsufficientCoinPage = true;
                        else{
                            decreaseCoin(10000,2);
                            ShowPlayersMainScreen.IsLocked[2] = false;
                        }

                    }
                    GraydisplaySpines[2].setPosition(particles[2].getX(),particles[2].getY()-70);
                    GraydisplaySpines[2].render(sb,delta,0);
                    // For index 2 only, the lock is nudged 5 to the right and drawn 45 below
                    // rather than 40.
                    lockSpine.setPosition(particles[2].getX()+5,particles[2].getY() - 45);
                    lockSpine.render(sb,delta,0f,false);
                    GamePlay.displayCoinSprite.render(sb,particles[2].getX()-50,particles[2].getY() - 150,
                            30
                            ,30,true,0);


                }

                break;





            case 3://Buttons below Otaku Player
                if(isShowBtn[3] && particles[3].getX()>200 && particles[3].getX()<850){

                    // Shares counterBlackCharacter with the large path, so the frame keeps
                    // advancing as the slot moves between sizes.
                    counterBlackCharacter++;
                    if (counterBlackCharacter != 0 && counterBlackCharacter % 8 == 0) {
                        counterBlackCharacter = 0;
                        indexBlackCharacter++;
                        if (indexBlackCharacter == 15)
                            indexBlackCharacter = 0;
                    }



                    if (!ShowPlayersMainScreen.IsLocked[3]) {
                        // The small unlocked frame is 130x130; the gray one below is drawn 15
                        // lower.
                        sb.draw(blackCharacterRegion[indexBlackCharacter],particles[3].getX() - 65,particles[3].getY() - 60, 130, 130);

                    } else if (ShowPlayersMainScreen.IsLocked[3]) {

                        belowButton[3].render(sb,yellowButtons[3],particles[3].getX(),particles[3].getY() - 135
                                ,smallBelowBtnWidth,smallBelowBtnHeight,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
                        if ((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[3].isClicked() &&
                                (ShowPlayersMainScreen.IsLocked[3])) {
                            // Price for index 3 is 20000 coins, the same as in the centre slot.
                            if ( !decreaseCoinIfPossible(20000) )
                                MainPage.showInsufficientCoinPage = true;
                            else{
                                decreaseCoin(20000,3);
                                ShowPlayersMainScreen.IsLocked[3] = false;
                            }

                        }
                        sb.draw(ShowPlayersMainScreen.GrayblackCharacterRegion[indexBlackCharacter],particles[3].getX() - 65,particles[3].getY() - 75, 130, 130);
                        lockSpine.setPosition(particles[3].getX(),particles[3].getY() - 40);
                        lockSpine.render(sb,delta,0f,false);
                        GamePlay.displayCoinSprite.render(sb,particles[3].getX()-50,particles[3].getY() - 150,
                                30
                                ,30,true,0);


                    }


                }


                break;

            case 4://Buttons below Hen Player
                if(!ShowPlayersMainScreen.IsLocked[4] && isShowBtn[4] && particles[4].getX()>200 && particles[4].getX()<850){
                    // Index 4 draws through render in both branches, picking gray or coloured from
                    // IsLocked.
                    render(sb,cam,delta,4);

                }else if(ShowPlayersMainScreen.IsLocked[4] && isShowBtn[4] && particles[4].getX()>200 && particles[4].getX()<850){
                    belowButton[4].render(sb,yellowButtons[4],particles[4].getX(),particles[4].getY() - 135
                            ,smallBelowBtnWidth,smallBelowBtnHeight,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
                    if((!MyInput.dragging) && (!MainPage.showInsufficientCoinPage) && belowButton[4].isClicked() &&
                            (ShowPlayersMainScreen.IsLocked[4])) {
                        // Price for index 4 is 50000 coins.
                        if ( !decreaseCoinIfPossible(50000) )
                            MainPage.showInsufficientCoinPage = true;
                        else{
                            decreaseCoin(50000,4);
                            ShowPlayersMainScreen.IsLocked[4] = false;
                        }

                    }
                    render(sb,cam,delta,4);
                    lockSpine.setPosition(particles[4].getX(),particles[4].getY() - 40);
                    lockSpine.render(sb,delta,0f,false);
                    GamePlay.displayCoinSprite.render(sb,particles[4].getX()-50,particles[4].getY() - 150,
                            30
                            ,30,true,0);


                }
                break;

            case 5://Buttons below old man Player
                if(isShowBtn[5] && particles[5].getX()>200 && particles[5].getX()<850){
                    // Shares counterOldCharacter with the large path.
                    counterOldCharacter++;
                    if (counterOldCharacter != 0 && counterOldCharacter % 8 == 0) {
                        counterOldCharacter = 0;
                        indexOldCharacter++;
                        if (indexOldCharacter == 15)
                            indexOldCharacter = 0;
                    }

                    if(!ShowPlayersMainScreen.IsLocked[5]){
                        // The small unlocked frame is 160x160, while the gray one below is 140x140
                        // at the same corner.
                        sb.draw(oldCharacterRegion[indexOldCharacter],particles[5].getX() - 80,particles[5].getY() - 60, 160, 160);

                    }else if(ShowPlayersMainScreen.IsLocked[5]){

                        belowButton[5].render(sb,yellowButtons[5],particles[5].getX(),particles[5].getY() - 135
                                ,smallBelowBtnWidth,smallBelowBtnHeight,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
                        if(!MyInput.dragging  && !MainPage.showInsufficientCoinPage && belowButton[5].isClicked() &&
                                (ShowPlayersMainScreen.IsLocked[5])) {
                            // Price for index 5 is 75000 coins.
                            if ( !decreaseCoinIfPossible(75000) )
                                MainPage.showInsufficientCoinPage = true;
                            else{
                                decreaseCoin(75000,5);
                                ShowPlayersMainScreen.IsLocked[5] = false;
                            }

                        }
                        sb.draw(ShowPlayersMainScreen.GrayoldCharacterRegion[indexOldCharacter],particles[5].getX() - 80,particles[5].getY() - 60, 140, 140);
                        lockSpine.setPosition(particles[5].getX(),particles[5].getY() - 40);
                        lockSpine.render(sb,delta,0f,false);
                        GamePlay.displayCoinSprite.render(sb,particles[5].getX()-50,particles[5].getY() - 150,
                                30
                                ,30,true,0);


                    }

                }

                break;





            case 6://Buttons below Girl Player
                if(isShowBtn[6] && particles[6].getX()>200 && particles[6].getX()<850){
                    // Shares counterGirlCharacter with the large path.
                    counterGirlCharacter++;
                    if (counterGirlCharacter != 0 && counterGirlCharacter % 8 == 0) {
                        counterGirlCharacter = 0;
                        indexGirlCharacter++;
                        if (indexGirlCharacter == 15)
                            indexGirlCharacter = 0;
                    }


                    if(!ShowPlayersMainScreen.IsLocked[6]){
                        // The small frame is 190x141 both unlocked and gray, while the large
                        // unlocked one is 418x316.
                        sb.draw(girlCharacterRegion[indexGirlCharacter],particles[6].getX() - 95,particles[6].getY() - 70, 190, 141);

                    }else if(ShowPlayersMainScreen.IsLocked[6]){

                        belowButton[6].render(sb,yellowButtons[6],particles[6].getX(),particles[6].getY() - 135
                                ,smallBelowBtnWidth,smallBelowBtnHeight,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),true);
                        if(!MyInput.dragging  && !MainPage.showInsufficientCoinPage && belowButton[6].isClicked() &&
                                (ShowPlayersMainScreen.IsLocked[6])) {
                            // Price for index 6 is 100000 coins.
                            if ( !decreaseCoinIfPossible(100000) )
                                MainPage.showInsufficientCoinPage = true;
                            else{
                                decreaseCoin(100000,6);
                                ShowPlayersMainScreen.IsLocked[6] = false;
                            }

                        }
                        sb.draw(ShowPlayersMainScreen.GraygirlCharacterRegion[indexGirlCharacter],particles[6].getX() - 95,particles[6].getY() - 70, 190, 141);
                        lockSpine.setPosition(particles[6].getX(),particles[6].getY() - 40);
                        lockSpine.render(sb,delta,0f,false);
                        GamePlay.displayCoinSprite.render(sb,particles[6].getX()-50,particles[6].getY() - 150,
                                30
                                ,30,true,0);


                    }

                }
                break;
        }
    }


    /**
     * Fills the three starting slot squares in green and the three base rectangles in yellow,
     * using the camera's projection, so the overlap zones that decide visibility and size can be
     * seen.
     */
    public void renderShape(SpriteBatch sb,OrthographicCamera camera){

        shapeRenderer.setProjectionMatrix(camera.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(0, 1, 0, 1);
        // These squares match packageRectangle for slots at X 250, 512 and 774, and Y 320.
        shapeRenderer.rect(122,192,256,256);
        shapeRenderer.rect(384,192,256,256);
        shapeRenderer.rect(646,192,256,256);
        shapeRenderer.setColor(1, 1, 0, 1);
        // The same three rectangles as baseRectangle in createRectangles.
        shapeRenderer.rect(200,270,100,100);
        shapeRenderer.rect(462,270,100,100);
        shapeRenderer.rect(724,270,100,100);



        shapeRenderer.end();
    }



    /**
     * Called first by render each frame: input is read before the tweens advance, so a press
     * starts its tweens in the same frame it is seen.
     */
    public void update(float delta){

        handleInput();

        // The step is fixed per call and does not use delta, so the glow's speed follows the frame
        // rate; it goes back to 0 after about 1805 calls, once it reaches -361.
        glowAngle-=0.2f;
        if(glowAngle<=-361)glowAngle=0;

        // Moves all nine particles; render reads their positions right after this.
        tweenManager.update(delta);

        leftClickButton.update(delta);
        rightClickButton.update(delta);

        // All seven price buttons are updated every frame, even those not drawn.
        belowButton[0].update(delta);
        belowButton[1].update(delta);
        belowButton[2].update(delta);
        belowButton[3].update(delta);
        belowButton[4].update(delta);
        belowButton[5].update(delta);
        belowButton[6].update(delta);



        backButton.update(delta);

    }


    /**
     * Shifts the carousel by one slot for an arrow press. A press is ignored while any tween runs,
     * including the 0.7-second opening tweens, so each shift starts from positions that have
     * settled.
     */
    private void handleInput(){
        // rightClickCount at 0 means the last slot is already shown at the right, so no further
        // forward shift is allowed.
        if(tweenManager.getRunningTweensCount()==0 && rightClickCount!=0 && rightClickButton.isClicked()) {

            // Captures the settled positions as starts with targets 262 to the left, before the
            // TweenNow calls read them.
            setPositionsOnForwardClick();

            // Each call replaces a particle with a new one at the captured start and tweens it, so
            // all seven slots move together.
            TweenNow(0,package1X1,package1Y1,package1X2,package1Y2);
            TweenNow(1,package2X1,package2Y1,package2X2,package2Y2);
            TweenNow(2,package3X1,package3Y1,package3X2,package3Y2);
            TweenNow(3,package4X1,package4Y1,package4X2,package4Y2);
            TweenNow(4,package5X1,package5Y1,package5X2,package5Y2);
            TweenNow(5,package6X1,package6Y1,package6X2,package6Y2);
            TweenNow(6,package7X1,package7Y1,package7X2,package7Y2);

            // After two forward shifts, slot index 3 settles at 1036 - 524 = 512, the centre, with
            // indexes 2 and 4 at 250 and 774.
            rightClickCount--;
            leftClickCount++;

        }
        // Cannot also fire in a frame with a forward press, since that press has just started
        // tweens and the running count is no longer zero.
        if(tweenManager.getRunningTweensCount()==0 && leftClickCount!=0 && leftClickButton.isClicked()){


            // Mirror of the forward case: targets lie 262 to the right of the settled positions.
            setPositionsOnBackwardClick();

            TweenNow(0,package1X1,package1Y1,package1X2,package1Y2);
            TweenNow(1,package2X1,package2Y1,package2X2,package2Y2);
            TweenNow(2,package3X1,package3Y1,package3X2,package3Y2);
            TweenNow(3,package4X1,package4Y1,package4X2,package4Y2);
            TweenNow(4,package5X1,package5Y1,package5X2,package5Y2);
            TweenNow(5,package6X1,package6Y1,package6X2,package6Y2);
            TweenNow(6,package7X1,package7Y1,package7X2,package7Y2);

            rightClickCount++;
            leftClickCount--;
        }

    }



    /**
     * Static loader that fills the shared regions and spines. It needs LoadingScreen.loadAssets
     * loaded, and MainPage.mainBG and GamePlay.pauseBGGlow set, and must run before any
     * ShopPlayers is constructed.
     */
    public static void imageLoading(){
        // Background and glow reuse regions owned by MainPage and GamePlay rather than loading
        // their own.
        Bg= MainPage.mainBG;
        BGGlow=GamePlay.pauseBGGlow;



        // setFilter acts on the whole Texture behind the region, so linear filtering applies to
        // every region that shares it.
        bgFramePanel=new TextureRegion(LoadingScreen.loadAssets.getTexture("bgframepanel"));
        bgFramePanel.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        shopText=new TextureRegion(LoadingScreen.loadAssets.getTexture("shoptextfont"));
        shopText.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        backImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("backbutton"));
        backImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        darkleftBtnImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("darkleftbutton"));
        darkleftBtnImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        darkrightBtnImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("darkrightbutton"));
        darkrightBtnImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        lightleftBtnImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("lightleftbutton"));
        lightleftBtnImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        lightrightBtnImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("lightrightbutton"));
        lightrightBtnImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        package2k=new TextureRegion(LoadingScreen.loadAssets.getTexture("package2k"));
        package2k.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        package5k=new TextureRegion(LoadingScreen.loadAssets.getTexture("package5k"));
        package5k.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        package10k=new TextureRegion(LoadingScreen.loadAssets.getTexture("package10k"));
        package10k.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        package15k=new TextureRegion(LoadingScreen.loadAssets.getTexture("package15k"));
        package15k.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        package25k=new TextureRegion(LoadingScreen.loadAssets.getTexture("package25k"));
        package25k.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        packagelifecoins=new TextureRegion(LoadingScreen.loadAssets.getTexture("packagelifecoins"));
        packagelifecoins.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        //button images
        yellowBtnImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("yellowbutton"));
        yellowBtnImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenBtnImage=new TextureRegion(LoadingScreen.loadAssets.getTexture("greenbutton"));
        greenBtnImage.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        // Price images indexed by player; renderSmallerButtons draws entry i under a locked slot
        // i.
        yellowButtons=new TextureRegion[7];
        yellowButtons[0]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg2kyellow"));
        yellowButtons[0].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        yellowButtons[1]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehoneyyellow"));
        yellowButtons[1].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        yellowButtons[2]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegreenyellow"));
        yellowButtons[2].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        yellowButtons[3]=new TextureRegion(LoadingScreen.loadAssets.getTexture("priceblackyellow"));
        yellowButtons[3].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        yellowButtons[4]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehenyellow"));
        yellowButtons[4].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        yellowButtons[5]=new TextureRegion(LoadingScreen.loadAssets.getTexture("priceoldyellow"));
        yellowButtons[5].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        yellowButtons[6]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegirlyellow"));
        yellowButtons[6].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);


        // Green price images, drawn under the centre slot by renderBiggerButtons.
        greenButtons=new TextureRegion[7];
        greenButtons[0]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pkg2kgreen"));
        greenButtons[0].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenButtons[1]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehoney"));
        greenButtons[1].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenButtons[2]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegreen"));
        greenButtons[2].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenButtons[3]=new TextureRegion(LoadingScreen.loadAssets.getTexture("priceblack"));
        greenButtons[3].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenButtons[4]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricehen"));
        greenButtons[4].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenButtons[5]=new TextureRegion(LoadingScreen.loadAssets.getTexture("priceold"));
        greenButtons[5].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        greenButtons[6]=new TextureRegion(LoadingScreen.loadAssets.getTexture("pricegirl"));
        greenButtons[6].getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);




        //Spines for unlocked players

        String atlasPath,jsonPath;
        // Each index gets a small and a large spine built from the same atlas and JSON, differing
        // only in scale.
        displaySpines=new SpineClass[7];
        bigdisplaySpines=new SpineClass[7];

        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        // Small versions use scales from 0.3 to 0.45 and large ones 0.4 to 0.6, so the same
        // skeleton grows as its slot reaches the centre.
        displaySpines[0]=new SpineClass(atlasPath,jsonPath);
        displaySpines[0].setScale(0.45f);
        displaySpines[0].setAnimation("animation_breathing");
        displaySpines[0].setSpeed(0.9f);



        bigdisplaySpines[0]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[0].setScale(0.6f);
        bigdisplaySpines[0].setAnimation("animation_breathing");
        bigdisplaySpines[0].setSpeed(0.9f);


        atlasPath="spinedata/orangeplayer/skeleton.atlas";
        jsonPath="spinedata/orangeplayer/skeleton.json";
        // Index 1 uses its own skeleton with the animation named animation, at scales 0.3 and 0.4.
        displaySpines[1]=new SpineClass(atlasPath,jsonPath);
        displaySpines[1].setScale(0.3f);
        displaySpines[1].setAnimation("animation");
        displaySpines[1].setSpeed(0.9f);


        bigdisplaySpines[1]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[1].setScale(0.4f);
        bigdisplaySpines[1].setAnimation("animation");
        bigdisplaySpines[1].setSpeed(0.9f);




        atlasPath="spinedata/greenplayer/skeleton.atlas";
        jsonPath="spinedata/greenplayer/skeleton.json";
        displaySpines[2]=new SpineClass(atlasPath,jsonPath);
        displaySpines[2].setScale(0.45f);
        displaySpines[2].setAnimation("animation");
        displaySpines[2].setSpeed(0.9f);

        bigdisplaySpines[2]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[2].setScale(0.6f);
        bigdisplaySpines[2].setAnimation("animation");
        bigdisplaySpines[2].setSpeed(0.9f);




        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        displaySpines[3]=new SpineClass(atlasPath,jsonPath);
        displaySpines[3].setScale(0.35f);
        displaySpines[3].setAnimation("animation_breathing");
        displaySpines[3].setSpeed(0.9f);

        bigdisplaySpines[3]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[3].setScale(0.55f);
        bigdisplaySpines[3].setAnimation("animation_breathing");
        bigdisplaySpines[3].setSpeed(0.9f);



        atlasPath="spinedata/hencharacter/skeleton.atlas";
        jsonPath="spinedata/hencharacter/skeleton.json";
        // Index 4 plays at speed 0.7, against 0.9 for indexes 0 to 3.
        displaySpines[4]=new SpineClass(atlasPath,jsonPath);
        displaySpines[4].setScale(0.4f);
        displaySpines[4].setAnimation("animation");
        displaySpines[4].setSpeed(0.7f);

        bigdisplaySpines[4]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[4].setScale(0.55f);
        bigdisplaySpines[4].setAnimation("animation");
        bigdisplaySpines[4].setSpeed(0.7f);




        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        // Indexes 5 and 6 play the shared skeleton at speed 0.5.
        displaySpines[5]=new SpineClass(atlasPath,jsonPath);
        displaySpines[5].setScale(0.45f);
        displaySpines[5].setAnimation("animation_breathing");
        displaySpines[5].setSpeed(0.5f);

        bigdisplaySpines[5]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[5].setScale(0.55f);
        bigdisplaySpines[5].setAnimation("animation_breathing");
        bigdisplaySpines[5].setSpeed(0.5f);





        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        displaySpines[6]=new SpineClass(atlasPath,jsonPath);
        displaySpines[6].setScale(0.45f);
        displaySpines[6].setAnimation("animation_breathing");
        displaySpines[6].setSpeed(0.5f);

        bigdisplaySpines[6]=new SpineClass(atlasPath,jsonPath);
        bigdisplaySpines[6].setScale(0.55f);
        bigdisplaySpines[6].setAnimation("animation_breathing");
        bigdisplaySpines[6].setSpeed(0.5f);



        /*
         * Black player frames
         *
         * */
        blackPlayerAtlas=LoadingScreen.loadAssets.getTextureAtlas("blackplayerpack");
        // Frames are looked up by name plus index 0..14; if an index is missing, findRegion
        // returns null and the setFilter call throws.
        blackCharacterRegion=new TextureRegion[15];

        for (int i = 0; i < 15; i++) {
            TextureAtlas.AtlasRegion region1 =  blackPlayerAtlas.findRegion("black", i);
            region1.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            blackCharacterRegion[i]=new TextureRegion(region1);
        }



        /*
         * Girl player frames
         *
         * */
        girlPlayerAtlas=LoadingScreen.loadAssets.getTextureAtlas("girlcharacteratlas");
        // The array length sets the frame count, which must equal the 15 that the frame-index wrap
        // uses.
        girlCharacterRegion=new TextureRegion[15];
        for(int i = 0; i < girlCharacterRegion.length; i++){
            TextureAtlas.AtlasRegion region = girlPlayerAtlas.findRegion("skeleton-animation", i);
            region.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            girlCharacterRegion[i] = new TextureRegion(region);

        }




        /*
         * Old player frames
         *
         * */
        oldCharacterAtlas=LoadingScreen.loadAssets.getTextureAtlas("oldplayeratlas");
        // Same 15-frame lookup for index 5, from a separate atlas.
        oldCharacterRegion=new TextureRegion[15];
        for(int i = 0; i< oldCharacterRegion.length; i++){
            TextureAtlas.AtlasRegion region = oldCharacterAtlas.findRegion("skeleton-animation", i);
            region.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            oldCharacterRegion[i] = new TextureRegion(region);
        }





        //Gray spines for locked players
        GraydisplaySpines=new SpineClass[7];
        // Gray counterparts, built in the same order and with the same per-index speeds as the
        // coloured spines.
        GraybigdisplaySpines=new SpineClass[7];


        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        GraydisplaySpines[0]=new SpineClass(atlasPath,jsonPath);
        GraydisplaySpines[0].setScale(0.35f);
        GraydisplaySpines[0].setAnimation("animation_breathing");
        GraydisplaySpines[0].setSpeed(0.9f);

        GraybigdisplaySpines[0]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[0].setScale(0.55f);
        GraybigdisplaySpines[0].setAnimation("animation_breathing");
        GraybigdisplaySpines[0].setSpeed(0.9f);



        atlasPath="spinedata/grayorangeplayer/skeleton.atlas";
        jsonPath="spinedata/grayorangeplayer/skeleton.json";
        // Index 1's locked spines come from a gray skeleton, scaled 0.3 small and 0.35 large.
        GraydisplaySpines[1]=new SpineClass(atlasPath,jsonPath);
        GraydisplaySpines[1].setScale(0.3f);
        GraydisplaySpines[1].setAnimation("animation");
        GraydisplaySpines[1].setSpeed(0.9f);


        GraybigdisplaySpines[1]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[1].setScale(0.35f);
        GraybigdisplaySpines[1].setAnimation("animation");
        GraybigdisplaySpines[1].setSpeed(0.9f);






        atlasPath="spinedata/graygreenplayer/skeleton.atlas";
        jsonPath="spinedata/graygreenplayer/skeleton.json";
        GraydisplaySpines[2]=new SpineClass(atlasPath,jsonPath);
        GraydisplaySpines[2].setScale(0.45f);
        GraydisplaySpines[2].setAnimation("animation");
        GraydisplaySpines[2].setSpeed(0.9f);

        GraybigdisplaySpines[2]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[2].setScale(0.5f);
        GraybigdisplaySpines[2].setAnimation("animation");
        GraybigdisplaySpines[2].setSpeed(0.9f);







        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        GraydisplaySpines[3]=new SpineClass(atlasPath,jsonPath);
        GraydisplaySpines[3].setScale(0.35f);
        GraydisplaySpines[3].setAnimation("animation_breathing");
        GraydisplaySpines[3].setSpeed(0.9f);

        GraybigdisplaySpines[3]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[3].setScale(0.55f);
        GraybigdisplaySpines[3].setAnimation("animation_breathing");
        GraybigdisplaySpines[3].setSpeed(0.9f);










        atlasPath="spinedata/grayhenplayer/skeleton.atlas";
        jsonPath="spinedata/grayhenplayer/skeleton.json";
        GraydisplaySpines[4]=new SpineClass(atlasPath,jsonPath);
        GraydisplaySpines[4].setScale(0.4f);
        GraydisplaySpines[4].setAnimation("animation");
        GraydisplaySpines[4].setSpeed(0.7f);

        GraybigdisplaySpines[4]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[4].setScale(0.5f);
        GraybigdisplaySpines[4].setAnimation("animation");
        GraybigdisplaySpines[4].setSpeed(0.7f);







        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        GraydisplaySpines[5]=new SpineClass(atlasPath,jsonPath);
        GraydisplaySpines[5].setScale(0.45f);
        GraydisplaySpines[5].setAnimation("animation_breathing");
        GraydisplaySpines[5].setSpeed(0.5f);

        GraybigdisplaySpines[5]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[5].setScale(0.55f);
        GraybigdisplaySpines[5].setAnimation("animation_breathing");
        GraybigdisplaySpines[5].setSpeed(0.5f);








        atlasPath="spinedata/loadingcharacter/skeleton.atlas";
        jsonPath="spinedata/loadingcharacter/skeleton.json";
        GraydisplaySpines[6]=new SpineClass(atlasPath,jsonPath);
        // Index 6's small gray spine is scaled 0.2, smaller than the 0.45 used for its coloured
        // small spine.
        GraydisplaySpines[6].setScale(0.2f);
        GraydisplaySpines[6].setAnimation("animation_breathing");
        GraydisplaySpines[6].setSpeed(0.5f);

        GraybigdisplaySpines[6]=new SpineClass(atlasPath,jsonPath);
        GraybigdisplaySpines[6].setScale(0.55f);
        GraybigdisplaySpines[6].setAnimation("animation_breathing");
        GraybigdisplaySpines[6].setSpeed(0.5f);


        //Lock spines shown over locked players
        atlasPath="spinedata/lockspine/skeleton.atlas";
        jsonPath="spinedata/lockspine/skeleton.json";
        // One skeleton is loaded twice at scales 0.4 and 0.55, for the small and large slots.
        lockSpine=new SpineClass(atlasPath,jsonPath);
        lockSpine.setScale(0.4f);
        lockSpine.setAnimation("animation");
        lockSpine.setSpeed(0.9f);

        biglockSpine=new SpineClass(atlasPath,jsonPath);
        biglockSpine.setScale(0.55f);
        biglockSpine.setAnimation("animation");
        biglockSpine.setSpeed(0.9f);









    }


    /**
     * Creates the tween manager and all nine particles, and starts their opening tweens.
     */
    private void TweenInitialize(){
        tweenManager=new TweenManager();
        // Nine entries: seven slots, the title at 7 and the back button at 8.
        particles=new Particle[9];


        // Registration is global to Tween, so it must come before any Tween.to on a Particle; the
        // TweenNow calls below rely on it.
        Tween.registerAccessor(Particle.class,new ParticleAccessor());

        // At start each slot's end X equals its start X, so these tweens move nothing, yet they
        // keep the manager busy for 0.7 seconds and block arrow presses until then.
        TweenNow(0,package1X1,package1Y1,package1X2,package1Y2);//For Ninja
        TweenNow(1,package2X1,package2Y1,package2X2,package2Y2);//For Orange
        TweenNow(2,package3X1,package3Y1,package3X2,package3Y2);//For Green
        TweenNow(3,package4X1,package4Y1,package4X2,package4Y2);//For Otaku
        TweenNow(4,package5X1,package5Y1,package5X2,package5Y2);//For Hen
        TweenNow(5,package6X1,package6Y1,package6X2,package6Y2);//For Old Person
        TweenNow(6,package7X1,package7Y1,package7X2,package7Y2);//For Girl

        // Title and back button drop in over 0.4 seconds, finishing before the slot tweens do.
        TweenNowShopText(7,shopTextX1,shopTextY1,shopTextX2,shopTextY2);
        TweenNowShopText(8,backBtnX1,backBtnY1,backBtnX2,backBtnY2);


    }


    /**
     * Replaces particles[index] with a fresh Particle at the start point, then tweens it over 0.7
     * seconds with the accessor's type 3 and a two-value target. Back.INOUT overshoots at both
     * ends, so during a shift a slot briefly moves past its start and end positions.
     */
    private void TweenNow(int index,float startX,float startY,float EndX,float EndY){
        particles[index]=new Particle();
        particles[index].setX(startX);
        particles[index].setY(startY);
        Tween.to(particles[index], 3, 0.7f)
                .ease(Back.INOUT)
                .target(EndX,EndY)
                .start(tweenManager);
    }

    /**
     * Same pattern with a 0.1-second delay and a 0.5-second run; the delayed tween still counts
     * toward the running-tween count that handleInput checks.
     */
    private void TweenNow2(int index,float startX,float startY,float EndX,float EndY){
        particles[index]=new Particle();
        particles[index].setX(startX);
        particles[index].setY(startY);
        Tween.to(particles[index], 3, 0.5f)
                .delay(0.1f)
                .ease(Back.INOUT)
                .target(EndX,EndY)
                .start(tweenManager);
    }


    /**
     * Same pattern over 0.4 seconds, used for the title and back button particles.
     */
    private void TweenNowShopText(int index,float startX,float startY,float EndX,float EndY){
        particles[index]=new Particle();
        particles[index].setX(startX);
        particles[index].setY(startY);
        Tween.to(particles[index], 3, 0.4f)
                .ease(Back.INOUT)
                .target(EndX,EndY)
                .start(tweenManager);
    }

    /**
     * Same pattern with a 0.2-second delay and a 0.6-second run.
     */
    private void TweenNowBuyButton(int index,float startX,float startY,float EndX,float EndY){
        particles[index]=new Particle();
        particles[index].setX(startX);
        particles[index].setY(startY);
        Tween.to(particles[index], 3, 0.6f)
                .delay(0.2f)
                .ease(Back.INOUT)
                .target(EndX,EndY)
                .start(tweenManager);
    }



    /**
     * Builds the three fixed base zones and the first slot squares from the start positions.
     */
    private void createRectangles(){

        baseRectangle=new Rectangle[3];
        // Base zones span X 200..300, 462..562 and 724..824, all at Y 270..370, one inside each
        // visible slot.
        baseRectangle[0]=new Rectangle(200,270,100,100);
        baseRectangle[1]=new Rectangle(462,270,100,100);
        baseRectangle[2]=new Rectangle(724,270,100,100);

        packageRectangle=new Rectangle[totalPlayers];
        // Centred 256 squares from the start positions; render replaces them every frame from the
        // particles.
        packageRectangle[0]=new Rectangle(package1X1-128,package1Y1-128,256,256);
        packageRectangle[1]=new Rectangle(package2X1-128,package2Y1-128,256,256);
        packageRectangle[2]=new Rectangle(package3X1-128,package3Y1-128,256,256);
        packageRectangle[3]=new Rectangle(package4X1-128,package4Y1-128,256,256);
        packageRectangle[4]=new Rectangle(package5X1-128,package5Y1-128,256,256);
        packageRectangle[5]=new Rectangle(package6X1-128,package6Y1-128,256,256);
        packageRectangle[6]=new Rectangle(package7X1-128,package7Y1-128,256,256);


    }

    /**
     * Creates the scale animations with rates picked at random inside narrow ranges, then the
     * buttons that use them.
     */
    private void createButton(){

        float s=MathUtils.random(0.0008f,0.0009f);
        zoomScaleAnimation=new ScaleAnimation(s,s, 0.9f, 0.9f);

        scaleAnimation=new ScaleAnimation(MathUtils.random(0.0003f,0.0004f),MathUtils.random(0.0003f,0.0004f),
                0.85f,0.85f);

        s=MathUtils.random(0.0002f,0.0003f);
        smallZoomScaleAnimation=new ScaleAnimation(s,s, 0.9f, 0.9f);

        // backButton shares smallZoomScaleAnimation, which render advances each frame.
        backButton=new GameButton(backImage,cam, smallZoomScaleAnimation);
        leftClickButton=new GameButton(lightleftBtnImage,cam);
        rightClickButton=new GameButton(darkrightBtnImage,cam);

        belowButton=new GameButton[totalPlayers];
        // All seven price buttons share one zoomScaleAnimation; each render call passes its own
        // image region.
        belowButton[0]=new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
        belowButton[1]=new GameButton(greenBtnImage,cam,zoomScaleAnimation);
        belowButton[2]=new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
        belowButton[3]=new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
        belowButton[4]=new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
        belowButton[5]=new GameButton(yellowBtnImage,cam,zoomScaleAnimation);
        belowButton[6]=new GameButton(yellowBtnImage,cam,zoomScaleAnimation);


    }

    /**
     * Lays out seven slots at Y 320, spaced 262 apart from X 250, so only the first three start
     * inside the base zones.
     */
    public void setPositions(){
        package1X1=250;
        package1Y1=320;
        // End equals start for the opening tween, so slots appear in place without sliding.
        package1X2=package1X1;
        package1Y2=320;

        package2X1=512;
        package2Y1=320;
        package2X2=package2X1;
        package2Y2=320;

        package3X1=774;
        package3Y1=320;
        package3X2=package3X1;
        package3Y2=320;

        // Slots 3 to 6 start to the right of the visible area and enter only through forward
        // shifts.
        package4X1=1036;
        package4Y1=320;
        package4X2=package4X1;
        package4Y2=320;

        package5X1=1298;
        package5Y1=320;
        package5X2=package5X1;
        package5Y2=320;

        package6X1=1560;
        package6Y1=320;
        package6X2=package6X1;
        package6Y2=320;

        package7X1=1822;
        package7Y1=320;
        package7X2=package7X1;
        package7Y2=320;



        // getRegionWidth() is an int, so the halving drops any remainder; a width of 301 gives 150
        // and an X of 362.
        shopTextX1=512-shopText.getRegionWidth()/2;
        // The title starts at Y 1000 and drops to 500.
        shopTextY1=1000;
        shopTextX2=512-shopText.getRegionWidth()/2;
        shopTextY2=500;

        // The back button drops from Y 1000 to 600 at X 50.
        backBtnX1=50;
        backBtnY1=1000;
        backBtnX2=50;
        backBtnY2=600;


    }


    /**
     * Sets each slot's next tween to run from its current particle position to 262 further left,
     * the spacing used by setPositions, so one press moves every slot exactly one place.
     */
    public void setPositionsOnForwardClick() {
        // Reads the live particle, so this must run before TweenNow replaces it; after a settled
        // tween the position equals the previous target.
        package1X1=particles[0].getX();
        package1Y1=particles[0].getY();
        package1X2=package1X1-262;
        package1Y2=package1Y1;

        package2X1=particles[1].getX();
        package2Y1=particles[1].getY();
        package2X2=package2X1-262;
        package2Y2=package2Y1;

        package3X1=particles[2].getX();
        package3Y1=particles[2].getY();
        package3X2=package3X1-262;
        package3Y2=package3Y1;

        package4X1=particles[3].getX();
        package4Y1=particles[3].getY();
        package4X2=package4X1-262;
        package4Y2=package4Y1;

        package5X1=particles[4].getX();
        package5Y1=particles[4].getY();
        package5X2=package5X1-262;
        package5Y2=package5Y1;

        package6X1=particles[5].getX();
        package6Y1=particles[5].getY();
        package6X2=package6X1-262;
        package6Y2=package6Y1;

        package7X1=particles[6].getX();
        package7Y1=particles[6].getY();
        package7X2=package7X1-262;
        package7Y2=package7Y1;
    }
    
    /**
     * Mirror of the forward case, with each target 262 to the right of the current position.
     */
    public void setPositionsOnBackwardClick(){

        package1X1=particles[0].getX();
        package1Y1=particles[0].getY();
        package1X2=package1X1+262;
        package1Y2=package1Y1;

        package2X1=particles[1].getX();
        package2Y1=particles[1].getY();
        package2X2=package2X1+262;
        package2Y2=package2Y1;

        package3X1=particles[2].getX();
        package3Y1=particles[2].getY();
        package3X2=package3X1+262;
        package3Y2=package3Y1;

        package4X1=particles[3].getX();
        package4Y1=particles[3].getY();
        package4X2=package4X1+262;
        package4Y2=package4Y1;

        package5X1=particles[4].getX();
        package5Y1=particles[4].getY();
        package5X2=package5X1+262;
        package5Y2=package5Y1;

        package6X1=particles[5].getX();
        package6Y1=particles[5].getY();
        package6X2=package6X1+262;
        package6Y2=package6Y1;

        package7X1=particles[6].getX();
        package7Y1=particles[6].getY();
        package7X2=package7X1+262;
        package7Y2=package7Y1;
    }


    /**
     * Despite its name, it only computes and returns whether slot index overlaps any of the three
     * base zones; render stores the result in isShowBtn.
     */
    public boolean setVisibility(int index){
        return (packageRectangle[index].overlaps(baseRectangle[0]) || packageRectangle[index].overlaps(baseRectangle[1])
                || packageRectangle[index].overlaps(baseRectangle[2])   );
    }





}
