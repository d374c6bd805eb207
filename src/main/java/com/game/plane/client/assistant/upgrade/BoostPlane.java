/*
 * Orbit-phase escort on a ring of radius 140 that keeps the base emitters but sets every bullet in
 * each emitter's group to damage value 1. The loop must follow super(...), because the emitters
 * exist only after the base constructor's loadWeapons has filled cache.
 */
package com.game.plane.client.assistant.upgrade;

import com.a.a.a.bullet.Bullet;
import com.a.a.a.bullet.BulletEmitter;
import com.game.plane.screen.spark.Spark;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;

/**
 * 普通飞机，制定完全不同的攻击样式
 */
public class BoostPlane extends AssistantPlane {

    public BoostPlane(PlayerPlane player, int sort) {
        super(player, sort);
        setPhase(0, 140, 0);

        //设置子弹伤害值
        int count = cache.getItems().b;
        com.badlogic.gdx.utils.a list;
        int amount;
        for (int i = 0; i < count; i++) {
            BulletEmitter ammo = (BulletEmitter) cache.getBullet(i);
            list = ammo.getBulletGroup().getList();
            amount = list.b;
            for (int k = 0; k < amount; k++) {
                ((Bullet) list.a(k)).setDamageValue(1);
            }
        }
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
