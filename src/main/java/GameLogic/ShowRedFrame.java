/*
 * Flashes a full-screen red overlay for ten render calls, then removes itself from
 * GamePlay.showRedFrameArrayList on the following calls.
 */
package GameLogic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvavan.platformdash.MyGame;

import screens.GamePlay;

public class ShowRedFrame {

    private int ctr;

    public ShowRedFrame(){
        ctr = 0;
    }

    public void render(SpriteBatch sb, TextureRegion redframe){
        ctr++;
        // The counter is per instance, so each flash lasts ten frames no matter when it was added.
        if(ctr <= 10){
            sb.draw(redframe, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
        }else if(GamePlay.showRedFrameArrayList.size() > 0){
            GamePlay.showRedFrameArrayList.remove(this);
        }
    }

}
