package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX MoveToAction (obfuscated e.a.a.g). */
public class g extends o {
	float endX, endY;
	private float startX, startY;

	@Override
	protected void c() {
		startX = a.j();
		startY = a.k();
	}

	@Override
	protected void b(float percent) {
		a.c(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
