/*
 * Scrolls a repeating row of ground decorations from right to left along the bottom of the screen,
 * holding four plants as parallel lists of x, y and type id. The constructor builds the first row,
 * and render draws each plant and then moves it left while GamePlay.canUpdate is set. Once the
 * front plant is off screen, it is dropped and a new one is appended at the back. Each new type is
 * drawn at random from the candidate list that setPlanttype built from the type before it. The
 * static imageLoading must fill the shared texture regions before render draws anything.
 */
package GameLogic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;

import screens.GamePlay;
import screens.LoadingScreen;

public class WaterPlants {

    /**
     * Parallel to plantIdList, so index i in each list describes the same plant, ordered front
     * (left) to back (right).
     */
    private ArrayList<Float> positionX, positionY;
    /**
     * plantTypeList holds the candidate ids for the next plant, and plantIdList holds the id of
     * each plant on screen.
     */
    private ArrayList<Integer> plantTypeList, plantIdList;

    private int size, randomType, typeSize;
    /**
     * fixedGap plus randomgap is the spacing between neighbouring plants, and tempX is the
     * distance each plant moves left per render call.
     */
    private float fixedGap, randomgap, tempX , xx, x1;

    /**
     * Shared by every instance and null until imageLoading runs.
     */
    public static TextureRegion pigskeleton, bush, browngrass, yellowgrass, stone1, stone2, greenplant, redplant;
    public static TextureRegion yellowplant;

    public WaterPlants(){
        initializeData();

        // Must follow initializeData, which resets tempX to 0, or the row would never move.
        tempX = 5.0f;
    }

    /**
     * The movement is a fixed tempX per call and does not use delta.
     */
    public void render(SpriteBatch sb , float delta) {
        for(int i = 0;i<positionX.size() ;i++){
            // Ids 0 to 8 each map to one texture. Green plants are drawn scaled to 220 by 106, and
            // the pig skeleton is drawn 5 pixels lower than the rest.
            if(plantIdList.get(i) == 0){
                sb.draw(yellowplant, positionX.get(i), 0);
            }
            if(plantIdList.get(i) == 1){
                sb.draw(greenplant, positionX.get(i), 0, 220, 106);
            }
            if(plantIdList.get(i) == 2){
                sb.draw(redplant, positionX.get(i), 0);
            }
            if(plantIdList.get(i) == 3){
                sb.draw(pigskeleton, positionX.get(i), -5);
            }
            else if(plantIdList.get(i)==4){
                sb.draw(bush, positionX.get(i), 0);
            }
            else if(plantIdList.get(i) == 5){
                sb.draw(yellowgrass, positionX.get(i), 0);
            }
            else if(plantIdList.get(i)==6){
                sb.draw(browngrass, positionX.get(i), 0);
            }
            else if(plantIdList.get(i)==7){
                sb.draw(stone1, positionX.get(i), 0);
            }
            else if(plantIdList.get(i)==8){
                sb.draw(stone2, positionX.get(i), 0);
            }
            if(GamePlay.canUpdate){
                xx = positionX.get(i) - tempX;
                positionX.set(i, xx);
            }
        }
        // Recycle the leftmost plant once it is off screen and append a new one at the end
        if(positionX.get(0) < -300){
            positionX.remove(0);
            positionY.remove(0);
            plantIdList.remove(0);

            // Spacing stays constant because randomgap is picked once per instance. With randomgap
            // 150 and the last plant at 1000, the new plant goes to 1450.
            size = positionX.size();
            xx = positionX.get(size - 1);
            positionX.add(xx + fixedGap + randomgap);

            typeSize = plantTypeList.size();
            // Picks from the candidates left by the previously appended plant, then narrows the
            // list again for the plant after this one.
            randomType = MathUtils.random(0, typeSize - 1);

            plantIdList.add(plantTypeList.get(randomType));
            setPlanttype(plantTypeList.get(randomType));
            positionY.add(0.0f);
        }
    }

    private void initializeData(){

        fixedGap = 300.0f;
        // Chosen once here, so every gap in this instance is the same, between 400 and 500.
        randomgap = MathUtils.random(100, 200);

        tempX = 0;
        xx = x1 = randomType= typeSize = 0;
        plantIdList = new ArrayList<Integer>();
        positionX = new ArrayList<Float>();
        positionY = new ArrayList<Float>();

        plantTypeList = new ArrayList<Integer>();

        // The first plant may be any of the nine types.
        for (int i = 0; i < 9; i++) {
            plantTypeList.add(i);
        }
        for (int i = 0; i < 4; i++) {

            // With a gap of 450, the starting x values are 0, 450, 900 and 1350.
            positionX.add(x1);
            x1 = x1 + fixedGap + randomgap;

            positionY.add(0.0f);

            if(i==0){
                typeSize = plantTypeList.size();
                randomType = MathUtils.random(0,typeSize-1);
                plantIdList.add(plantTypeList.get(randomType));
                setPlanttype(plantTypeList.get(randomType));
            }
            else {
                typeSize = plantTypeList.size();
                randomType = MathUtils.random(0,typeSize-1);
                plantIdList.add(plantTypeList.get(randomType));
                setPlanttype(plantTypeList.get(randomType));
            }

        }
    }

    // Fills the candidate list for the next plant, excluding types that may not follow the given one
    private void setPlanttype(int val){
        // The list is rebuilt from scratch, so it never keeps candidates from an earlier call.
        if(plantTypeList.size()>0)plantTypeList.clear();

        // Every case leaves out the given type, so no two neighbours match. Types 0 and 2 also
        // exclude each other, so those two never sit side by side. Values outside 0 to 8 leave the
        // list empty.
        switch(val){
            case 0:
                plantTypeList.add(1);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 1:
                plantTypeList.add(0);
                plantTypeList.add(2);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 2:
                plantTypeList.add(1);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 3:
                plantTypeList.add(0);
                plantTypeList.add(1);
                plantTypeList.add(2);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 4:
                plantTypeList.add(0);
                plantTypeList.add(1);
                plantTypeList.add(2);
                plantTypeList.add(3);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 5:
                plantTypeList.add(0);
                plantTypeList.add(1);
                plantTypeList.add(2);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(6);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 6:
                plantTypeList.add(0);
                plantTypeList.add(1);
                plantTypeList.add(2);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(7);
                plantTypeList.add(8);
                break;
            case 7:
                plantTypeList.add(0);
                plantTypeList.add(1);
                plantTypeList.add(2);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(8);
                break;
            case 8:
                plantTypeList.add(0);
                plantTypeList.add(1);
                plantTypeList.add(2);
                plantTypeList.add(3);
                plantTypeList.add(4);
                plantTypeList.add(5);
                plantTypeList.add(6);
                plantTypeList.add(7);
                break;
        }
    }

    /**
     * Linear filtering on each texture keeps scaled draws, such as the resized green plant,
     * smooth.
     */
    public static void imageLoading(){
        pigskeleton = new TextureRegion(LoadingScreen.loadAssets.getTexture("pigskeleton"));
        pigskeleton.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        bush = new TextureRegion(LoadingScreen.loadAssets.getTexture("bush"));
        bush.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        browngrass = new TextureRegion(LoadingScreen.loadAssets.getTexture("browngrass"));
        browngrass.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        yellowgrass = new TextureRegion(LoadingScreen.loadAssets.getTexture("yellowgrass"));
        yellowgrass.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        stone1 = new TextureRegion(LoadingScreen.loadAssets.getTexture("stone1"));
        stone1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        stone2 = new TextureRegion(LoadingScreen.loadAssets.getTexture("stone2"));
        stone2.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        greenplant = new TextureRegion(LoadingScreen.loadAssets.getTexture("greenplantt"));
        greenplant.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        redplant = new TextureRegion(LoadingScreen.loadAssets.getTexture("redplantt"));
        redplant.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        yellowplant = new TextureRegion(LoadingScreen.loadAssets.getTexture("yellowplantt"));
        yellowplant.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
}
