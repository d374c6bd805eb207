package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX RotateToAction (obfuscated e.a.a.l). */
public class l extends o {
	float end;
	private float start;

	@Override
	protected void c() {
		start = a.t();
	}

	@Override
	protected void b(float percent) {
		a.k(start + (end - start) * percent);
	}
}
