// Part of the stand-in phone (test scope): a phone running AndroidLauncher under Robolectric. It
// starts the app as Android does, draws its frames on a GL thread of its own at 60 frames a
// second with the GL stand-in, keeps the main looper idle, and takes what a person does: taps,
// swipes, the back key, calls, leaving and coming back. An activity that the app starts comes
// to the front, as on a phone, and the app goes to the background until it comes back. It prints each screen change, toast,
// started activity and stand-in log line, and keeps them in printed.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.telvavan.platformdash.AndroidLauncher;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class Device {
	public final int width, height;
	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher launcher;
	/** Every line printed, in order. */
	public final List<String> printed = new CopyOnWriteArrayList<String>();
	private final Object gl = GLStandIn.create();
	private volatile boolean running = true;
	private volatile Throwable crash;
	private final Thread glThread;
	private String screen = "";
	private int toasts, logs;
	private boolean foreground = true;

	public Device() {
		String[] size = System.getProperty("phone.size", "1280x800").split("x");
		width = Integer.parseInt(size[0]);
		height = Integer.parseInt(size[1]);
		RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-land-mdpi");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		final AndroidGraphics graphics = (AndroidGraphics) launcher.getGraphics();
		glThread = new Thread(() -> {
			try {
				graphics.setGL20((GL20) gl);
				graphics.onSurfaceChanged((GL10) gl, width, height);
				while (running) {
					long start = System.nanoTime();
					graphics.onDrawFrame((GL10) gl);
					long left = 16_666_667L - (System.nanoTime() - start);
					if (left > 0)
						Thread.sleep(left / 1_000_000L, (int) (left % 1_000_000L));
				}
			} catch (InterruptedException e) {
				// the phone is switched off
			} catch (Throwable t) {
				crash = t;
				t.printStackTrace();
			}
		}, "GLThread");
		glThread.start();
	}

	/** Lets the phone run for the given seconds. */
	public void waitSeconds(double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		do {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			report();
		} while (System.nanoTime() < end);
	}

	/**
	 * Runs the code on the GL thread, between two frames, and waits until it has run. In the
	 * background no frame is drawn, so there it runs here.
	 */
	public void betweenFrames(Runnable code) {
		FutureTask<Void> task = new FutureTask<Void>(code, null);
		if (foreground)
			Gdx.app.postRunnable(task);
		long end = System.nanoTime() + 10_000_000_000L;
		while (foreground && !task.isDone() && System.nanoTime() < end)
			waitSeconds(0.01);
		if (!foreground)
			task.run(); // does nothing if it has run
		if (!task.isDone())
			throw new AssertionError("no frame was drawn for 10 s");
		try {
			task.get();
		} catch (ExecutionException e) {
			throw new AssertionError(e.getCause());
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the named screen shows, for at most the given seconds. */
	public void waitForScreen(String name, double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (!name.equals(screen) && System.nanoTime() < end)
			waitSeconds(0.05);
		if (!name.equals(screen))
			throw new AssertionError("waited for " + name + ", still on " + screen);
		waitSeconds(0.5); // the screen is set before its show() has run
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitSeconds(0.05);
		touch(MotionEvent.ACTION_UP, x, y);
		waitSeconds(0.1);
	}

	/** A tap at a point of the game's virtual 1024x640 space, y up. */
	public void tapGame(float x, float y) {
		tap(x * width / 1024f, (640 - y) * height / 640f);
	}

	public void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			waitSeconds(0.016);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitSeconds(0.1);
	}

	/** The back key, through the game's view as Android delivers it. */
	public void back() {
		View view = ((AndroidGraphics) launcher.getGraphics()).getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitSeconds(0.05);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitSeconds(0.1);
	}

	public void call(String state) {
		TelephonyManager telephony = (TelephonyManager) launcher.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setCallState(state.equals("ringing") ? TelephonyManager.CALL_STATE_RINGING
				: TelephonyManager.CALL_STATE_IDLE, "5550100");
		waitSeconds(0.1);
	}

	/** The app goes to the background. */
	public void leave() {
		foreground = false;
		controller.pause().stop();
		waitSeconds(0.1);
	}

	/** The app comes back to the foreground. */
	public void comeBack() {
		foreground = true;
		controller.restart().resume();
		waitSeconds(0.1);
	}

	/** The value of a static field, CLASS.FIELD. */
	public Object show(String classAndField) throws ReflectiveOperationException {
		int dot = classAndField.lastIndexOf('.');
		Field field = Class.forName(classAndField.substring(0, dot)).getDeclaredField(classAndField.substring(dot + 1));
		field.setAccessible(true);
		Object value = field.get(null);
		print(classAndField + " = " + value);
		return value;
	}

	public String screen() {
		return screen;
	}

	public void switchOff() {
		running = false;
		glThread.interrupt();
		try {
			glThread.join(2000);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		report();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		((AndroidGraphics) launcher.getGraphics()).getView().dispatchTouchEvent(event);
		event.recycle();
	}

	private void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	private void report() {
		if (crash != null)
			throw new AssertionError("the app crashed", crash);
		if (Gdx.app != null && Gdx.app.getApplicationListener() instanceof Game) {
			Object current = ((Game) Gdx.app.getApplicationListener()).getScreen();
			String name = current == null ? "" : current.getClass().getSimpleName();
			if (!name.equals(screen)) {
				screen = name;
				print("screen: " + name);
			}
		}
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		if (toasts < shown.size()) {
			toasts = shown.size();
			print("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Intent started;
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			print("activity: " + describe(started));
			if (foreground)
				leave(); // the started activity comes to the front
		}
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("StandIn");
		for (; logs < items.size(); logs++)
			print("stand-in: " + items.get(logs).msg);
	}

	private static String describe(Intent intent) {
		StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
		if (intent.getData() != null)
			text.append(' ').append(intent.getData());
		Bundle extras = intent.getExtras();
		if (extras != null) {
			List<String> keys = new ArrayList<String>(extras.keySet());
			java.util.Collections.sort(keys);
			for (String key : keys) {
				Object value = extras.get(key);
				if (value instanceof Intent)
					value = "[" + describe((Intent) value) + "]";
				text.append(' ').append(key).append('=').append(String.valueOf(value).replace("\n", " ").trim());
			}
		}
		return text.toString();
	}
}
