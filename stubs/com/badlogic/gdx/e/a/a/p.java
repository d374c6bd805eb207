package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

/** Stand-in for libGDX VisibleAction (obfuscated e.a.a.p). */
public class p extends a_2 {
	boolean visible;

	@Override
	public boolean a(float delta) {
		a.a_(visible);
		return true;
	}
}
