/*
 * Holds BulletPatternGroups that act together as one step of a ShooterGroupCycle. The cycle calls
 * reset when this group starts, then tick and isIdle on each later update. tick waits for every
 * pattern group to report finished and then restarts them all, while isIdle calls advance on each
 * and reports whether every one returned true.
 */
package com.game.plane.client.boss;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.a;

public class ShooterGroup implements Disposable {
    a<BulletPatternGroup> shooters = new a<>();
    private int interval;
    private int timer;
    private boolean allFinished;

    public void reset() {
        int size = this.shooters.b;

        for(int i = 0; i < size; ++i) {
            this.shooters.a(i).resetCurrent();
        }

        this.timer = this.interval;
        this.allFinished = false;
    }

    public void add(BulletPatternGroup shooter) {
        this.shooters.a(shooter);
    }

    /**
     * The finished scan stops at the first unfinished group. Once allFinished is set it stays set
     * until reset, so every later tick restarts all groups.
     */
    public void tick() {
        --this.timer;
        if(this.timer <= 0) {
            int i;
            int size = this.shooters.b;
            if(!this.allFinished) {
                this.allFinished = true;

                for(i = 0; i < size; ++i) {
                    BulletPatternGroup group = this.shooters.a(i);
                    if(!group.isFinished()) {
                        this.allFinished = false;
                        return;
                    }
                }
            }

            for(i = 0; i < size; ++i) {
                BulletPatternGroup group = this.shooters.a(i);
                group.restart(false);
            }
        }

    }

    @Override
    public void dispose(boolean completely) {
        Disposer.disposeAll(this.shooters);
    }

    /**
     * Calls advance on every group even after one returns false, so each group moves once per
     * call; an empty group is idle at once.
     */
    public boolean isIdle() {
        boolean idled = true;
        int size = this.shooters.b;

        for(int i = 0; i < size; ++i) {
            BulletPatternGroup group = this.shooters.a(i);
            if(!group.advance()) {
                idled = false;
            }
        }

        return idled;
    }

    /**
     * Runs size passes, each passing an index from z.a(0, size - 1) to b and appending what b
     * returns; an empty group skips the loop, so z.a never gets the bounds 0 and -1.
     */
    public void shuffle() {
        int size = this.shooters.b;

        for(int i = 0; i < size; ++i) {
            int newIndex = z.a(0, size - 1);
            BulletPatternGroup newShooter = this.shooters.b(newIndex);
            this.shooters.a(newShooter);
        }

    }
}
