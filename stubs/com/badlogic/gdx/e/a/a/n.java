package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX SequenceAction (obfuscated e.a.a.n): runs its actions one after another. */
public class n extends h {
	private int index;

	@Override
	public boolean a(float delta) {
		if (index >= actions.b) return true;
		if (actions.a(index).a(delta)) {
			if (a == null) return true;
			index++;
			if (index >= actions.b) return true;
		}
		return false;
	}

	@Override
	public void a() {
		super.a();
		index = 0;
	}
}
