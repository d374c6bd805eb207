package com.game.bullet.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.core.engine.util.Disposable;
import com.core.engine.util.Disposer;

public abstract class BulletLayer extends Group
		implements BulletCallback, Disposable {

	private Array<BulletPool> emitters;

	protected BulletLayer() {
	}

	/**
	 * emitters stays null until this runs. updateEmitters tolerates that, but addEmitter and
	 * dispose do not.
	 */
	protected void initEmitters() {
		emitters = new Array<BulletPool>();
	}

	protected void updateEmitters() {
		if (emitters != null) {
			Array<BulletPool> list = emitters;

			// Walks the emitters from last to first.
			for (int i = list.b; --i >= 0;) {
				BulletPool emitter = list.a(i);
				emitter.update();
			}
		}

	}

	@Override
	public void act(float delta) {
		super.act(delta);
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
