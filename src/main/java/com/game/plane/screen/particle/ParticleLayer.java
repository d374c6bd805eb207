/*
 * Loads one particle definition from two files and plays copies of it through an EffectPool that
 * is pre-filled with initialSize effects. spawn adds an effect at a point, draw renders the active
 * effects, and removeFinished returns finished effects to the pool.
 */
package com.game.plane.screen.particle;

import com.engine.core.util.Disposable;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.a;

public class ParticleLayer implements Disposable {
	private int initialSize;
	i pool;
	EffectPool effectPool;
	a<Effect> active;
	Effect current;
	
	int maxSize;
	
	public ParticleLayer(String filename, String imagesDir, int initialSize, int maxSize){
		this.initialSize = initialSize;
		this.maxSize = maxSize;
		pool = new i();
		pool.a(g.e.b(filename), g.e.b(imagesDir));
		effectPool = new EffectPool(pool, initialSize, maxSize);
		active = new a<Effect>();
		fill();
	}
	
	public void fill(){
		for (int i = 0; i < initialSize; i++) {
			effectPool.newObject().free();
		}
	}
	
	public void spawn(float x, float y){
		current = effectPool.obtain();
		current.a(x, y);
		active.a(current);
	}
	
	public void draw (z batch) {
		int len = active.b;
		float delta = g.b.e();
		// Draws two effects per pass in list order. With len 3 it draws index 0 and then 1, then
		// index 2, so each active effect is drawn once.
		for (int i = len  - 1; i >= 0; i--) {
			active.a(len - 1 - i).a(batch, delta);
			if (i - 1 >= 0) {
				i--;
				active.a(len - 1 - i).a(batch, delta);
			}
		}
	}
	
	public void removeFinished(){
		int len = active.b;
		for (int i = len - 1; i >= 0; i--) {
			Effect eff = active.a(i);
			if (eff.b()) {
				eff.free();
				active.b(i);
			}
		}
	}

	@Override
	public void dispose(boolean isFullReset) {
		active.d();
		effectPool.clear();
	}
	
	/**
	 * Drops the active effects without freeing them to the pool.
	 */
	public void clear(){
		active.d();
	}
	
	public int activeCount () {
		return active.b;
	}
}
