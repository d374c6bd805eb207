/*
 * Pool whose new objects are PooledBullets copied from one template bullet. Both obtain paths
 * reset the bullet before returning it. The debug flag is stored as loop and passed to each new
 * bullet.
 */
package com.game.bullet.actor;

import com.game.plane.util.Pool;

public class BulletFactory extends Pool {
	private final Bullet owner;
	private final boolean loop;

	public BulletFactory(Bullet owner, int initialCapacity, int maxCapacity,
			boolean debug) {
		super(initialCapacity, maxCapacity);
		this.owner = owner;
		this.loop = debug;
	}

	protected PooledBullet create() {
		return new PooledBullet(this, owner, loop);
	}

	public PooledBullet obtain() {
		PooledBullet bullet = (PooledBullet) super.obtainObject();
		bullet.reset();
		return bullet;
	}

	@Override
	protected Object newObject() {
		return create();
	}

	@Override
	public Object obtainObject() {
		return obtain();
	}

}
