package com.game.plane.screen.particle;

import com.badlogic.gdx.graphics.g2d.i;

/**
 * A copy of a particle effect that goes back to the pool it came from when freed.
 */
public class Effect extends i {
	private final EffectPool pool;

	public Effect(EffectPool pool, i effect) {
		super(effect);
		this.pool = pool;
	}

	public void free() {
		pool.free(this);
	}
}
