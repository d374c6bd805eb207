package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX RotateByAction (obfuscated e.a.a.k). */
public class k extends i {
	float amount;

	@Override
	void relative(float percentDelta) {
		a.k(a.t() + amount * percentDelta);
	}
}
