/*
 * Moves the public X and Y linearly toward a target in a fixed number of update steps.
 * Move2Position sets the endpoints and speed and resets the counters, but leaves X and Y alone, so
 * the caller sets them to the start point. Each axis advances on its own until its step count
 * reaches Result, after which isReached reports the arrival once.
 */
package handlers;

public class MoveToPosition
{
	private float initialX,initialY,finalX,finalY;
	private boolean Reached,Reached1,Target,Target1;
	/**
	 * With cos 10000 and speed 300, Result is 33, so the point covers 33*300/10000 = 0.99 of the
	 * distance.
	 */
	private int countX ,countY, cos = 10000;
	public float X,Y;
	private int speed,Result = cos/10;
	
	
	/**
	 * Speed must be non-zero, because Result comes from integer division by it.
	 */
	public void Move2Position(float initialX,float initialY,float finalX,float finalY,int speed)
	{
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		this.speed = speed;
		
		countX = 0;
		countY = 0;
		
		Reached = true;
		Reached1 = true;
		
		Target = false;
		Target1 = false;
		
		Result = cos/this.speed;
	}
	
	
	public void update()
	{
		XMove();
		YMove();
		
	}
	
	public void update(int speed)
	{
		this.speed = speed;
		Result = cos/this.speed;
		XMove();
		YMove();
	}
	
	/**
	 * The step is taken from the coordinates passed in rather than the stored endpoints, and the
	 * current speed is kept.
	 */
	public void update(float firstX,float firstY,float secondX,float secondY)
	{
		speed = speed;
		Result = cos/speed;
		
		XMove(firstX,secondX);
		YMove(firstY,secondY);
	}
	
	private void XMove()
	{
		if(Reached)
		{
			X-=(initialX - finalX)/cos*speed;
			countX++;
			Target = false;
		}
		if(countX >= Result)
		{
			Reached  = false;
			countX = 0;
			Target = true;
		}
	}
	
	private void YMove()
	{
		if(Reached1)
		{
			Y-=(initialY - finalY)/cos*speed;
			countY++;
			Target1 = false;
		}
		if(countY >= Result)
		{
			Reached1  = false;
			countY = 0;
			Target1 = true;
		}
	}
	
	private void XMove(float firstX,float secondX)
	{
		if(Reached)
		{
			X-=(firstX - secondX)/cos*speed;
			countX++;
			Target = false;
		}
		if(countX >= Result)
		{
			Reached  = false;
			countX = 0;
			Target = true;
		}
	}
	
	private void YMove(float firstY,float secondY)
	{
		if(Reached1)
		{
			Y-=(firstY - secondY)/cos*speed;
			countY++;
			Target1 = false;
		}
		if(countY >= Result)
		{
			Reached1  = false;
			countY = 0;
			Target1 = true;
		}
	}
	
	/**
	 * Clears both target flags when it returns true, so each arrival is reported only once.
	 */
	public boolean isReached()
	{
		boolean result = false;
		if(Target && Target1)
		{
			Target = false;
			Target1 = false;
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Turns false as soon as either axis has finished.
	 */
	public boolean isMoving()
	{
		boolean moving = false;
		
		if(Reached && Reached1)
			moving = true;
		
		return moving;
	}
	
}
