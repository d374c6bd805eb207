/*
 * AssistantPlane enemy set apart by its setPhase arguments (0, 60, 0). Its onDamage and onCollide
 * are empty overrides that replace the parent's handling, while activate calls the parent.
 */
package com.game.plane.client.enemy.tier2;

import com.game.plane.screen.spark.Spark;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;

public class DiveEnemy extends AssistantPlane {

	public DiveEnemy(PlayerPlane player, int enemyId) {
		super(player, enemyId);
		setPhase(0, 60, 0);
	}

	@Override
	public void activate() {
		super.activate();
	}

	@Override
	public void onDamage(int damage) {
	}

	@Override
	public void onCollide(Spark otherSpark) {
	}
}
