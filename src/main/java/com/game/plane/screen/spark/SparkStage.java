/*
 * Manages the live sparks in a group. init builds a SparkPool and pre-fills it, and spawnSpark
 * copies a template spark into a pooled item and adds it to the group. Each a(delta) update moves
 * the sparks and retires the used ones. A hit spark is freed once s.c().b is zero; in debug mode
 * it is paused first and freed only when its trail has no active effects. init must run before any
 * other call, since the constructor leaves the pool and the list null.
 */
package com.game.plane.screen.spark;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.a;
import com.game.plane.sprite.Aircraft;

abstract public class SparkStage extends e implements Disposable {
    int sparkCount;
    int maxSize;
    private SparkItem bullet;
    private SparkPool bulletPool;
    private a<SparkItem> targets;

    protected SparkStage(int count, int maxCount) {
        sparkCount = count;
        maxSize = maxCount;
    }

    public void fillPool() {
        for (int i = sparkCount - 1; i >= 0; i--) {
            bulletPool.newObject().free();
        }
    }

    protected void updateSparks() {
        if (targets.b == 0)
            return;
        //每个星星
        for (int i = targets.b - 1; i >= 0; i--) {
            SparkItem s = targets.a(i);
            s.move();
            if (s.getType() == 1) {
                if (Spark.debug) {
                    if (s.getEffect().activeCount() == 0) {
                        s.free();
                        targets.b(i);
                        s.dispose(false);
                    } else if (!s.isPaused() && s.c().b == 0) {
                        s.setPaused(true);
                    }
                } else if (s.c().b == 0) {
                    s.free();
                    targets.b(i);
                    s.dispose(false);
                }
            }
        }
    }

    /**
     * Unlike updateSparks, this disposes each spark before freeing it, and sets type 1 on it
     * first, as a hit would.
     */
    public void freeAll() {
        int size = targets.b;
        if (size == 0)
            return;

        SparkItem s;
        while (--size >= 0) {
            s = targets.a(size);
            s.setType(1);
            targets.b(size);
            s.dispose(false);
            s.free();
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        updateSparks();
    }

    /**
     * bullet keeps the most recent spawn; the template spark only supplies the id, angle, frames,
     * vertices and offsets.
     */
    public void spawnSpark(Spark spark, float x, float y) {
        bullet = bulletPool.obtain();
        bullet.setId(spark.getId());
        bullet.onEvent(spark.getAngle());

        bullet.setFrames(spark.getFrames(), 0);
        bullet.setVertices(spark.getVertices());
        bullet.setOffsets(spark.getOffsets());
        bullet.randomize();
        bullet.c(x, y);

        b(bullet);
        targets.a(bullet);
    }

    /**
     * Always returns false, because hits are reported through target.onCollide. A hit spark
     * becomes type 1, so it is not hit again and updateSparks retires it.
     */
    public boolean checkHit(Aircraft target) {
        int size = targets.b;

        Spark spark;
        for (int i = size - 1; i >= 0; --i) {
            spark = targets.a(i);
            if (spark.getType() == 0 && spark.intersects(target)) {
                spark.setType(1);
                spark.d();

                spark.a(com.badlogic.gdx.e.a.a.a.a(target.j(),
                        target.k(), 0.2f));
                spark.a(com.badlogic.gdx.e.a.a.a.d(0.1f, 0.2f));
                target.onCollide(spark);
            }
        }
        return false;
    }

    @Override
    public void dispose(boolean isFullDispose) {
        bulletPool.clear();
        // After this the stage needs init again before it can be reused.
        bulletPool = null;
        for (int i = targets.b - 1; i >= 0; i--) {
            SparkItem s = targets.a(i);
            s.dispose(true);
        }
        Disposer.disposeAll(targets);
        targets = null;
        a();
        x();
    }

    protected void init() {
        bulletPool = new SparkPool(sparkCount, maxSize);
        targets = new a<SparkItem>();
        fillPool();
    }
}
