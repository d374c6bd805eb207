package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's OrthographicCamera (obfuscated name j); o is the zoom. */
public class j extends a {
	public float o = 1;

	public j() {
		this(480, 800);
	}

	public j(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		a.a = viewportWidth / 2;
		a.b = viewportHeight / 2;
	}

	@Override
	public float zoom() {
		return o;
	}
}
