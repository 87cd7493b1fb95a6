/*
 * Raw input handler, last in MyGame's multiplexer, that turns back-key presses into
 * MyGame.BackPress. It copies each touch-down, drag and touch-up position into static MyInput
 * fields, scaled to the 1024 by 640 virtual size and also flipped to a bottom-left origin.
 */
package controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.telvavan.platformdash.MyGame;

//for adding touch coordinates

public class MyInputProcessor  extends InputAdapter{  
	
	
	
	@Override
	public boolean keyDown(int k){
		// BACK or ESCAPE sets BackPress; any other key clears it.
		if(k==Input.Keys.BACK||k==Input.Keys.ESCAPE){  //for handling back
			MyGame.BackPress=true;
			return true;
		}else{
			MyGame.BackPress=false;
		}
		return false;
	}
	@Override
    public boolean keyUp(int k){
		return true;
	}
	@Override
	public boolean keyTyped(char c){
		return true;
	}
	
	@Override
	public boolean touchDown(int x,int y,int pointer,int button){
		//for scaling
		MyInput.up=false;
		MyInput.previousDrag=false;
		// Integer scaling to virtual units: on a 2048 by 1280 screen, a touch at (1000, 320) gives
		// DownX 500 and DownY 160.
		MyInput.DownX= x*MyGame.V_WIDTH/Gdx.graphics.getWidth();
		MyInput.DownY= y*MyGame.V_HEIGHT/Gdx.graphics.getHeight();
		
		
		//for negative
		MyInput.New_DownX= MyInput.DownX;
		// Screen y grows downward but the camera's y grows upward, so the example above becomes
		// 640 - 160 = 480.
		MyInput.New_DownY=   MyGame.V_HEIGHT-MyInput.DownY;
		
		
		MyInput.down=true;
		MyInput.dragging=false;
		return false;
	}
	@Override
	public boolean touchUp(int x,int y,int pointer,int button){
		MyInput.up=true;
		MyInput.dragging=false;
		//for scaling
		MyInput.UpX= x*MyGame.V_WIDTH/Gdx.graphics.getWidth();
		MyInput.UpY= y*MyGame.V_HEIGHT/Gdx.graphics.getHeight();
		//for negative
		MyInput.New_UpX= MyInput.UpX;
		MyInput.New_UpY=   MyGame.V_HEIGHT-MyInput.UpY;	
		MyInput.down=false;
		MyInput.dragging=false;
		return false;
	}
	@Override
	public boolean touchDragged(int x,int y,int pointer){
		MyInput.up=false;
		MyInput.previousDrag=true;
		MyInput.dragging=true;
		//for scaling
		MyInput.DragX= x*MyGame.V_WIDTH/Gdx.graphics.getWidth();
		MyInput.DragY= y*MyGame.V_HEIGHT/Gdx.graphics.getHeight();
		//for negative
		MyInput.New_DragX= MyInput.DragX;
		MyInput.New_DragY=   MyGame.V_HEIGHT-MyInput.DragY;	
		MyInput.down=true;
		
		return false;
	}
	@Override
	public boolean mouseMoved(int x,int y){
		return false;
	}
	@Override
	public boolean scrolled(float amountX, float amountY){
		return false;
	}
	

}
