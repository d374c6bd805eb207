package com.badlogic.gdx.math;

/** Stand-in for libGDX Interpolation (obfuscated math.b): the instances the game uses. */
public abstract class b {
	/** fade */
	public static final b b = new b() {
		public float a(float a) {
			return Math.min(1, Math.max(0, a * a * a * (a * (a * 6 - 15) + 10)));
		}
	};
	/** sineOut */
	public static final b q = new b() {
		public float a(float a) {
			return (float) Math.sin(a * Math.PI / 2);
		}
	};
	/** swingIn */
	public static final b E = new b() {
		public float a(float a) {
			return a * a * (3 * a - 2);
		}
	};
	/** swingOut */
	public static final b F = new b() {
		public float a(float a) {
			a--;
			return a * a * (3 * a + 2) + 1;
		}
	};

	/** apply */
	public abstract float a(float a);
}
