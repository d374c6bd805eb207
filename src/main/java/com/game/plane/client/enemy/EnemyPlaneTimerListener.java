/*
 * Callback whose run() hands control to refreshFiring on its enemy, so bullet patterns can advance
 * again.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyPlaneTimerListener implements Callback {

	private final EnemyPlane enemy;

	EnemyPlaneTimerListener(EnemyPlane _this) {
		this.enemy = _this;
	}

	@Override
	public void run() {
		enemy.refreshFiring();
	}
}
