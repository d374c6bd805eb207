package com.badlogic.gdx.e.a.a;

/** Stand-in for libGDX RelativeTemporalAction (e.a.a.i): updates by the change of percent since the last update. */
public abstract class i extends o {
	private float lastPercent;

	@Override
	protected void c() {
		lastPercent = 0;
	}

	@Override
	protected void b(float percent) {
		relative(percent - lastPercent);
		lastPercent = percent;
	}

	abstract void relative(float percentDelta);
}
