package com.badlogic.gdx.math;

/** Stand-in for libGDX Vector2 (obfuscated math.ag); plain name Vector2 is pointed here. */
public class ag {
	public float g, h;

	public ag() {
	}

	public ag(float x, float y) {
		g = x;
		h = y;
	}

	/** len */
	public float a() {
		return (float) Math.sqrt(g * g + h * h);
	}

	/** angle in degrees, 0..360 */
	public float b() {
		float angle = (float) Math.toDegrees(Math.atan2(h, g));
		return angle < 0 ? angle + 360 : angle;
	}

	public ag a(float x, float y) {
		g = x;
		h = y;
		return this;
	}

	/** setAngle */
	public ag a(float degrees) {
		float len = a();
		double rad = Math.toRadians(degrees);
		return a(len * (float) Math.cos(rad), len * (float) Math.sin(rad));
	}

	/** add */
	public ag b(ag v) {
		return a(g + v.g, h + v.h);
	}

	/** dst */
	public float b(float x, float y) {
		float dx = x - g, dy = y - h;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	public ag set(float x, float y) {
		return a(x, y);
	}

	public ag setAngle(float degrees) {
		return a(degrees);
	}

	public float angle() {
		return b();
	}
}
