/*
 * Abstract actor group that holds bullet pools. On each a(delta) it runs the group's own update
 * and then each pool's update, last added first. initEmitters must run before addEmitter or
 * dispose, which use the list without a null check, while updateEmitters skips a null list.
 */
package com.game.bullet.actor;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.a;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public abstract class BulletLayer extends e
		implements BulletCallback, Disposable {

	private a<BulletPool> emitters;

	protected BulletLayer() {
	}

	protected void initEmitters() {
		emitters = new a<BulletPool>();
	}

	protected void updateEmitters() {
		if (emitters != null) {
			a<BulletPool> list = emitters;

			for (int i = list.b; --i >= 0;) {
				BulletPool emitter = list.a(i);
				emitter.update();
			}
		}

	}

	@Override
	public void a(float delta) {
		super.a(delta);
		updateEmitters();
	}

	public void addEmitter(BulletPool bulletPool) {
		emitters.a(bulletPool);
	}

	@Override
	public void dispose(boolean forced) {

		for (int i = 0, s = emitters.b; i < s; i++) {
			BulletPool emitter = emitters.a(i);
			emitter.dispose(forced);
		}

		Disposer.dispose(emitters);
		emitters = null;

		a();
		x();
	}

}
