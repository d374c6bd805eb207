package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX ScaleToAction (obfuscated e.a.a.m). */
public class m extends o {
	float endX, endY;
	private float startX, startY;

	@Override
	protected void c() {
		startX = a.r();
		startY = a.s();
	}

	@Override
	protected void b(float percent) {
		a.g(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
