package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX MoveByAction (obfuscated e.a.a.f). */
public class f extends i {
	float amountX, amountY;

	@Override
	void relative(float percentDelta) {
		a.d(amountX * percentDelta, amountY * percentDelta);
	}
}
