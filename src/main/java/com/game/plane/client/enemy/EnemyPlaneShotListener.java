/*
 * Callback bound to one enemy; running it calls refreshFiring so that plane's patterns may fire
 * again.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyPlaneShotListener implements Callback {

	private final EnemyPlane enemy;

	EnemyPlaneShotListener(EnemyPlane _this) {
		this.enemy = _this;
	}

	@Override
	public void run() {
		enemy.refreshFiring();
	}
}
