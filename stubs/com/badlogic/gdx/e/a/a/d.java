package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX DelayAction (obfuscated e.a.a.d): waits, then runs its action if it has one. */
public class d extends e {
	float duration;
	private float time;

	@Override
	public boolean a(float delta) {
		if (time < duration) {
			time += delta;
			if (time < duration) return false;
			delta = time - duration;
		}
		return action == null || action.a(delta);
	}

	@Override
	public void a() {
		super.a();
		time = 0;
	}

	/** getTime */
	public float c() {
		return time;
	}
}
