package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX AlphaAction (obfuscated e.a.a.b). */
public class b extends o {
	float start, end;

	@Override
	protected void c() {
		start = a.u().r;
	}

	@Override
	protected void b(float percent) {
		a.u().r = start + (end - start) * percent;
	}
}
