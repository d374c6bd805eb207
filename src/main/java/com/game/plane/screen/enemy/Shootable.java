package com.game.plane.screen.enemy;

/**
 * A power attack that EnemyGroup shoots each update until it reports itself finished.
 */
public interface Shootable {
    void shoot();

    void start();

    /** True once the attack has run its course. */
    boolean isActive();

    default boolean isFinished() {
        return isActive();
    }
}
