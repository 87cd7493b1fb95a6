/*
 * Draws a floating "+1" or "+50" label that rises 2 units and fades by 0.01 alpha on each render,
 * then removes itself from GamePlay.moveCoinArrayList.
 */
package GameLogic;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import screens.GamePlay;

public class MoveCoin
{

	private float coinX, coinY;
	private BitmapFont font;
	private int coinId;
	private float tempY;
	private float alpha;

	public MoveCoin(float x, float y, BitmapFont font, int coinId)
	{
		coinX = x;
		coinY = y;
		this.font = font;
		this.coinId = coinId;
		tempY = 0;
		alpha = 1.0f;
	}

	public void render(SpriteBatch sb, float delta)
	{
		update(delta);
		if (coinId == 1)
			font.draw(sb, "+1", coinX, coinY + tempY);
		else if (coinId == 2)
			font.draw(sb, "+50", coinX, coinY + tempY);
	}

	private void update(float delta)
	{
		alpha -= 0.01f;
		// Alpha drops below zero after about 101 calls; in that render the label is still drawn
		// once more, at alpha 0.
		if (alpha < 0.0f)
		{
			alpha = 0.0f;

			if (GamePlay.moveCoinArrayList.size() != 0)
				GamePlay.moveCoinArrayList.remove(this);
		}
		font.setColor(1.0f, 1.0f, 1.0f, alpha);
		tempY += 2;
	}
}
