package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX ColorAction (obfuscated e.a.a.c). */
public class c extends o {
	private final com.badlogic.gdx.graphics.b start = new com.badlogic.gdx.graphics.b();
	final com.badlogic.gdx.graphics.b end = new com.badlogic.gdx.graphics.b();

	@Override
	protected void c() {
		// Always the actor's color; libGDX ColorAction can target another Color.
		start.set(a.u());
	}

	@Override
	protected void b(float percent) {
		a.u().set(start.o + (end.o - start.o) * percent, start.p + (end.p - start.p) * percent,
				start.q + (end.q - start.q) * percent, start.r + (end.r - start.r) * percent);
	}
}
