/*
 * Ends a boss firing pause: fire queues it after fireDelay, and run restores STATE_READY, zeros
 * fireCount and attaches the spawned effect.
 */
package com.game.plane.client.boss;

import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.motion.Callback;

class BossCallback implements Callback {
    final Boss boss;

    BossCallback(Boss boss) {
        this.boss = boss;
    }

    @Override
    public void run() {
        ((com.game.plane.sprite.Aircraft) this.boss).state = Boss.STATE_READY;
        this.boss.fireCount = 0;
        EntityPool.instance.attach(this.boss.effect);
    }
}
