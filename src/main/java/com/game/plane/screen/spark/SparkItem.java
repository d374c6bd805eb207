/*
 * A Spark that returns itself to the SparkPool that created it.
 */
package com.game.plane.screen.spark;

public class SparkItem extends Spark {
    final SparkPool pool;

    SparkItem(SparkPool pool) {
        this.pool = pool;
    }

    public void free() {
        pool.free(this);
    }
}
