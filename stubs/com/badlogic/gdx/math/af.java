package com.badlogic.gdx.math;

/** Stand-in for libGDX Rectangle (obfuscated math.af); plain name Rectangle is pointed here. */
public class af {
	public float c, d, e, f;

	public af() {
	}

	public af(float x, float y, float width, float height) {
		a(x, y, width, height);
	}

	public af(af r) {
		b(r);
	}

	public float a() {
		return c;
	}

	public float b() {
		return d;
	}

	public float c() {
		return e;
	}

	public float d() {
		return f;
	}

	public void a(float x) {
		c = x;
	}

	public void b(float y) {
		d = y;
	}

	public af a(float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
		return this;
	}

	public void b(af r) {
		a(r.c, r.d, r.e, r.f);
	}

	/** overlaps */
	public boolean a(af r) {
		return c <= r.c + r.e && c + e >= r.c && d <= r.d + r.f && d + f >= r.d;
	}
}
