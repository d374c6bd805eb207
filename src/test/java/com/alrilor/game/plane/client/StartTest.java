package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.plane.client.store.GameState;
import com.gameserver.GameServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** J0 and J1: the start through logos, loading and the daily reward to the title page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private ActivityController<MainActivity> controller;

	@Before
	public void freshState() throws Exception {
		System.setProperty("game.server", GameServer.start());
		GameState.userId = 0;
		GameState.expireDate = new int[] {2000, 1, 1, 0};
	}

	/** Removes the saved game, so the next start keeps the state that the test set. */
	private static void forgetSave() {
		Application app = RuntimeEnvironment.getApplication();
		for (String file : app.fileList()) {
			app.deleteFile(file);
		}
	}

	@Test
	public void firstStartOfTheDayPaysTheRewardThenASecondStartGoesStraightToTheTitle() throws Exception {
		start();
		assertEquals("screen DayLoginScreen, coins 100", Play.status());
		tap();
		assertEquals("screen MainScreen, page TitleScreen, coins 100", Play.status());
		controller.pause().stop().destroy();

		GameState.userId = 0;
		start();
		assertEquals("screen MainScreen, page TitleScreen, coins 100", Play.status());
	}

	@Test
	public void theStreakGrowsOnConsecutiveDaysUpToTheSeventhAndRestartsAfterAGap() throws Exception {
		int[][] cases = {{1, 2, 700}, {1, 6, 2200}, {2, 4, 100}};
		for (int[] c : cases) {
			Calendar last = Calendar.getInstance();
			last.add(Calendar.DAY_OF_MONTH, -c[0]);
			GameState.expireDate = new int[] {last.get(1), last.get(2), last.get(5), c[1]};
			GameState.userId = 0;
			forgetSave();
			start();
			tap();
			assertEquals("screen MainScreen, page TitleScreen, coins " + c[2], Play.status());
			controller.pause().stop().destroy();
		}
	}

	private void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
	}

	private void tap() {
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
	}
}
