/*
 * initialize() must come before the first onResume, which does nothing while no listener is set.
 * Frames run only from onResume until onPause or onDestroy.
 */
package com.badlogic.gdx.backends.android;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GLCommon;

/**
 * Stand-in for libGDX's Android backend: an Activity that sets the Gdx fields, shows a view that turns
 * touches and keys into input events, and renders the listener at 60 frames a second on the main Looper
 * into the offscreen picture GLCommon.SCREEN.
 */
public class AndroidApplication extends Activity implements Application {
	/** The game reads keycode 67 as its back key. */
	private static final int BACK = 67;

	private ApplicationListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			renderFrame();
		}
	};
	private boolean running, resumed;
	private long start;
	private int frameIndex;

	public void initialize(ApplicationListener listener) {
		this.listener = listener;
		g.a = this;
		g.b = new Graphics();
		g.d = new Input();
		g.e = new Files(getAssets());
		g.g = new GLCommon();
		setContentView(new GameView(this));
		// create and resize run at once inside initialize(), unlike libGDX, which runs them on its
		// GL thread once the surface exists.
		listener.a();
		listener.a(480, 800);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null) return;
		if (resumed) listener.d();
		resumed = true;
		g.b.reset();
		running = true;
		start = SystemClock.uptimeMillis();
		frameIndex = 0;
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		stopFrames();
		if (listener != null) listener.c();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		stopFrames();
		if (listener != null) listener.e();
		super.onDestroy();
	}

	private void stopFrames() {
		running = false;
		handler.removeCallbacks(frame);
	}

	private void renderFrame() {
		if (!running) return;
		long now = SystemClock.uptimeMillis();
		g.b.update(now);
		listener.b();
		if (!running) return;
		// Frames are timed on the main Looper from start, not on a GL thread, so frame 3 falls at
		// start + 50 ms. A schedule that has fallen behind restarts from now.
		long next = start + ++frameIndex * 1000L / 60;
		if (next <= now) {
			start = now;
			frameIndex = 1;
			next = now + 1000 / 60;
		}
		handler.postAtTime(frame, next);
	}

	@Override
	public void exit() {
		stopFrames();
		finish();
	}

	@Override
	public long c() {
		Runtime runtime = Runtime.getRuntime();
		return runtime.totalMemory() - runtime.freeMemory();
	}

	public void saveScreenshot(File file) throws IOException {
		ImageIO.write(GLCommon.SCREEN, "png", file);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (g.d == null) return super.onKeyDown(keyCode, event);
		g.d.keyDown(keyCode == KeyEvent.KEYCODE_BACK ? BACK : keyCode);
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (g.d == null) return super.onKeyUp(keyCode, event);
		g.d.keyUp(keyCode == KeyEvent.KEYCODE_BACK ? BACK : keyCode);
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}

	/** Turns touches on the view, scaled to 480x800 (y down), into input events. */
	static class GameView extends View {
		GameView(Context context) {
			super(context);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float sx = getWidth() > 0 ? 480f / getWidth() : 1, sy = getHeight() > 0 ? 800f / getHeight() : 1;
			int action = event.getActionMasked();
			if (action == MotionEvent.ACTION_MOVE) {
				for (int i = 0; i < event.getPointerCount(); i++) {
					g.d.touchDragged((int) (event.getX(i) * sx), (int) (event.getY(i) * sy), event.getPointerId(i));
				}
				return true;
			}
			int i = event.getActionIndex();
			int x = (int) (event.getX(i) * sx), y = (int) (event.getY(i) * sy), pointer = event.getPointerId(i);
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
				g.d.touchDown(x, y, pointer);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
					|| action == MotionEvent.ACTION_CANCEL) {
				g.d.touchUp(x, y, pointer);
			}
			return true;
		}
	}
}
