/*
 * Orbit-phase escort with the base mainShooter weapons on a smaller ring of radius 100. Its own
 * onDamage and onCollide are empty.
 */
package com.game.plane.client.assistant.turret;

import com.game.plane.screen.spark.Spark;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;

/**
 * 普通飞机，制定完全不同的攻击样式
 */
public class ScoutPlane extends AssistantPlane {

	public ScoutPlane(PlayerPlane player, int sort) {
		super(player, sort);
		setPhase(0, 100, 0);
	}

	@Override
    public void activate() {
		super.activate();
	}

	@Override
	public void onDamage(int damage) {
		
	}

	@Override
	public void onCollide(Spark spark) {
		
	}
}
