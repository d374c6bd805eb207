/*
 * Weaponless sway-phase escort with amplitude 60 and a wide limit of 120, so swayAngle swings
 * between -120 and 120. Each hit removes one health regardless of damage, so it lasts 100 hits,
 * and activate restores full health.
 */
package com.game.plane.client.assistant.shield;

import com.game.plane.screen.spark.Spark;
import com.game.animation.Highlighter;
import com.badlogic.gdx.math.z;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.gameover.GamingStage;

/**
 * 普通飞机，制定完全不同的攻击样式
 */
public class HeavyPlane extends AssistantPlane {

    public HeavyPlane(PlayerPlane player, int sort) {
        super(player, sort);
        setPhase(1, 60, 120);
        setMaxHealth(100);
        setHealth(100);
    }

    @Override
    protected void loadWeapons(int sort) {
    }

    @Override
    public void activate() {
        super.activate();
        setHealth(getMaxHealth());
    }

    @Override
    public void onDamage(int damage) {
        int hp = getHealth() - 1;
        setHealth(hp);
        // Once health reaches zero, it shakes the stage, spawns an explosion at the player's j()
        // and k() plus its own, plays a random small explosion sound and calls a_(false).
        if (hp <= 0) {
            GamingStage.instance.startShake();
            EntityPool.instance.spawn(getPlayer().j() + this.j(), getPlayer().k() + this.k(), 0);
            Highlighter.instance.highlight(GamingStage.smallExplosionSounds[z.random(4)], 1f);
            this.a_(false);
        }
    }


    @Override
    public void onCollide(Spark spark) {

    }
}
