package controller;

import com.badlogic.gdx.Gdx;

/**
 * Last touch positions, written by MyInputProcessor: screen y down scaled to the virtual size,
 * and the New_ twins with y flipped to grow upward like the camera.
 */
public class MyInput {

	public static int DownX, DownY, UpX, UpY, DragX, DragY;
	public static int New_DownX, New_DownY, New_UpX, New_UpY, New_DragX, New_DragY;

	public static boolean down, up, dragging, previousDrag;

	/**
	 * True in the one frame in which a touch went down, also when it was lifted in that frame.
	 */
	public static boolean isPressed() {
		return Gdx.input.justTouched();
	}

	/**
	 * Called after each frame. libGDX clears justTouched when it reads the next frame's events,
	 * which ends this frame's press, so nothing is left to reset here.
	 */
	public static void update() {
	}
}
