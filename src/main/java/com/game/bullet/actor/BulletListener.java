/*
 * Callback that marks its bullet as hit when run, a flag that checkCollision later reports.
 */
package com.game.bullet.actor;

import com.game.plane.client.motion.Callback;

class BulletListener implements Callback {

	final Bullet bullet;

	BulletListener(Bullet bullet) {
		this.bullet = bullet;
	}

	@Override
	public void run() {
		bullet.hit = true;
	}

}
