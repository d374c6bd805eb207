/*
 * Pool of SparkItems bound to it. obtain resumes each item, so an item that was paused when freed
 * comes back unpaused.
 */
package com.game.plane.screen.spark;

import com.game.plane.util.Pool;

public class SparkPool extends Pool<SparkItem> {

    public SparkPool(int initialCapacity, int maxCapacity) {
        super(initialCapacity, maxCapacity);
    }

    @Override
    protected SparkItem newObject() {
        return new SparkItem(this);
    }

    public SparkItem obtain() {
        SparkItem s = super.obtain();
        s.resume();
        return s;
    }
}
