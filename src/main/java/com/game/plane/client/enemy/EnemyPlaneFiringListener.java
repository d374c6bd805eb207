/*
 * Callback that re-enables firing on its enemy by calling refreshFiring each time it is run.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyPlaneFiringListener implements Callback {

	private final EnemyPlane enemy;

	EnemyPlaneFiringListener(EnemyPlane enemy) {
		this.enemy = enemy;
	}

	@Override
	public void run() {
		enemy.refreshFiring();
	}
}
