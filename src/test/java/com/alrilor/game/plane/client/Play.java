/*
 * Replays a command file as a JUnit test under Robolectric. It restores app files from
 * target/play-data, starts a GameServer and MainActivity, then for each line that is not blank and
 * not a # comment runs the command, copies the app files back and prints the line with status().
 * touch scales coordinates from 480x800 to the real view size. Driver reuses status, so its format
 * is what other tests assert on.
 */
package com.alrilor.game.plane.client;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;
import com.gameserver.GameServer;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

/**
 * The launcher: starts MainActivity and plays the commands in the file named by -Dplay, one a line:
 * tap X Y, drag X1 Y1 X2 Y2, back, wait SECONDS, shot NAME.png (480x800 screen, y down).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private MainActivity activity;
	private View view;

	/** The app's files live here between runs, as on a device, so the saved game carries over. */
	private static final File DATA = new File("target/play-data");

	@Test
	public void play() throws Exception {
		DATA.mkdirs();
		// Copying in before the activity starts lets the game load the previous run's save.
		copy(DATA, RuntimeEnvironment.getApplication().getFilesDir());
		System.setProperty("game.server", GameServer.start());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (String line : Files.readAllLines(new File(System.getProperty("play")).toPath())) {
			// After trim, a blank line splits into one empty word, which the check below skips.
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			run(w);
			// Saving after every command keeps DATA current even if a later command throws.
			copy(activity.getFilesDir(), DATA);
			System.out.println("> " + line.trim() + "  | " + status());
		}
	}

	void run(String[] w) throws Exception {
		switch (w[0]) {
		// Waits only 0.1 seconds after release, unlike Driver.tap's one second, so a script needs
		// wait lines where animations take time.
		case "tap":
			touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
			idle(0.1f);
			touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2]));
			idle(0.1f);
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
			for (int i = 1; i <= 10; i++) {
				idle(0.02f);
				// Ten MOVE events at tenths of the way; drag 400 190 100 190 moves x by -30 a
				// step, reaching 100 before UP.
				touch(MotionEvent.ACTION_MOVE, f(w[1]) + (f(w[3]) - f(w[1])) * i / 10, f(w[2]) + (f(w[4]) - f(w[2])) * i / 10);
			}
			touch(MotionEvent.ACTION_UP, f(w[3]), f(w[4]));
			idle(0.1f);
			break;
		case "back":
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			idle(0.1f);
			break;
		case "wait":
			idle(f(w[1]));
			break;
		case "shot":
			activity.saveScreenshot(new File(w[1]));
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + w[0]);
		}
	}

	private static void copy(File from, File to) throws Exception {
		to.mkdirs();
		// Copies only plain files at the top level; subdirectories are left behind.
		for (File file : from.listFiles()) {
			if (file.isFile()) {
				Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private void idle(float seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The top screen, the menu page when it is MainScreen, and the coin balance. */
	static String status() throws Exception {
		BaseScreen screen = ScreenManager.instance.getCurrentScreen();
		String text = "screen " + (screen == null ? "none" : screen.getClass().getSimpleName());
		// root is private in ScreenManager, so it is read by reflection; the chain from root
		// through getParent is searched for MainScreen, whose private activePage names the menu
		// page.
		Field root = ScreenManager.class.getDeclaredField("root");
		root.setAccessible(true);
		for (BaseScreen s = (BaseScreen) root.get(ScreenManager.instance); s != null; s = s.getParent()) {
			if (s instanceof MainScreen) {
				Field page = MainScreen.class.getDeclaredField("activePage");
				page.setAccessible(true);
				Object active = page.get(s);
				text += ", page " + (active == null ? "none" : active.getClass().getSimpleName());
			}
		}
		return text + ", coins " + GameState.userId;
	}
}
