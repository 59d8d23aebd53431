package com.melteria.framework.implementation;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.melteria.framework.Screen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts a game activity under Robolectric as the host would, and drives it as a player: taps in
 * 480x800 game coordinates, Back, waits while the game loop runs, and pictures of the frame buffer.
 */
public class GameDriver {

	private static final Map<Field, Object> initialStatics = new HashMap<>();

	public final ActivityController<? extends AndroidGame> controller;
	public final AndroidGame game;
	private long downTime;
	private static volatile Throwable loopFailure;

	public GameDriver(Class<? extends AndroidGame> activity, Class<?>... stateClasses) {
		resetStatics(stateClasses);
		loopFailure = null;
		Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> loopFailure = failure);
		// The host tells the media player about every track it is asked to play
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(activity).setup();
		game = controller.get();
	}

	/**
	 * Puts the static game state back to what it was when the classes were first loaded, so every
	 * run starts like a fresh process.
	 */
	private static void resetStatics(Class<?>... classes) {
		try {
			for (Class<?> c : classes) {
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.isSynthetic())
						continue;
					f.setAccessible(true);
					if (!initialStatics.containsKey(f))
						initialStatics.put(f, f.get(null));
					else
						f.set(null, initialStatics.get(f));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Screen screen() {
		return game.getCurrentScreen();
	}

	public String screenName() {
		return screen().getClass().getSimpleName();
	}

	public void tap(int x, int y) {
		hold(x, y);
		release(x, y);
	}

	public void hold(int x, int y) {
		downTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release(int x, int y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void touch(int action, int x, int y) {
		AndroidFastRenderView view = game.renderView;
		float vx = x * view.getWidth() / (float) AndroidGame.FRAME_WIDTH;
		float vy = y * view.getHeight() / (float) AndroidGame.FRAME_HEIGHT;
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, vx, vy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		settle();
	}

	/**
	 * Waits until the game loop has taken the touches and finished the frame that handled them:
	 * every frame starts by swapping the input's buffer for a new one.
	 */
	private void settle() {
		AndroidInput input = (AndroidInput) game.input;
		for (int frame = 0; frame < 2; frame++) {
			Object buffer;
			synchronized (input) {
				buffer = input.touchEventsBuffer;
			}
			long end = System.currentTimeMillis() + 10000;
			while (System.currentTimeMillis() < end) {
				synchronized (input) {
					if (input.touchEventsBuffer != buffer)
						break;
				}
				pause(2);
			}
		}
	}

	private void pause(long millis) {
		shadowOf(Looper.getMainLooper()).idle();
		if (loopFailure != null)
			throw new AssertionError("The game loop stopped", loopFailure);
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Presses Back between two frames, then waits for the frame that shows it.
	 */
	public void back() {
		synchronized (game.renderView.framebuffer) {
			game.onBackPressed();
		}
		settle();
	}

	/**
	 * Lets the game loop run for the given real time while the main looper is idled.
	 */
	public void waitFor(double seconds) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		do {
			pause(10);
		} while (System.currentTimeMillis() < end);
		pause(0);
	}

	/**
	 * Saves the frame buffer as a PNG picture.
	 */
	public void shot(String file) throws IOException {
		Bitmap frame;
		synchronized (game.renderView.framebuffer) {
			frame = game.renderView.framebuffer.copy(Bitmap.Config.ARGB_8888, false);
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public void stop() {
		controller.pause().stop().destroy();
	}
}
