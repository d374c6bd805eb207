package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX MathUtils (obfuscated math.z); plain name MathUtils is pointed here. */
public class z {
	static final Random random = new Random();

	public static int a(int range) {
		return random.nextInt(range + 1);
	}

	public static int a(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static float a(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}

	public static float e(float range) {
		return random.nextFloat() * range;
	}

	/**
	 * This gives the exact sine, and d gives the exact cosine, while libGDX's MathUtils reads a
	 * lookup table, so results differ slightly.
	 */
	public static float c(float degrees) {
		return (float) Math.sin(Math.toRadians(degrees));
	}

	public static float d(float degrees) {
		return (float) Math.cos(Math.toRadians(degrees));
	}

	public static int random(int range) {
		return a(range);
	}

	public static int random(int start, int end) {
		return a(start, end);
	}

	public static float random(float start, float end) {
		return a(start, end);
	}
}
