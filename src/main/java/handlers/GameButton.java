/*
 * Draws a texture region centred on a point and hit-tests pointer input against the rectangle it
 * was last drawn in. Every render variant stores the position and size it was given, and update or
 * Update_with_PreventDrag then compare the MyInput coordinates with that stored rectangle. Call
 * render before the update methods in each frame, so clicks are tested where the button now
 * appears. The scaled variants draw around the centre, using either a ScaleAnimation that they
 * advance or scale factors passed in by the caller.
 */
package handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import controller.MyInput;

public class GameButton
{
	private OrthographicCamera cam;
	private Vector3 vec;
	private TextureRegion region;
	
	private boolean clicked;
	private float x,y;
	private float width,height;
	/**
	 * Only the third constructor sets this; the variants that take isScale read its scale factors
	 * on every call.
	 */
	private ScaleAnimation scaleAnimation;
	private boolean isScale;
	private float finalWidth,finalHeight;
	

	/**
	 * Width and height start at the final size, so the button can be hit-tested at x,y before it
	 * is first drawn.
	 */
	public GameButton(TextureRegion region, OrthographicCamera cam,float x,float y,float finalWidth,float finalHeight)
	{
		this.region = region;
		this.cam = cam;
		this.x = x;
		this.y = y;
		vec = new Vector3();
		this.finalWidth = finalWidth;
		this.finalHeight = finalHeight;
		this.width = finalWidth;
		this.height = finalHeight;
		
	}
	
	/**
	 * Size comes from the region's pixel size, and x and y stay 0 until a render call sets them.
	 */
	public GameButton(TextureRegion region, OrthographicCamera cam)
	{
		
		this.region = region;
		this.cam = cam;
		vec = new Vector3();
		this.width = this.region.getRegionWidth();
		this.height = this.region.getRegionHeight();
		
	}
	
	public GameButton(TextureRegion region, OrthographicCamera cam,ScaleAnimation scaleAnimation)
	{
		
		this.region = region;
		this.cam = cam;
		this.scaleAnimation = scaleAnimation;
		vec = new Vector3();
		width  = this.region.getRegionWidth();
		height = this.region.getRegionHeight();
		
	}
	
	/**
	 * Subtracting half the size makes x,y the centre: x=100 and width=40 draw from 80 to 120.
	 */
	public void render(SpriteBatch sb, float x, float y)
	{
		this.x = x;
		this.y = y;
		
		sb.draw(region,x - width/2,y - height/2,width,height);
	}
	
	public void render(SpriteBatch sb,float x,float y,float finalWidth,float finalHeight)
	{
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		sb.draw(region,x - width/2,y - height/2,width,height);
	}
	
	/**
	 * Position and size are stored even when isShow is false, so a hidden button still reacts to
	 * clicks in that rectangle.
	 */
	public void render(boolean isShow,SpriteBatch sb,float x,float y,float finalWidth,float finalHeight)
	{
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		if(isShow)
		sb.draw(region,x - width/2,y - height/2,width,height);
	}
	
	/**
	 * The region passed in is drawn for this call only; the stored region is left unchanged.
	 */
	public void render(SpriteBatch sb ,TextureRegion region, float x,float y,float finalWidth,float finalHeight)
	{
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		sb.draw(region,x - width/2,y - height/2,width,height);
	}
	
	/**
	 * Passing width/2 and height/2 as the origin makes scaling grow around the centre. With
	 * isScale false the animation is not advanced, so its current scale is held.
	 */
	public void render(SpriteBatch sb ,TextureRegion region, float x,float y,float finalWidth,float finalHeight,boolean isScale)
	{
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		this.isScale = isScale;
		if(isScale)
		{
		
			scaleAnimation.update();
			
		}
		
			sb.draw(region,x - width/2,y - height/2,width/2,height/2,width,height,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),0);
		
	}
	
/**
 * The animation advances whenever isScale is true, even on calls where show is false.
 */
public void render(boolean show,SpriteBatch sb ,TextureRegion region, float x,float y,float finalWidth,float finalHeight,boolean isScale)
	{
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		this.isScale = isScale;
		if(isScale)
		{
		
			scaleAnimation.update();
			
		}
		if(show )
			sb.draw(region,x - width/2,y - height/2,width/2,height/2,width,height,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),0);
		
	}
	
public void render(SpriteBatch sb,float x,float y,float finalWidth,float finalHeight,boolean isScale)
{
	this.x = x;
	this.y = y;
	this.width = finalWidth;
	this.height = finalHeight;
	this.isScale = isScale;
	if(isScale)
	{
	
		scaleAnimation.update();
		
	}
	sb.draw(region,x - width/2,y - height/2,width/2,height/2,width,height,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),0);
}
	
	/**
	 * Scale changes only the drawn size; hit-testing still uses the unscaled width and height.
	 */
	public void render(SpriteBatch sb,float x,float y,float finalWidth,float finalHeight,float scaleX,float scaleY,boolean isShow)
	{
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		if(isShow)
			sb.draw(region,x - width/2,y - height/2,width/2,height/2,width,height,scaleX,scaleY,0);
	}
	
	/**
	 * Replaces the stored region, so later render calls that take no region draw region1.
	 */
	public void render(SpriteBatch sb,TextureRegion region1,float x,float y,float finalWidth,float finalHeight,float scaleX,float scaleY,boolean isShow)
	{
		this.region = region1;
		this.x = x;
		this.y = y;
		this.width = finalWidth;
		this.height = finalHeight;
		if(isShow)
			sb.draw(region1,x - width/2,y - height/2,width/2,height/2,width,height,scaleX,scaleY,0);
	}
	
public void render(boolean show,SpriteBatch sb,TextureRegion region1,float x,float y,float finalWidth,float finalHeight,float scaleX,float scaleY,boolean isShow)
{
	this.region = region1;
	this.x = x;
	this.y = y;
	this.width = finalWidth;
	this.height = finalHeight;
	if(show && isShow)
		sb.draw(region1,x - width/2,y - height/2,width/2,height/2,width,height,scaleX,scaleY,0);
}
	
	public boolean isClicked()
	{
		return clicked;
	}
	
	/**
	 * Recomputes clicked on each call: it is true only while MyInput reports a press whose down
	 * point lies strictly inside the stored rectangle. Points on the edges do not count.
	 */
	public void update(float dt)
	{
		vec.set(MyInput.New_DownX , MyInput.New_DownY , 0);
		
		if(MyInput.isPressed() && vec.x > x - width/2 && vec.x < x + width/2
				&& vec.y > y - height/2 && vec.y < y + height/2)
		{
			clicked = true;
		}
		else
		{
			clicked = false;
		}
	}
	
	/**
	 * Tests the release point and accepts it only if no drag came before it. A hit clears
	 * MyInput.up, which consumes the release, so buttons checked later see no release.
	 */
	public void Update_with_PreventDrag()
	{
		vec.set(MyInput.New_UpX, MyInput.New_UpY, 0);
		
		if(MyInput.up && !MyInput.previousDrag && vec.x > x - width/2 && vec.x < x + width/2
				&& vec.y > y - height/2 && vec.y < y + height/2)
		{
			clicked = true;
			MyInput.up = false;
		}
		
		else
		{
			clicked = false;
		}
		
	}
	
	public float getX()
	{
		return x;
	}
	
	public float getY()
	{
		return y;
	}
	
	public float width()
	{
		return width;
	}
	
	public float height()
	{
		return height;
	}

}
