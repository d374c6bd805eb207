/*
 * AssistantPlane enemy set apart by its setPhase arguments (0, 130, 0). onDamage and onCollide are
 * empty overrides, so AssistantPlane's versions of them do not run, while activate defers to the
 * parent.
 */
package com.game.plane.client.enemy.tier1;

import com.game.plane.screen.spark.Spark;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;

public class BomberEnemy extends AssistantPlane {

	public BomberEnemy(PlayerPlane player, int enemyId) {
		super(player, enemyId);
		setPhase(0, 130, 0);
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
