package com.badlogic.gdx.math;

/** Stand-in for libGDX Vector3 (obfuscated math.ah). */
public class ah {
	public float a, b, c;

	public ah() {
	}

	public ah(ah v) {
		a(v);
	}

	public ah a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}

	public ah a(ah v) {
		return a(v.a, v.b, v.c);
	}

	/** add */
	public ah b(float x, float y, float z) {
		return a(a + x, b + y, c + z);
	}
}
