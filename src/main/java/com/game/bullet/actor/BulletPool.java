/*
 * Tracks the bullets handed out from a BulletFactory and recycles them once they collide. The
 * constructor pre-creates initialSize bullets and releases them into the factory. obtain takes one
 * and records it as active. update, called from the owning layer, tests each active bullet,
 * reports a hit to the callback and returns the bullet to the factory.
 */
package com.game.bullet.actor;

import com.badlogic.gdx.utils.a;
import com.engine.core.util.Disposable;

public class BulletPool implements Disposable {

	private int initialSize;
	private int maxSize;

	private BulletCallback callback;
	BulletFactory pool;
	a<PooledBullet> active;

	PooledBullet current;

	public BulletPool(Bullet sample, int initialSize, int maxSize,
			boolean debug) {
		this.initialSize = initialSize;
		this.maxSize = maxSize;

		this.pool = new BulletFactory(sample, initialSize, maxSize, debug);
		this.active = new a<PooledBullet>();
		this.reset();
	}

	public void reset() {
		// Each call adds initialSize more bullets to the factory. Earlier ones are not removed.
		for (int i = initialSize - 1; i >= 0; i--) {
			pool.create().release();
		}
	}

	public void setCallback(BulletCallback callback) {
		this.callback = callback;
	}

	public PooledBullet obtain() {
		current = pool.obtain();
		active.a(current);

		return current;
	}

	@Override
	public void dispose(boolean forced) {

		current = null;

		int size = active.b;
		for (int i = size; --i >= 0;) {
			PooledBullet bullet = active.a(i);
			bullet.dispose(true);
		}

		active.d();
		pool.clear();
		active = null;
		pool = null;
	}

	public void update() {

		a<PooledBullet> list = active;
		// Walks backwards so list.b(i) can drop an entry without skipping the next bullet.
		for (int i = list.b; --i >= 0;) {
			PooledBullet b = list.a(i);

			// Clear dead bullets
			if (b.getStatus() == 1) {
				// Outside debug, a status 1 bullet is recycled at once. In debug it waits until it
				// is dead and has no active particles.
				if (!Bullet.DEBUG) {
					b.release();
					list.b(i);
					b.dispose(false);
					continue;

					// synchronize with particle effect
				} else if (b.isDead() && b.getParticle().activeCount() == 0) {
					b.release();
					list.b(i);
					b.dispose(false);
					continue;
				}

			}

			if (b.getStatus() != 1 && b.checkCollision()) {

				if (callback != null) {
					callback.onRecycle(b);
				}

				b.setStatus(1);

				if (b.isDead()) {
					// A dead bullet is paused and kept in the list, and the status 1 branch above
					// removes it on a later update.
					b.setPaused(true);

				} else {
					b.release();
					list.b(i);
					b.dispose(false);
				}

			}
		} // end for

	}

	public void clear() {
		for (int i = active.b - 1; i >= 0; i--) {
			active.a(i).a();
		}
		active.d();
	}

}
