/*
 * Callback that calls refreshFiring on the enemy plane it was built with, whenever run.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class ResetListener7 implements Callback {
	private final EnemyPlane owner;

	ResetListener7(EnemyPlane owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.refreshFiring();
	}
}
