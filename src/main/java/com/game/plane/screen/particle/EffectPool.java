/*
 * Pool of Effect objects that all share one particle definition; obtain calls a() on each effect
 * before handing it out.
 */
package com.game.plane.screen.particle;

import com.game.plane.util.Pool;
import com.badlogic.gdx.graphics.g2d.i;

public class EffectPool extends Pool<Effect>{
	
	private final i effect;

	public EffectPool(i effect, int initialCapacity, int maxCapacity) {
		super(initialCapacity, maxCapacity);
		this.effect = effect;
	}
	
	@Override
	protected Effect newObject() {
		return new Effect(this, effect);
	}
	
	public Effect obtain(){
		Effect eff = super.obtain();
		eff.a();
		return eff;
	}
}
