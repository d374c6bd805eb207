package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics: the fixed 480x800 screen, frame delta and frames per second. */
public class Graphics {
	private float delta;
	private int fps = 60, frames;
	private long last, fpsStart;

	public int c() {
		return 480;
	}

	public int d() {
		return 800;
	}

	public float e() {
		return delta;
	}

	public int f() {
		return fps;
	}

	/** Called by the backend before each frame with the clock in milliseconds. */
	public void update(long now) {
		delta = last == 0 ? 0 : Math.min(now - last, 100) / 1000f;
		last = now;
		frames++;
		if (now - fpsStart >= 1000) {
			if (fpsStart != 0) fps = frames;
			frames = 0;
			fpsStart = now;
		}
	}

	/** Forgets the last frame time, so the next frame after a pause has no delta. */
	public void reset() {
		last = 0;
		fpsStart = 0;
	}
}
