/*
 * Draws a pickup sprite that pulses in scale while isShowNightGoody is set, at the public x and y
 * that other code positions, and keeps a 100 by 100 collision rectangle at that spot. Each render
 * also picks maxDistance from the shared GamePlay.distance, in bands that grow as the distance
 * travelled grows.
 */
package GameLogic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import handlers.ScaleAnimation;

import screens.GamePlay;

public class Goodies
{
	private TextureRegion nightGoody;
	public float x, y;
	public boolean isShowNightGoody;
	public boolean starttimer;
	public static boolean setLifeGoody;

	private ScaleAnimation heartScaleAnimation;
	private float scaleX;
	
	public Rectangle nightGoodyRectangle;
	
	public float maxDistance;

	public Goodies(TextureRegion life)
	{
		nightGoody = life;
		initializeData();
	}

	private void initializeData()
	{
		// A random step per instance, passed as both of the first two ScaleAnimation arguments so
		// the x and y values match.
		scaleX = MathUtils.random(0.003f, 0.004f);
		heartScaleAnimation = new ScaleAnimation(scaleX, scaleX, 0.8f, 0.8f);
		isShowNightGoody = false;
		starttimer = false;

		nightGoodyRectangle = new Rectangle(x, y,
				100.0f, 100.0f);
	}

	public void render(SpriteBatch sb, float delta)
	{
		heartScaleAnimation.update();

		// Bands are checked in order, so a boundary value takes the first match: 300 and 500 both
		// give 1800, while anything under 50 or over 7000 gives 10000.
		if (GamePlay.distance >= 50 && GamePlay.distance < 250)
			maxDistance = 1200.0f;
		else if (GamePlay.distance >= 250 && GamePlay.distance <= 500)
			maxDistance = 1800.0f;
		else if (GamePlay.distance >= 500 && GamePlay.distance <= 1000)
			maxDistance = 3000.0f;
		else if (GamePlay.distance >= 1000 && GamePlay.distance <= 3000)
			maxDistance = 4000.0f;
		else if (GamePlay.distance >= 3000 && GamePlay.distance <= 7000)
			maxDistance = 5000.0f;
		else
			maxDistance = 10000.0f;

		if (isShowNightGoody)
		{
			// Rebuilt on every shown frame so the hit box follows x and y; it is 100 square, while
			// the sprite is drawn 80 square around origin 40,40.
			nightGoodyRectangle = new Rectangle(x, y,
					100.0f, 100.0f);
			
			sb.draw(nightGoody, x, y, 40f, 40f, 80f,
					80f, heartScaleAnimation.getScaleX(),
					heartScaleAnimation.getScaleY(), 0.0f);
		}

	}

}
