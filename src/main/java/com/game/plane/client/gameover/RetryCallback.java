/*
 * When run, calls BulletPatterns.spawnPattern(2, 10). The WaitScreen constructor queues it on
 * actionStage.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.motion.Callback;

class RetryCallback implements Callback{
    RetryCallback(WaitScreen listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        BulletPatterns.spawnPattern(2, 10);
    }

    final WaitScreen owner;
}
