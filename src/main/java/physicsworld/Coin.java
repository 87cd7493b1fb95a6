/*
 * Lays out a group of collectible coins around a base point according to a pattern number, and
 * draws them every frame with a small vertical bob. The constructor first fills the position,
 * hit-rectangle and alpha lists from the pattern table. It then sizes the per-coin arrays and
 * sprites from the resulting count, so the pattern step has to come first. render either draws
 * each coin at its own position, or, once setToMove has created one MoveToPosition per coin and
 * move is true, draws it at that handler's offset while steering it toward the static Player.myX
 * and Player.myY.
 */
package physicsworld;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import entities.CoinSprite;

import handlers.MoveToPosition;

import java.util.ArrayList;

public class Coin {
	/**
	 * One sprite per coin, at the same index as the entries in the lists below.
	 */
	public CoinSprite []coinSprites;
	/**
	 * Current draw positions. render shifts their y each frame for the bob, so they drift away
	 * from the values the pattern table set.
	 */
	public ArrayList<Vector2>coinPositionList;
	/**
	 * Hit boxes of 20 by 20, or 40 by 40 for pattern 20, placed at the starting positions. render
	 * does not move them.
	 */
	public ArrayList<Rectangle>coinRectangleList;
	public ArrayList<Float>alpha;
	public boolean IsShow[];
	public boolean IsVisible[];
	public boolean IsMove[];
	/**
	 * Coin count set by the pattern. It stays 0 for any pattern number outside 1 to 20, which
	 * leaves every per-coin array empty, so render draws nothing.
	 */
	public int TotalCoins;
	public float coinX;
	public float coinY;
	/**
	 * 2 only for pattern 20, which render draws at twice the normal size; 1 for every other
	 * pattern.
	 */
	public int coinId;
	/**
	 * Empty until setToMove adds one handler per coin. render reads it by coin index whenever move
	 * is true.
	 */
	public ArrayList<MoveToPosition>moveToPosition;
	public boolean move=false;
	/**
	 * Normal draw size of each coin, doubled for coinId 2.
	 */
	private float width,height;
	/**
	 * Scratch values shared by every coin inside render's loop; they hold nothing between
	 * iterations.
	 */
	private float xx,yy;
	/**
	 * Per-coin bob phase. Exactly one of the two is true for each coin at any time, starting with
	 * rising.
	 */
	private boolean upmove[],downmove[];
	/**
	 * Grows by 0.02 each frame and resets to 0 once it passes 1, which flips the phase.
	 */
	private float tempMoveY[]; //위 아래로 움직임 
	public Coin(float x,float y,int patternNo) {
		coinX=x;
		coinY=y;
		coinPositionList=new ArrayList<Vector2>();
		alpha=new ArrayList<Float>();
		coinRectangleList=new ArrayList<Rectangle>();
		// Must run after coinX, coinY and the three lists are set, because every case reads the
		// base point and appends to those lists.
		setTotalSizeBypatternNo(patternNo);
		if(patternNo==20) {
			coinId=2;	
		}else {
			coinId=1;	
		}
		// Runs after the pattern step because it sizes every array by TotalCoins.
		initializeData();
	}
	/**
	 * Every coin starts visible and rising; tempMoveY starts at 0 through Java's default for a new
	 * float array.
	 */
	private void initializeData() {
		width=40f;
		height=40f;
		coinSprites=new CoinSprite[TotalCoins];
		moveToPosition=new ArrayList<MoveToPosition>();
		IsVisible=new boolean[TotalCoins];
		IsShow=new boolean[TotalCoins];
		IsMove=new boolean[TotalCoins];
		upmove=new boolean[TotalCoins];
		downmove=new boolean[TotalCoins];
		tempMoveY=new float[TotalCoins];
		xx=0f;
		yy=0f;
		for(int i=0;i<TotalCoins;i++) {
			coinSprites[i]=new CoinSprite();
			IsVisible[i]=true;
			IsShow[i]=true;
			upmove[i]=true;
			downmove[i]=false;
			IsMove[i]=true;
		}
	}
	/**
	 * Each case builds a position from the base point or from a lower-indexed entry already added,
	 * so entries must be added in order. Each case then adds one rectangle and an alpha of 1.0 per
	 * coin, keeping all three lists TotalCoins long. Examples below use base (x, y).
	 */
	private void setTotalSizeBypatternNo(int patternNo) {
		switch(patternNo) {
		// Zigzag: (x,y), (x+30,y+20), (x+30,y-20), (x+65,y+20), (x+65,y-20), (x+100,y).
		case 1:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+30f, coinPositionList.get(0).y+20f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y-40f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+35f, coinPositionList.get(2).y+40));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y-40f));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+35f, coinPositionList.get(4).y+20));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Two rows of four, 36 apart: x to x+108 at y, then at y-36.
		case 2:
			TotalCoins=8;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+36f, coinPositionList.get(0).y));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+36f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+36f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-36));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+36f, coinPositionList.get(4).y));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x+36f, coinPositionList.get(5).y));
			coinPositionList.add(new Vector2(coinPositionList.get(6).x+36f, coinPositionList.get(6).y));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Diamond: (x,y), (x+25,y+25), (x+25,y-25), (x+50,y).
		case 3:
			TotalCoins=4;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+25f, coinPositionList.get(0).y+25f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y-50f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+25f, coinPositionList.get(2).y+25f));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// U shape: (x,y), then x to x+108 along y-36, ending at (x+108,y).
		case 4:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-36f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+36f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+36f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+36f, coinPositionList.get(3).y));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x, coinPositionList.get(4).y+36));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// (x,y), (x,y-36), then x+36 to x+108 along y, ending at (x+108,y-36).
		case 5:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-36f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+36f, coinPositionList.get(1).y+36));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+36f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+36f, coinPositionList.get(3).y));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x, coinPositionList.get(4).y-36f));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Arc: (x,y), (x+25,y+25), (x+60,y+25), (x+85,y).
		case 6:
			TotalCoins=4;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+25f, coinPositionList.get(0).y+25f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+35f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+25f, coinPositionList.get(2).y-25f));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Dip and rise: (x,y), (x+25,y-22), (x+60,y-32), (x+95,y-32), (x+125,y-17), (x+150,y+5).
		case 7:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+25f, coinPositionList.get(0).y-22f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+35f, coinPositionList.get(1).y-10f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+35f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+30f, coinPositionList.get(3).y+15f));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+25f, coinPositionList.get(4).y+22f));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Wave: up to y+25 at x+23 and x+56, down to y-25 at x+105 and x+138, ending at (x+164,y)
		// because the last y is read from coinY directly.
		case 8:
			TotalCoins=7;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+23f, coinPositionList.get(0).y+25f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+33f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+23f, coinPositionList.get(2).y-25f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+26f, coinPositionList.get(3).y-25f));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+33f, coinPositionList.get(4).y));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x+26f, coinY));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Like pattern 4 with 37 spacing, but the last coin drops to (x+111,y-74).
		case 9:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+37f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+37f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+37f, coinPositionList.get(3).y));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x, coinPositionList.get(4).y-37));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// (x,y), (x,y-37), then x+37 to x+111 along y, ending at (x+111,y+37).
		case 10:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+37f, coinPositionList.get(1).y+37));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+37f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+37f, coinPositionList.get(3).y));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x, coinPositionList.get(4).y+37));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Step down: x to x+74 along y, two coins down to y-74, then x+111 and x+148 along y-74.
		case 11:
			TotalCoins=7;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+37f, coinPositionList.get(0).y));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+37f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x, coinPositionList.get(2).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+37f, coinPositionList.get(4).y));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x+37f, coinPositionList.get(5).y));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Two diamonds. Because the offsets are +27 and -50, each one ends 4 higher than it
		// started: (x,y), (x+25,y+27), (x+25,y-23), (x+50,y+4), then the same shape from
		// (x+85,y+4).
		case 12:
			TotalCoins=8;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+25f, coinPositionList.get(0).y+27f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y-50f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+25f, coinPositionList.get(2).y+27f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+35f, coinPositionList.get(3).y));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+25f, coinPositionList.get(4).y+27f));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x, coinPositionList.get(5).y-50f));
			coinPositionList.add(new Vector2(coinPositionList.get(6).x+25f, coinPositionList.get(6).y+27f));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Triangle: (x,y), (x,y-37), (x,y-74), (x+37,y-37), (x+37,y-74), (x+74,y-74).
		case 13:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y-37));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+37f, coinPositionList.get(2).y+37f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y-37));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+37f, coinPositionList.get(4).y));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Triangle: (x,y), (x+37,y), (x+37,y+37), (x+74,y), (x+74,y+37), (x+74,y+74).
		case 14:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+37, coinPositionList.get(0).y));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y+37f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+37f, coinPositionList.get(2).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y+37f));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x, coinPositionList.get(4).y+37));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Entries 2, 6 and 7 read their y from other indices. The result is (x,y), (x+33,y+18),
		// (x+33,y-18), (x+66,y-37), (x+66,y-1), (x+66,y+35), (x+99,y+18), (x+99,y-18), (x+132,y).
		case 15:
			TotalCoins=9;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+33f, coinPositionList.get(0).y+18f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(0).y-18f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+33f, coinPositionList.get(2).y-19));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y+36));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x, coinPositionList.get(4).y+36));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x+33, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(6).x, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(7).x+33f, coinY));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Staircase: (x,y), (x+37,y), (x+37,y-40), (x+74,y-40), (x+74,y-80), (x+111,y-80).
		case 16:
			TotalCoins=6;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+37, coinPositionList.get(0).y));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y-40f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x+37f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y-40));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+37, coinPositionList.get(4).y));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Columns of two at x, x+35, x+140 and x+175 (at y and y-37), joined by a pair at y-18 at
		// x+70 and x+105.
		case 17:
			TotalCoins=10;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x, coinPositionList.get(0).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+35f, coinPositionList.get(1).y+37f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x, coinPositionList.get(2).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+35f, coinPositionList.get(3).y+19f));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+35f, coinPositionList.get(4).y));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x+35f, coinPositionList.get(5).y-19f));
			coinPositionList.add(new Vector2(coinPositionList.get(6).x, coinPositionList.get(6).y+37));
			coinPositionList.add(new Vector2(coinPositionList.get(7).x+35f, coinPositionList.get(7).y));
			coinPositionList.add(new Vector2(coinPositionList.get(8).x, coinPositionList.get(8).y-37f));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// (x,y), (x+37,y), then columns of three at x+74 and x+109 (y-37, y, y+37), then (x+146,y)
		// and (x+183,y).
		case 18:
			TotalCoins=10;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+37, coinPositionList.get(0).y));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x+37f, coinPositionList.get(1).y));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x, coinPositionList.get(2).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x, coinPositionList.get(3).y+74));
			coinPositionList.add(new Vector2(coinPositionList.get(4).x+35f, coinPositionList.get(2).y));
			coinPositionList.add(new Vector2(coinPositionList.get(5).x, coinPositionList.get(3).y));
			coinPositionList.add(new Vector2(coinPositionList.get(6).x, coinPositionList.get(4).y));
			coinPositionList.add(new Vector2(coinPositionList.get(7).x+37f, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(8).x+37f, coinY));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Plus-like cluster: (x,y), then (x+35,y), (x+35,y-37) and (x+35,y+38), ending at
		// (x+70,y).
		case 19:
			TotalCoins=5;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinPositionList.add(new Vector2(coinPositionList.get(0).x+35, coinPositionList.get(0).y));
			coinPositionList.add(new Vector2(coinPositionList.get(1).x, coinPositionList.get(1).y-37f));
			coinPositionList.add(new Vector2(coinPositionList.get(2).x, coinPositionList.get(2).y+75f));
			coinPositionList.add(new Vector2(coinPositionList.get(3).x+35f, coinY));
			for(int i=0;i<TotalCoins;i++) {
				coinRectangleList.add(new Rectangle(coinPositionList.get(i).x, coinPositionList.get(i).y, 20f, 20f));
				alpha.add(1.0f);
			}
			break;
		// Its hit box is 40 by 40, while render draws it at 80 by 80 through coinId 2.
		case 20: // single large coin
			TotalCoins=1;
			coinPositionList.add(new Vector2(coinX, coinY));
			coinRectangleList.add(new Rectangle(coinPositionList.get(0).x, coinPositionList.get(0).y, 40f, 40f));
			alpha.add(1.0f);
			break;
		}
	}
	
	/**
	 * Works per coin, in index order. Coins with IsVisible false are neither bobbed nor drawn.
	 */
	public void render(SpriteBatch sb,float delta) {
		for(int i=0;i<TotalCoins;i++) {
			if(IsVisible[i]) {
				if(upmove[i]) {
					// tempMoveY is added to y cumulatively, so the step grows every frame: 0.02,
					// 0.04 and so on. Over about 50 frames the coin rises roughly 26 units before
					// tempMoveY passes 1; the falling phase mirrors this. The literal is a double,
					// and the compound assignment narrows the sum back to float.
					tempMoveY[i]+=0.02;
					xx=coinPositionList.get(i).x;
					yy=coinPositionList.get(i).y;
					yy=yy+tempMoveY[i];
					coinPositionList.get(i).set(xx, yy);
					if(tempMoveY[i]>1)
					{
						tempMoveY[i] = 0;
						upmove[i]= false;
						downmove[i] = true;
					}
				}
				// This is not an else-if. On the frame the rise ends, this block also runs, so the
				// fall starts in that same frame. The switch back to rising waits a frame because
				// the rising check has already passed.
				if(downmove[i])
				{
					tempMoveY[i]+=0.02;
					xx=coinPositionList.get(i).x;
					yy=coinPositionList.get(i).y;
					yy=yy-tempMoveY[i];
					coinPositionList.get(i).set(xx, yy);
					if(tempMoveY[i]>1)
					{
						tempMoveY[i] = 0;
						upmove[i]= true;
						downmove[i] = false;
					}
				}
			// The bob above still updates the base position in both branches, so a moving coin
			// carries its bob offset along with the handler's offset.
			if(move==false) {
				if(coinId==1) {
					coinSprites[i].render(sb,coinPositionList.get(i).x, coinPositionList.get(i).y,width,height);
					// Advances the sprite after drawing it. The moving branch below does not call
					// update.
					coinSprites[i].update(delta);
				}else if(coinId==2) {
					coinSprites[i].render(sb, coinPositionList.get(i).x, coinPositionList.get(i).y,width*2f,height*2f);
					coinSprites[i].update(delta);
				}
			}else if(moveToPosition.get(i).isMoving()) {
				// Passes the coin's current drawn point (base plus the handler's X and Y) and the
				// player's position, then draws at that same point at normal size, even for
				// pattern 20.
				moveToPosition.get(i).update(coinPositionList.get(i).x+moveToPosition.get(i).X, coinPositionList.get(i).y+moveToPosition.get(i).Y, Player.myX, Player.myY);
				coinSprites[i].render(sb, coinPositionList.get(i).x+moveToPosition.get(i).X, coinPositionList.get(i).y+moveToPosition.get(i).Y, width, height);
			}
		}
		}
	}
	/**
	 * Appends a handler for each coin, starting at the coin's current position and aimed at the
	 * player's position with 500. It does not set move. A second call appends handlers after the
	 * first TotalCoins entries, and render still reads only indices below TotalCoins, which belong
	 * to the first call.
	 */
	public void setToMove() {
		for(int i=0;i<TotalCoins;i++) {
			moveToPosition.add(new MoveToPosition());
			moveToPosition.get(i).Move2Position(coinPositionList.get(i).x, coinPositionList.get(i).y, Player.myX, Player.myY, 500);
		}
	}
}
