/*
 * AssistantPlane enemy set up with setPhase(0, 120, 0). activate, onDamage and onCollide are all
 * empty overrides, so none of AssistantPlane's versions of them run for it.
 */
package com.game.plane.client.enemy.tier2;

import com.game.plane.screen.spark.Spark;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;

public class ZigzagEnemy extends AssistantPlane {

	public ZigzagEnemy(PlayerPlane player, int enemyId) {
		super(player, enemyId);
		setPhase(0, 120, 0);
	}

	@Override
	public void activate() {
	}

	@Override
	public void onDamage(int damage) {
	}

	@Override
	public void onCollide(Spark otherSpark) {
	}
}
