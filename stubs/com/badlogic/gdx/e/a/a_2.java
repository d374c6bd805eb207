package com.badlogic.gdx.e.a;

/** Stand-in for libGDX scene2d Action (obfuscated e.a.a, renamed a_2 beside package e.a.a). */
public abstract class a_2 {
	protected b_2 a;

	/** act: true when the action is done */
	public abstract boolean a(float delta);

	/** restart */
	public void a() {
	}

	/** reset */
	public void b() {
		a();
	}

	/** setActor */
	public void a(b_2 actor) {
		a = actor;
	}
}
