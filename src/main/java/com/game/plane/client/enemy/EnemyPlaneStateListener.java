/*
 * Callback that forwards each run to refreshFiring on the enemy passed to its constructor,
 * restoring firing.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyPlaneStateListener implements Callback {

	private final EnemyPlane enemy;

	EnemyPlaneStateListener(EnemyPlane _this) {
		this.enemy = _this;
	}

	@Override
	public void run() {
		enemy.refreshFiring();
	}
}
