/*
 * Steps through a list of ShooterGroups one at a time, wrapping back to the first after the last.
 * update starts a group with reset on one call, ticks it on later calls until isIdle returns true,
 * and starts the next group on the call after that.
 */
package com.game.plane.client.boss;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.utils.a;

public class ShooterGroupCycle implements Disposable {
    a<ShooterGroup> groups = new a<>();
    private int index = 0;
    private int groupCount = 0;
    private ShooterGroup currentGroup;

    /**
     * With 3 groups the order is 0, 1, 2, 0; with the single group Boss gives each cycle, the same
     * group restarts after every idle.
     */
    public void update() {
        if(this.groupCount != 0) {
            if(this.currentGroup == null) {
                this.currentGroup = this.groups.a(this.index);
                this.currentGroup.reset();
            } else {
                this.currentGroup.tick();
                if(this.currentGroup.isIdle()) {
                    this.currentGroup = null;
                    ++this.index;
                    if(this.index >= this.groupCount) {
                        this.index = 0;
                    }
                }
            }

        }
    }

    public void addGroup(ShooterGroup shooterGroup) {
        this.groups.a(shooterGroup);
        ++this.groupCount;
    }

    /**
     * Only the index is reset; a group in progress stays current until it turns idle.
     */
    public void rewind() {
        this.index = 0;
    }

    @Override
    public void dispose(boolean completely) {
        if(this.groups != null) {
            int size = this.groups.b;

            for(int i = 0; i < size; ++i) {
                ShooterGroup group = this.groups.a(i);
                group.dispose(completely);
            }

            Disposer.disposeAll(this.groups);
        }

        // After dispose, groupCount is 0, so update does nothing. groups is dropped only when
        // completely is true.
        this.index = 0;
        this.groupCount = 0;
        if(completely) {
            this.groups = null;
        }
    }
}
