/*
 * Bullet that keeps the factory that made it, so release returns it to that same pool.
 */
package com.game.bullet.actor;

public class PooledBullet extends Bullet {

	final BulletFactory factory;

	public PooledBullet(BulletFactory factory, Bullet owner, boolean debug) {
		super(owner, debug);
		this.factory = factory;
	}

	public void release() {
		factory.free(this);
	}

}
