package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

/** Stand-in for libGDX TemporalAction (obfuscated e.a.a.o): runs over a duration with an optional interpolation. */
public abstract class o extends a_2 {
	private float duration, time;
	private com.badlogic.gdx.math.b interpolation;
	private boolean began, complete;

	public o() {
	}

	@Override
	public boolean a(float delta) {
		if (complete) return true;
		if (!began) {
			c();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		if (!complete && interpolation != null) percent = interpolation.a(percent);
		// No reverse option: libGDX passes 1 minus percent here when the action is reversed.
		b(percent);
		if (complete) d();
		return complete;
	}

	/** begin */
	protected void c() {
	}

	/** end */
	protected void d() {
	}

	/** update */
	protected abstract void b(float percent);

	/** restart */
	@Override
	public void a() {
		time = 0;
		began = false;
		complete = false;
	}

	/** setDuration */
	public void e(float duration) {
		this.duration = duration;
	}

	/** setInterpolation */
	public void a(com.badlogic.gdx.math.b interpolation) {
		this.interpolation = interpolation;
	}

	public void setInterpolation(com.badlogic.gdx.math.b interpolation) {
		a(interpolation);
	}
}
