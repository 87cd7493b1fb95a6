/*
 * Animates two full-screen shutter images sliding off screen: the left one moves up and to the
 * left, the right one down and to the right, each by one screen size. Each image is driven by its
 * own MoveToPosition, started at construction, and is drawn only while that mover reports it is
 * moving, so it disappears once the move ends. The opening plays once per instance, since nothing
 * shown restarts the movers.
 */
package GameLogic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvavan.platformdash.MyGame;

import handlers.MoveToPosition;

public class Shutter {


    private MoveToPosition moveToPosition;
    private MoveToPosition moveToPosition2;
    private float x1,y1;
    private float x3,y3;
    private float leftX1, leftY1, leftX2, leftY2;
    private float rightX1, rightY1, rightX2, rightY2;
    private TextureRegion leftshutter, rightshutter;


    public Shutter(TextureRegion left, TextureRegion right){

        leftshutter = left;
        rightshutter = right;
        initializeData();

    }

    private void initializeData() {

        setPositionsBack();

    }

    public void render(SpriteBatch sb, float delta){

        if(moveToPosition.isMoving()){
            moveToPosition.update();
            // The mover's X and Y are added to the start corner, so they act as an offset from (0,
            // 0).
            x1 = leftX1 + moveToPosition.X;
            y1 = leftY1 + moveToPosition.Y;
            sb.draw(leftshutter, x1, y1, MyGame.V_WIDTH, MyGame.V_HEIGHT);
        }
        if(moveToPosition2.isMoving()){
            moveToPosition2.update();
            x3 = rightX1 + moveToPosition2.X;
            y3 = rightY1 + moveToPosition2.Y;
            sb.draw(rightshutter, x3, y3, MyGame.V_WIDTH, MyGame.V_HEIGHT);
        }



    }

    /**
     * Despite the name, it sets both start points at the origin and the end points one screen
     * away, then creates fresh movers that start at once.
     */
    private void setPositionsBack(){

        leftX2 = -1024;
        leftY2 = 640;
        leftX1 = 0;
        leftY1 = 0;
        rightX2 = 1024;
        rightY2 = -640;
        rightX1 = 0;
        rightY1 = 0;

        moveToPosition = new MoveToPosition();
        moveToPosition.Move2Position(leftX1, leftY1, leftX2, leftY2, 100);

        moveToPosition2 = new MoveToPosition();
        moveToPosition2.Move2Position(rightX1, rightY1, rightX2, rightY2, 100);

    }

}
