/*
 * Scrolls two 1024-wide ground strips to the left side by side, wrapping each one to the right
 * edge once it has fully left the screen. On every wrap it advances an ID that swaps textures
 * among five shared regions, so the ground keeps changing. The static imageLoading must run before
 * any instance renders. Movement and texture changes happen only while GamePlay.canUpdate is true.
 * Otherwise the strips are drawn where they last stood.
 */
package GameLogic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import screens.GamePlay;
import screens.LoadingScreen;

public class DarkSand {
	
	public static TextureRegion darksand1;
	public static TextureRegion darksand2;
	public static TextureRegion darksand3;
	public static TextureRegion darksand4;
	public static TextureRegion darksand5;
	public static TextureRegion mainDarkSand1;
	public static TextureRegion mainDarkSand2;
	
	private float width;
	private float y1;
	private float speed;
	private float x1;
	private float x2;
	private int darkSandID;
	private float tempx1;
	private float tempx2;
	
	public DarkSand(){
		
		initializeData();
	} 
	
	/**
	 * Strip 1 starts at x = 0 and strip 2 directly to its right at x = 1024, which matches the
	 * 1024 width.
	 */
	private void initializeData(){
		width = 1024;
		y1 = 0;
		speed = 5;
		x1 = 0;
		x2 = width;
		tempx1 = x1;
		tempx2 = x2;
		darkSandID = 1;
	}
	
	public void render(SpriteBatch sb, float delta){
		if(GamePlay.canUpdate){
			update(delta);
			setFrame(darkSandID);		
		}
		sb.draw(mainDarkSand1, tempx1, y1, width, darksand1.getRegionHeight());
		sb.draw(mainDarkSand2, tempx2, y1, width, darksand2.getRegionHeight());
	}
	
	/**
	 * On each wrap, the case for the new ID changes only the strip that just jumped to the right,
	 * so the strip still on screen keeps its texture. For example, at ID 2 strip 1 has wrapped and
	 * becomes darksand3, while strip 2 stays darksand2. Over IDs 2 to 10 and back to 1, the newly
	 * assigned textures run 3, 4, 5, 1, 2 twice.
	 */
	private void setFrame(int DarkSandFrame) {
		switch(DarkSandFrame){
		case 1:
			mainDarkSand1 = darksand1;
			mainDarkSand2 = darksand2;
			break;
		case 2:
			mainDarkSand2 = darksand2;
			mainDarkSand1 = darksand3;
			break;
		case 3:
			mainDarkSand1 = darksand3;
			mainDarkSand2 = darksand4;
			break;
		case 4:
			mainDarkSand2 = darksand4;
			mainDarkSand1 = darksand5;
			break;
		case 5:
			mainDarkSand1 = darksand5;
			mainDarkSand2 = darksand1;
			break;
			
		case 6:
			mainDarkSand2 = darksand1;
			mainDarkSand1 = darksand2;
			break;
		case 7:
			mainDarkSand1 = darksand2;
			mainDarkSand2 = darksand3;
			break;
		case 8:
			mainDarkSand2 = darksand3;
			mainDarkSand1 = darksand4;
			break;
		case 9:
			mainDarkSand1 = darksand4;
			mainDarkSand2 = darksand5;
			break;
		case 10:
			mainDarkSand2 = darksand5;
			mainDarkSand1 = darksand1;
			break;
		default :
			break;
		}
	}

	/**
	 * Each call moves the strips 5 units, not scaled by delta, so scroll speed follows the frame
	 * rate. Trace: after 205 calls x1 = -1025 and x2 = -1, so the first check puts strip 2 at 0
	 * and strip 1 at 1024 and advances the ID. IDs run from 1 to 10 and then wrap to 1.
	 */
	private void update(float delta){
		x1 -= speed;
		tempx1 =x1;
		x2 -=  speed;
		tempx2= x2;
		if(tempx1 < -1024){
			tempx2 = 0;
			tempx1 = 1024;
			x1= tempx1;
			x2 = tempx2;
			darkSandID++;
			if(darkSandID == 11){
				darkSandID = 1;
			}
		}
		if(tempx2 < -1024){
			tempx1 = 0;
			tempx2 = 1024;
			x1= tempx1;
			x2 = tempx2;
			darkSandID++;
			if(darkSandID == 11){
				darkSandID = 1;
			}
		}
	}
	
	/**
	 * This must run before any DarkSand renders, because render reads these statics. It also sets
	 * the first pair of textures shown.
	 */
	public static void imageLoading(){
		darksand1 = new TextureRegion(LoadingScreen.loadAssets.getTexture("darksand01"));
	    darksand1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		darksand2 = new TextureRegion(LoadingScreen.loadAssets.getTexture("darksand02"));
	    darksand2.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		darksand3 = new TextureRegion(LoadingScreen.loadAssets.getTexture("darksand03"));
	    darksand3.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	    darksand4 = new TextureRegion(LoadingScreen.loadAssets.getTexture("darksand04"));
	    darksand4.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	    darksand5 = new TextureRegion(LoadingScreen.loadAssets.getTexture("darksand05"));
	    darksand5.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    mainDarkSand1 = darksand1;
	    mainDarkSand2 = darksand2;     
	}
}
