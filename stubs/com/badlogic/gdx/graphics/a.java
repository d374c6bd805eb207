package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.ah;

/** Stand-in for libGDX's Camera (obfuscated name a): position a and the viewport size. */
public abstract class a {
	public final ah a = new ah();
	public float viewportWidth = 480, viewportHeight = 800;

	public float zoom() {
		return 1;
	}

	/** Screen point (480x800, y down) to world, in place. */
	public void unproject(ah v) {
		v.a = a.a + (v.a - 240) * zoom() * viewportWidth / 480;
		v.b = a.b + (400 - v.b) * zoom() * viewportHeight / 800;
	}
}
