package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;

/** Stand-in for libGDX ui Image (obfuscated e.a.b.a): draws its region over its bounds with its color, origin, scale and rotation. */
public class a extends c {
	private final aj region;

	public a(aj region) {
		this.region = region;
		e(region.r(), region.s());
	}

	@Override
	public void a(z batch, float parentAlpha) {
		com.badlogic.gdx.graphics.b color = u();
		batch.a(color.o, color.p, color.q, color.r * parentAlpha);
		batch.a(region, j(), k(), p(), q(), l(), m(), r(), s(), t());
	}
}
