/*
 * Builds, draws and removes a left-to-right row of Box2D platform tiles plus occasional special
 * platforms. The constructor lays out five starting positions and creates a TileBody for each.
 * Every type after the first is picked from a candidate list that setList rebuilds from the
 * previous type, so no type ever follows itself. createNextPlatform then appends one platform per
 * call; when GamePlay.specialBodyCounter is 0 it first inserts a SpecialPlatform in a widened gap,
 * and setSpecialList and setListSecond choose the types around it. render draws each body by its
 * type and advances the per-type TileBody behaviour; imageLoading must have filled the static
 * texture regions before the first render, and the static fields are shared by every Platform
 * instance.
 */
package physicsworld;

import GameLogic.DrawStarsOnSpikes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import screens.GamePlay;
import screens.LoadingScreen;

/**
 * Per-platform data lives in parallel lists. Index i of platFormPositionsList, tileBodyArrayList,
 * platformRectangle, activePlatforms and drawStarsOnSpikesArrayList describes the same platform,
 * because every creation path appends to all five together.
 */
public class Platform {

    /**
     * Box2D world that every TileBody and SpecialPlatform is created in, and that
     * destroyAllPlatformsFromWorld removes bodies from.
     */
    private World world;
    /**
     * Consulted in render only to check that the player is standing before a shrinking platform
     * may shrink.
     */
    private MyContactListener cl;

    /**
     * Static, so creating a new Platform replaces the list for every user. This class allocates it
     * but never adds to it; render pairs entry i with tileBodyArrayList entry i, so entry i must
     * hold that TileBody's body or null.
     */
    public static ArrayList<Body> platformBodyList;
    /**
     * Recreated empty by initializeData; createNextPlatform keeps at most two entries, dropping
     * the oldest when a third is added.
     */
    public static ArrayList<SpecialPlatform> specialPlatformArrayList;
    /**
     * One TileBody per platform; its type field selects the drawing and update branch in render.
     */
    public ArrayList<TileBody> tileBodyArrayList;
    /**
     * Holds a star effect only for type 6 platforms and null for every other type, so indices stay
     * aligned with tileBodyArrayList.
     */
    public ArrayList<DrawStarsOnSpikes> drawStarsOnSpikesArrayList;
    /**
     * Shared regions filled by imageLoading; cheese is the same object as plainTile, and
     * tempCheeseRegion is cut from the separately created cheeseTexture.
     */
    public static TextureRegion plainTile, verticalPlainTile,spikyTile, spikyTileGreen,spikyTileRed, spikes, cheese, tempCheeseRegion,singleTile;
    /**
     * Created directly from an internal file in imageLoading rather than taken from
     * LoadingScreen.loadAssets.
     */
    public static Texture cheeseTexture;

    /**
     * Static gate for shrinking: initializeData resets it to false, and render lets a type 5
     * platform shrink only while it is true.
     */
    public static boolean touchedShrinkingPlatform;
    /**
     * shrinkWidth holds the drawn width of the latest type 5 platform; tempX and tempY are scratch
     * values for setPlatformXY.
     */
    private float shrinkWidth, tempX, tempY;

    /**
     * Size of specialPlatformArrayList after the latest add or removal in createNextPlatform.
     */
    private int size;
    /**
     * Platform size in pixels, 180 by 50 after initializeData, and the horizontal distance between
     * neighbouring platforms, 440 after setPlatformXY.
     */
    public float platformWidth, platformHeight,gap;
    /**
     * Running x of the next starting platform while setPlatformXY lays them out.
     */
    private float platform1X;
    /**
     * Type of the platform being created; setPlatformXY forces 0 so the first starting platform is
     * always type 0.
     */
    private int type;
    /**
     * Type of the newest platform; it decides the candidates for the next regular platform and, in
     * createNextPlatform, the candidates for the next special type.
     */
    public static int previousType;
    public static int previousSpecialType;

    /**
     * Number of platforms created so far. It always equals platFormPositionsList.size(), so
     * totalPlatforms - 1 indexes the newest position.
     */
    public int totalPlatforms;
    /**
     * Centre of the platform most recently added by createNextPlatform.
     */
    public float x, y;
    /**
     * x of the special platform placed by createNextPlatform.
     */
    private float t;

    /**
     * Types allowed for the next regular platform, rebuilt by setList or setListSecond after every
     * pick.
     */
    private ArrayList<Integer> nextPlatformIdList;
    /**
     * Special types allowed for the next special platform, rebuilt by setSpecialList.
     */
    private ArrayList<Integer> nextSpecialPlatformIdList;
    private int listSize;
    private int listRandomNo;
    /**
     * Platform centres in the same pixel units as platformWidth, one per platform in creation
     * order.
     */
    public ArrayList<Vector2> platFormPositionsList;
    /**
     * Per-platform box anchored at the platform's bottom-left corner, as wide as the platform and
     * 35 pixels taller; e.g. centre (540, 260) gives x 450, y 235, size 180 by 85.
     */
    public ArrayList<Rectangle> platformRectangle;
    /**
     * Per-platform flag, created false; render only lets a type 5 platform shrink while its flag
     * is true.
     */
    public ArrayList<Boolean> activePlatforms;
    private int specialListSize;
    private int specialType;

    /**
     * Stores the world and listener before initializeData, because body creation there needs the
     * world.
     */
    public Platform(final World world,final MyContactListener cl) {
        this.world = world;
        this.cl = cl;
        initializeData();
    }

    /**
     * Resets counters and static state, lays out the starting positions, then creates their
     * bodies. setPlatformXY must run first because it seeds both the positions and the first
     * candidate list that createPlatformsBodies draws from.
     */
    private void initializeData() {
        touchedShrinkingPlatform = false;
        size = 0;
        platformWidth = 180;
        platformHeight = 50;
        type = 0;
        t = 0;
        previousType = 0;
        previousSpecialType = 0;
        x = 0;
        y = 0;
        listSize = 0;
        listRandomNo = 0;
        specialListSize = 0;
        specialType = 0;
        specialPlatformArrayList = new ArrayList<SpecialPlatform>();
        nextPlatformIdList = new ArrayList<Integer>();
        nextSpecialPlatformIdList = new ArrayList<Integer>();
        setPlatformXY();
        createPlatformsBodies();
    }

    /**
     * Draws every platform by the type of its TileBody and, for moving types, advances that
     * TileBody once per frame unless the game is paused or the shop is open; special platforms
     * follow. Body positions are in meters, so they are scaled by B2DVars.PPM and shifted by half
     * the drawn size to centre the texture on the body.
     */
    public void render(SpriteBatch sb, float deltaTime) {
        for (int i = 0; i < platformBodyList.size(); i++) {
            // Null body slots are skipped in every branch.
            if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 0) {
                sb.draw(plainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM  -  platformWidth/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM -  platformHeight/2, platformWidth, platformHeight);
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 1) {
                // Types 1 and 2 are drawn rotated about their centre by the body angle, converted
                // from radians to degrees.
                sb.draw(plainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM  -  platformWidth/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM -  platformHeight/2, platformWidth/2, platformHeight/2, platformWidth, platformHeight, 1, 1, (float) Math.toDegrees(platformBodyList.get(i).getAngle()));
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 2) {
                sb.draw(plainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM  -  platformWidth/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM -  platformHeight/2, platformWidth/2, platformHeight/2, platformWidth, platformHeight, 1, 1,(float) Math.toDegrees(platformBodyList.get(i).getAngle()));
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 3) {
                sb.draw(plainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM  -  platformWidth/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM -  platformHeight/2, platformWidth, platformHeight);
                // Shaking is advanced from render, so it stops whenever the game is paused or the
                // shop is open.
                if (!GamePlay.isPauseBtnClicked && !GamePlay.shopping) {
                    tileBodyArrayList.get(i).update_ShakingHorizontally(i);
                }
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 4) {
                sb.draw(plainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM  -  platformWidth/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM -  platformHeight/2, platformWidth, platformHeight);
                if (!GamePlay.isPauseBtnClicked && !GamePlay.shopping) {
                    tileBodyArrayList.get(i).update_ShakingVertically(i);
                }
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 5) {
                tempCheeseRegion.setRegion(tempCheeseRegion, 0, 0, (int) shrinkWidth, tempCheeseRegion.getRegionHeight());
                // The drawn width comes from the TileBody each frame and the tile stays centred on
                // the body; e.g. width 120 is drawn from body x minus 60.
                shrinkWidth = tileBodyArrayList.get(i).getShrinkWidth();
                sb.draw(plainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM - shrinkWidth/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM - platformHeight/2, shrinkWidth, platformHeight);
                // Shrinking needs all of: this platform marked active, the shared touch flag set,
                // the contact listener reporting the player on the ground, and no pause or shop.
                if(activePlatforms.get(i) && !GamePlay.isPauseBtnClicked && touchedShrinkingPlatform && cl.isPlayerOnGround() && !GamePlay.shopping) {
                    tileBodyArrayList.get(i).update_Shrinker(i);
                }
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).SpikeBody != null && tileBodyArrayList.get(i).type == 6) {
                // Spike platforms are drawn only while their separate spike body exists; spikes
                // sit at the spike body position, 5 pixels above the centred tile outline.
                sb.draw(spikes, tileBodyArrayList.get(i).SpikeBody.getPosition().x * B2DVars.PPM  -  platformWidth/2, 5 + (tileBodyArrayList.get(i).SpikeBody.getPosition().y * B2DVars.PPM -  platformHeight/2), platformWidth, platformHeight);
                // The 225 by 143 tile image is centred horizontally by subtracting 112 and lowered
                // 20 pixels below centre. Its colour follows the spike timers: plain while
                // spikeTime is at most 1, green for 2 to 3, both only while spikeFlag1 is false.
                if (!tileBodyArrayList.get(i).spikeFlag1 && (tileBodyArrayList.get(i).spikeTime <= 1)) {
                    sb.draw(spikyTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 112, platformBodyList.get(i).getPosition().y * B2DVars.PPM - 71 - 20, 225, 143);
                } else if (!tileBodyArrayList.get(i).spikeFlag1 && (tileBodyArrayList.get(i).spikeTime >= 2 && tileBodyArrayList.get(i).spikeTime <= 3)) {
                    sb.draw(spikyTileGreen, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 112, platformBodyList.get(i).getPosition().y * B2DVars.PPM - 71 - 20, 225, 143);
                } else if (tileBodyArrayList.get(i).spikeTime2 == 0 && (tileBodyArrayList.get(i).spikeTime >= 4 && tileBodyArrayList.get(i).spikeTime <= 6)) {
                    // With spikeTime2 at 0 and spikeTime 4 to 6, red shows at 4 always and at 5 or
                    // 6 only once spikeFlag1 is set; e.g. spikeTime 5 with spikeFlag1 false draws
                    // no tile image that frame.
                    if(tileBodyArrayList.get(i).spikeTime == 4){
                        sb.draw(spikyTileRed, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 112, platformBodyList.get(i).getPosition().y * B2DVars.PPM - 71 - 20, 225, 143);
                    }else {
                        if (tileBodyArrayList.get(i).spikeFlag1 && tileBodyArrayList.get(i).spikeTime!=4) {
                            sb.draw(spikyTileRed, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 112, platformBodyList.get(i).getPosition().y * B2DVars.PPM - 71 - 20, 225, 143);
                        }
                    }
                }else if (tileBodyArrayList.get(i).spikeFlag1 && (tileBodyArrayList.get(i).spikeTime2 >= 0 && tileBodyArrayList.get(i).spikeTime2 <= 4)) {
                        // Once spikeFlag1 is set and none of the earlier windows matched, red also
                        // shows while spikeTime2 is 0 to 4.
                        sb.draw(spikyTileRed, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 112, platformBodyList.get(i).getPosition().y * B2DVars.PPM - 71 - 20, 225, 143);
                }
                // Drawn after the chain above, so at spikeTime 6 with spikeFlag2 set, green lands
                // on top of any red drawn this frame.
                if (tileBodyArrayList.get(i).spikeFlag2 && (tileBodyArrayList.get(i).spikeTime == 6) && (tileBodyArrayList.get(i).spikeTime2 == 0)) {
                    sb.draw(spikyTileGreen, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 112, platformBodyList.get(i).getPosition().y * B2DVars.PPM - 71 - 20, 225, 143);
                }
                // Spike timing also stops once the player has touched spikes, freezing the current
                // image.
                if (!GamePlay.isPauseBtnClicked && !Player.touchedSpikes && !GamePlay.shopping) {
                    tileBodyArrayList.get(i).update_StraightSpiker(i, deltaTime);
                }
                // Stars show only while spikeFlag1 is set and spikeUp is false. isReInitialize
                // latches so reset runs once and later frames just render; nothing in this class
                // clears the latch.
                if (drawStarsOnSpikesArrayList.get(i) != null) {
                    if (tileBodyArrayList.get(i).spikeFlag1 && !tileBodyArrayList.get(i).spikeUp) {
                        if (!drawStarsOnSpikesArrayList.get(i).isReInitialize) {
                            drawStarsOnSpikesArrayList.get(i).isReInitialize = true;
                            drawStarsOnSpikesArrayList.get(i).reset();
                        }
                        drawStarsOnSpikesArrayList.get(i).render(sb, deltaTime);
                    }
                }
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 7) {
                // Type 7 uses the smaller 100 by 50 tile image centred on the body instead of
                // platformWidth.
                sb.draw(singleTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM - 50, platformBodyList.get(i).getPosition().y * B2DVars.PPM  -  25, 100, 50);
                if (!GamePlay.isPauseBtnClicked && !GamePlay.shopping) {
                    tileBodyArrayList.get(i).update_ShakingVertically(i);
                }
            } else if (platformBodyList.get(i) != null && tileBodyArrayList.get(i).type == 8) {
                // Type 8 swaps width and height, drawing a 50 by 180 upright tile rotated about
                // its centre by the body angle.
                sb.draw(verticalPlainTile, platformBodyList.get(i).getPosition().x * B2DVars.PPM  -  platformHeight/2, platformBodyList.get(i).getPosition().y * B2DVars.PPM - platformWidth/2, platformHeight/2, platformWidth/2, platformHeight, platformWidth, 1, 1, (float) Math.toDegrees(platformBodyList.get(i).getAngle()));
                if (!GamePlay.isPauseBtnClicked && !GamePlay.shopping) {
                    tileBodyArrayList.get(i).update_ShakingVertically(i);
                }
            }
        }
        // Special platforms are drawn after all tiles, so they appear on top. Types 2 and 3 share
        // the breakable path and update only while their own activePlatforms flag is set.
        for (int i = 0; i < specialPlatformArrayList.size(); i++) {
            if (specialPlatformArrayList.get(i) != null && specialPlatformArrayList.get(i).specialType == 0) {
                specialPlatformArrayList.get(i).renderChainedBody(sb);
            } else if (specialPlatformArrayList.get(i) != null && specialPlatformArrayList.get(i).specialType == 1) {
                specialPlatformArrayList.get(i).renderHangingBody(sb);
            } else if (specialPlatformArrayList.get(i) != null && specialPlatformArrayList.get(i).specialType == 2) {
                if(specialPlatformArrayList.get(i).activePlatforms){
                    specialPlatformArrayList.get(i).updatebreakableBody();
                }
                specialPlatformArrayList.get(i).renderBreakableBody(sb);
            } else if (specialPlatformArrayList.get(i) != null && specialPlatformArrayList.get(i).specialType == 3) {
                if(specialPlatformArrayList.get(i).activePlatforms){
                    specialPlatformArrayList.get(i).updatebreakableBody();
                }
                specialPlatformArrayList.get(i).renderBreakableBody(sb);
            } else if (specialPlatformArrayList.get(i) != null && specialPlatformArrayList.get(i).specialType == 4) {
               specialPlatformArrayList.get(i).renderBlueStone(sb);
            }
        }
    }

    /**
     * Must run before any render, since it fills the static regions that render draws. Each
     * texture gets linear filtering because render scales and rotates the images.
     */
    public static void imageLoading() {
        plainTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("plaintile"));
        plainTile.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        spikyTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("spiketile"));
        spikyTile.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        spikes = new TextureRegion(LoadingScreen.loadAssets.getTexture("spikes"));
        spikes.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // cheese is an alias of plainTile, not a copy; tempCheeseRegion gets its own texture from
        // the file and starts out covering the full plainTile region size.
        cheese = plainTile;
        cheeseTexture = new Texture(Gdx.files.internal("res/images/plaintile.png"));
        cheeseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tempCheeseRegion = new TextureRegion(cheeseTexture, 0, 0, cheese.getRegionWidth(), cheese.getRegionHeight());
        tempCheeseRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        singleTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("twotile"));
        singleTile.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        verticalPlainTile = new TextureRegion(LoadingScreen.loadAssets.getTexture("verticalplaintile"));
        verticalPlainTile.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        spikyTileRed = new TextureRegion(LoadingScreen.loadAssets.getTexture("spikytilered"));
        spikyTileRed.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        spikyTileGreen = new TextureRegion(LoadingScreen.loadAssets.getTexture("spikytilegreen"));
        spikyTileGreen.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Lays out five starting centres from x 100 in steps of gap, giving x 100, 540, 980, 1420 and
     * 1860, each with a random y from 250 to 280. It then forces type 0 for the first platform and
     * builds the candidate list for the second.
     */
    private void setPlatformXY() {
        totalPlatforms = 5;
        platform1X = 100;
        gap = 440;
        platFormPositionsList = new ArrayList<Vector2>();
        platformRectangle = new ArrayList<Rectangle>();
        activePlatforms = new ArrayList<Boolean>();
        for (int i = 0; i < totalPlatforms; i++) {
            tempX = platform1X;
            tempY = MathUtils.random(250,280);
            platform1X = tempX + gap;
            platFormPositionsList.add(new Vector2(tempX, tempY));
        }
        type = 0;
        previousType = type;
        setList(type);
        specialType = 0;
    }

    /**
     * Rebuilds the candidates for the platform after one of the given type. No case lists its own
     * type, so neighbouring platforms never share a type; e.g. after type 1 the next is 0, 3, 4 or
     * 7. A type outside 0 to 8 matches no case and leaves the list empty.
     */
    private void setList(int type) {
        if (nextPlatformIdList.size() > 0) {
            nextPlatformIdList.clear();
        }
        switch (type) {
            case 0:
                nextPlatformIdList.add(1);
                nextPlatformIdList.add(2);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(6);
                nextPlatformIdList.add(7);
                nextPlatformIdList.add(8);
                break;
            case 1:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(7);
                break;
            case 2:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(7);
                break;
            case 3:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(1);
                nextPlatformIdList.add(2);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(6);
                nextPlatformIdList.add(7);
                nextPlatformIdList.add(8);
                break;
            case 4:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(1);
                nextPlatformIdList.add(2);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(6);
                nextPlatformIdList.add(7);
                nextPlatformIdList.add(8);
                break;
            case 5:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(1);
                nextPlatformIdList.add(2);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(7);
                break;

            case 6:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(7);
                break;

            case 7:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(1);
                nextPlatformIdList.add(2);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(6);
                break;
            case 8:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(7);
                break;
        }
    }

    /**
     * Candidate regular types for the platform after a special platform: 0 to 6 after special type
     * 0, and 0, 3 or 5 after types 1 to 4. These cases cover every type that setSpecialList can
     * produce.
     */
    private void setListSecond(int type) {
        if (nextPlatformIdList.size() > 0) {
            nextPlatformIdList.clear();
        }
        switch (type) {
            case 0:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(1);
                nextPlatformIdList.add(2);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(4);
                nextPlatformIdList.add(5);
                nextPlatformIdList.add(6);
                break;
            case 1:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(5);
                break;
            case 2:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(5);
                break;
            case 3:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(5);
                break;
            case 4:
                nextPlatformIdList.add(0);
                nextPlatformIdList.add(3);
                nextPlatformIdList.add(5);
                break;

        }
    }

    /**
     * Candidate special types after a regular platform of the given type. Every type from 0 to 7
     * allows all of 0 to 4, while type 8 excludes special type 1.
     */
    private void setSpecialList(int type) {
        if (nextSpecialPlatformIdList.size() > 0) {
            nextSpecialPlatformIdList.clear();
        }
        switch (type) {
            case 0:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
            case 1:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
            case 2:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
            case 3:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
            case 4:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
            case 5:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;

            case 6:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;

            case 7:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(1);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
            case 8:
                nextSpecialPlatformIdList.add(0);
                nextSpecialPlatformIdList.add(2);
                nextSpecialPlatformIdList.add(3);
                nextSpecialPlatformIdList.add(4);
                break;
        }
    }

    /**
     * Creates one TileBody per starting position. The first uses the preset type 0, every later
     * one is drawn at random from the list left by the previous pick, and each appends matching
     * entries to all per-platform lists.
     */
    private void createPlatformsBodies() {
        platformBodyList = new ArrayList<Body>();
        tileBodyArrayList = new ArrayList<TileBody>();
        drawStarsOnSpikesArrayList = new ArrayList<DrawStarsOnSpikes>();
        for (int i = 0; i < platFormPositionsList.size(); i++) {
            if (i != 0) {
                listSize = nextPlatformIdList.size();
                // MathUtils.random with int bounds is inclusive, so 0 to listSize - 1 covers every
                // index.
                listRandomNo = MathUtils.random(0, listSize - 1);
                type = nextPlatformIdList.get(listRandomNo);
                previousType = type;
                // Rebuilding the list with the new type prepares candidates for the next iteration
                // or for createNextPlatform.
                setList(previousType);
            }
            tileBodyArrayList.add(new TileBody(world, platFormPositionsList.get(i).x, platFormPositionsList.get(i).y, type, platformWidth, platformHeight));
            platformRectangle.add(new Rectangle(platFormPositionsList.get(i).x - platformWidth/2,platFormPositionsList.get(i).y - platformHeight/2, platformWidth,platformHeight + 35));
            activePlatforms.add(false);
            if(type == 6){
                // Star effect placed 95 pixels left of centre (half the width plus 5) and 35
                // above; other types get null so the index still matches.
                drawStarsOnSpikesArrayList.add(new DrawStarsOnSpikes(platFormPositionsList.get(i).x - platformWidth/2 - 5,platFormPositionsList.get(i).y + 35));
            }else {
                drawStarsOnSpikesArrayList.add(null);
            }
        }
    }

    /**
     * Appends one platform after the newest. When GamePlay.specialBodyCounter is 0, a special
     * platform goes one gap past the newest and the regular one two gaps plus 150 past it; e.g.
     * newest x 1860 puts the special at 2300 and the platform at 2890. Otherwise the platform goes
     * one gap on, at 2300.
     */
    public void createNextPlatform() {
        x = platFormPositionsList.get(totalPlatforms - 1).x;
        y = MathUtils.random(250,280);
        if(GamePlay.specialBodyCounter == 0) {
            t = x + gap;
            x += (gap * 2) + 150;
        }else {
            x+=gap;
        }
        if (GamePlay.specialBodyCounter == 0) {
            // The special type is picked from candidates for the newest regular type, and the
            // special platform shares the new platform's random y.
            setSpecialList(previousType);
            specialListSize = nextSpecialPlatformIdList.size();
            listRandomNo = MathUtils.random(0, specialListSize - 1);
            specialType = nextSpecialPlatformIdList.get(listRandomNo);
            previousSpecialType = specialType;
            specialPlatformArrayList.add(new SpecialPlatform(world, t, y, specialType));
            size = specialPlatformArrayList.size();
            // At most two special platforms are kept: a third entry removes the oldest from the
            // list.
            if (size == 3) {
                specialPlatformArrayList.remove(0);
                size = specialPlatformArrayList.size();
            }
            // Special types 1 and 4 pull the next platform closer, by 140 and 130 pixels; e.g.
            // 2890 becomes 2750 after type 1.
            if (specialPlatformArrayList.get(size - 1).specialType == 1) {
                x -= 140;
            }
            if (specialPlatformArrayList.get(size - 1).specialType == 4) {
                x -= 130;
            }

            // The regular type after a special platform comes from setListSecond; setList then
            // prepares candidates for the platform after it.
            setListSecond(specialType);
            listSize = nextPlatformIdList.size();
            listRandomNo = MathUtils.random(0, listSize - 1);
            type = nextPlatformIdList.get(listRandomNo);
            previousType = type;
            setList(previousType);
        } else {
            // Without a special platform, the list left by the previous pick is used directly.
            listSize = nextPlatformIdList.size();
            listRandomNo = MathUtils.random(0, listSize - 1);
            type = nextPlatformIdList.get(listRandomNo);
            previousType = type;
            setList(previousType);
        }
        // Each per-platform list gets exactly one entry here and totalPlatforms grows to match,
        // which keeps the lists aligned and the last-index lookup at the top valid.
        platFormPositionsList.add(new Vector2(x, y));
        tileBodyArrayList.add(new TileBody(world, x, y, type, platformWidth, platformHeight));
        platformRectangle.add(new Rectangle(x - platformWidth/2,y - platformHeight/2, platformWidth,platformHeight + 35));
        activePlatforms.add(false);
        if(type == 6){
            drawStarsOnSpikesArrayList.add(new DrawStarsOnSpikes(x  - platformWidth/2 - 5,y + 35));
        }else {
            drawStarsOnSpikesArrayList.add(null);
        }
        totalPlatforms++;
    }

    /**
     * Removes every platform body from the world and empties the shared body list. User data is
     * overwritten with the string "null" before each destroy. Only platformBodyList is emptied;
     * tileBodyArrayList and the other per-platform lists keep their entries.
     */
    public void destroyAllPlatformsFromWorld() {
        for (int i = 0; i < platformBodyList.size(); i++) {
            if (platformBodyList.get(i) != null) {
                platformBodyList.get(i).setUserData("null");
                world.destroyBody(platformBodyList.get(i));
                platformBodyList.set(i, null);
            }
        }
        if (platformBodyList.size() > 0) {
            platformBodyList.clear();
        }
    }

    /**
     * For each special platform, joints are destroyed before bodies, because Box2D removes a
     * body's joints along with it and the later joint calls would otherwise refer to destroyed
     * joints. The list is emptied afterwards.
     */
    public void destroyAllSpecialPlatforms() {
        for (int i = 0; i < specialPlatformArrayList.size(); i++) {
            if (specialPlatformArrayList.get(i) != null) {
                specialPlatformArrayList.get(i).destroyAllPlatformChainedJointsFromWorld();
                specialPlatformArrayList.get(i).destroyAllHangingJointsFromWorld();
                specialPlatformArrayList.get(i).destroyAllPlatformChainedBodiesFromWorld();
                specialPlatformArrayList.get(i).destroyAllHangingBodiesFromWorld();
                specialPlatformArrayList.set(i, null);
            }
        }
        if (specialPlatformArrayList.size() > 0) {
            specialPlatformArrayList.clear();
        }
    }
}
