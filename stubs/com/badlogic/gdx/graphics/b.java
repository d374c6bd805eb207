package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Color (obfuscated name b): r,g,b,a are o,p,q,r. */
public class b {
	public static final b a = new b(0, 0, 0, 0);
	public static final b b = new b(1, 1, 1, 1);
	public static final b c = new b(0, 0, 0, 1);
	public static final b d = new b(1, 0, 0, 1);
	public static final b e = new b(0, 1, 0, 1);
	public static final b f = new b(0, 0, 1, 1);
	public static final b g = new b(0.75f, 0.75f, 0.75f, 1);
	public static final b h = new b(0.5f, 0.5f, 0.5f, 1);
	public static final b i = new b(0.25f, 0.25f, 0.25f, 1);
	public static final b j = new b(1, 0.68f, 0.68f, 1);
	public static final b k = new b(1, 0.78f, 0, 1);
	public static final b l = new b(1, 1, 0, 1);
	public static final b m = new b(1, 0, 1, 1);
	public static final b n = new b(0, 1, 1, 1);

	public float o, p, q, r;

	public b() {
	}

	public b(float red, float green, float blue, float alpha) {
		set(red, green, blue, alpha);
	}

	public b(b color) {
		set(color);
	}

	public b set(float red, float green, float blue, float alpha) {
		// No clamping; libGDX's Color.set clamps each channel to the range 0 to 1.
		o = red;
		p = green;
		q = blue;
		r = alpha;
		return this;
	}

	public b set(b color) {
		return set(color.o, color.p, color.q, color.r);
	}
}
