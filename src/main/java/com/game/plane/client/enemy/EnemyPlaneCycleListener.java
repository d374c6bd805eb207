/*
 * Callback whose run() calls refreshFiring on its held enemy, so the plane may start firing again.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyPlaneCycleListener implements Callback {

	private final EnemyPlane enemy;

	EnemyPlaneCycleListener(EnemyPlane _this) {
		this.enemy = _this;
	}

	@Override
	public void run() {
		enemy.refreshFiring();
	}
}
