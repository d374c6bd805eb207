package com.alrilor.game.plane.client;

import android.app.Application;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.plane.client.store.GameState;
import com.gameserver.GameServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Starts MainActivity for a test and drives it as a finger and the back key would (480x800, y down). */
public class Driver {
	public ActivityController<MainActivity> controller;

	/**
	 * Puts every GameState field back to its first value (read off a fresh copy of the class) and
	 * forgets the saved game; with rewardTaken today's daily reward counts as taken.
	 */
	public static void fresh(boolean rewardTaken) throws Exception {
		final byte[] code = GameState.class.getResourceAsStream("GameState.class").readAllBytes();
		Class<?> first = new ClassLoader(null) {
			Class<?> copy = defineClass(null, code, 0, code.length);
		}.copy;
		for (Field f : first.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				GameState.class.getDeclaredField(f.getName()).set(null, f.get(null));
			}
		}
		if (rewardTaken) {
			Calendar now = Calendar.getInstance();
			GameState.expireDate = new int[] {now.get(1), now.get(2), now.get(5), 0};
		}
		Application app = RuntimeEnvironment.getApplication();
		for (String file : app.fileList()) {
			app.deleteFile(file);
		}
	}

	/** Starts the app and waits past the logos and the loading. */
	public void start() throws Exception {
		System.setProperty("game.server", GameServer.start());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle(8);
	}

	public void stop() {
		controller.pause().stop().destroy();
	}

	public static void idle(float seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		idle(0.1f);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(1);
	}

	/** Two quick taps, the second while the button's press animation still runs. */
	public void doubleTap(float x, float y) {
		for (int i = 0; i < 2; i++) {
			touch(MotionEvent.ACTION_DOWN, x, y);
			touch(MotionEvent.ACTION_UP, x, y);
			idle(0.05f);
		}
		idle(1);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			idle(0.02f);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		idle(1);
	}

	public void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(1);
	}

	/** The top screen, the menu page and the coins, as the launcher prints them. */
	String status() throws Exception {
		return Play.status();
	}

	private void touch(int action, float x, float y) {
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
