/*
 * Completes an OK press on DurabilityDialog. It frees the listener and runs animateIn(true), which
 * calls owner.updateButtons first. It then gives statPanel the rewards for owner.getSelected() and
 * plays it.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class DurabilityOkCallback implements Callback {
    DurabilityOkCallback(final DurabilityOkListener parent) {
        this.parent = parent;
    }

    final DurabilityOkListener parent;

    @Override
    public void run() {
        parent.pressed = false;
        parent.parent.animateIn(true);
        parent.parent.owner.statPanel.setRewards(parent.parent.owner.getSelected());
        parent.parent.owner.statPanel.playShow();
    }
}
