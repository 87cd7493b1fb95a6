/*
 * Scrolls a wood sprite right to left across the bottom and respawns it off screen once it leaves.
 * All position state is static, so every instance shares and moves the same sprite.
 */
package GameLogic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.GamePlay;
import screens.LoadingScreen;

public class ShowWood {

    public static TextureRegion wood;
    public static float x1;
    public static float y1;
    public static float speed;
    public static int targetWood;

    public ShowWood(){

        initializeData();

    }

    private void initializeData() {

        x1 = 2048;
        y1 = 0;
        speed = 5;
    }

    public void render(SpriteBatch sb, float delta){

        update(delta);
        sb.draw(wood, x1, y1, 600, 100);

    }

    private void update(float delta){

        // Moves 5 px per render only while MyBackground allows scrolling through
        // GamePlay.canUpdate and the run distance has reached targetWood.
        if(GamePlay.canUpdate && GamePlay.distance >= targetWood) {
            x1 -= speed;
        }
        // After reaching -2048 the sprite resets to 2048 and waits until GamePlay.distance grows
        // by 150 more.
        if(x1 <= -2048){
            x1 = 2048;
            targetWood = GamePlay.distance + 150;
        }
    }

    public static void imageLoading(){

        wood = new TextureRegion(LoadingScreen.loadAssets.getTexture("wood"));
        wood.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        x1 = 2048;
        y1 = 0;
        speed = 5;
    }
}
