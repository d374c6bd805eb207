/*
 * Callback whose run only asks the EnemyPlane held since construction to refreshFiring.
 */
package com.game.plane.client.enemy;

import com.game.plane.client.motion.Callback;

class EnemyTask08 implements Callback{
    private final EnemyPlane plane;

    EnemyTask08(EnemyPlane plane) {
        this.plane = plane;
    }

    @Override
    public void run() {
        plane.refreshFiring();
    }
}
