/*
 * AssistantPlane enemy set apart by its setPhase arguments (0, 70, 0). onDamage and onCollide are
 * empty overrides, so the parent's versions never run, while activate simply calls the parent.
 */
package com.game.plane.client.enemy.tier1;

import com.game.plane.screen.spark.Spark;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;

public class SentryEnemy extends AssistantPlane {

	public SentryEnemy(PlayerPlane player, int enemyId) {
		super(player, enemyId);
		setPhase(0, 70, 0);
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
