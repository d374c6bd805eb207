/*
 * Callback that, when run, calls EntityPool.spawn with 18 at the plane's position. It then
 * deactivates the plane so that EnemyManager.updateAll drops it, and plays one of
 * smallExplosionSounds.
 */
package com.game.plane.client.enemy;

import com.game.animation.Highlighter;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.gameover.GamingStage;

class EnemyExplodeTask implements Callback{
    final EnemyPlane plane;

    EnemyExplodeTask(EnemyPlane plane) {
        this.plane = plane;
    }

    @Override
    public void run() {
        EntityPool.instance.spawn(plane.getX(), plane.getY(), 18);
        plane.setActive(false);
        Highlighter.instance.highlight(GamingStage.smallExplosionSounds[com.badlogic.gdx.math.z.a(4) ], 1F);
    }
}
