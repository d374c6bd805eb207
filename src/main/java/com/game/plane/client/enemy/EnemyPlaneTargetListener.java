/*
 * Callback holding one enemy; run() calls its refreshFiring, which sets firing unless introEnabled
 * excludes that kind.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyPlaneTargetListener implements Callback {

	private final EnemyPlane enemy;

	EnemyPlaneTargetListener(EnemyPlane _this) {
		this.enemy = _this;
	}

	@Override
	public void run() {
		enemy.refreshFiring();
	}
}
