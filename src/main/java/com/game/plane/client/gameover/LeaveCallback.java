/*
 * When run, calls BulletPatterns.spawnPattern(2, 10). WaitScreen.resetStage queues it on
 * actionStage after calling d().
 */
package com.game.plane.client.gameover;

import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.motion.Callback;

class LeaveCallback implements Callback{
    LeaveCallback(WaitScreen listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        BulletPatterns.spawnPattern(2, 10);
    }

    final WaitScreen owner;
}
