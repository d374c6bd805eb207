package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX RepeatAction (e.a.a.j): runs its action count times. */
public class j extends e {
	int count;
	private int executed;

	@Override
	public boolean a(float delta) {
		if (executed == count) return true;
		if (action.a(delta)) {
			if (count > 0) executed++;
			if (executed == count) return true;
			action.a();
		}
		return false;
	}

	@Override
	public void a() {
		super.a();
		executed = 0;
	}
}
