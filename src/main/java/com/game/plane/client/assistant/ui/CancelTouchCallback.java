/*
 * Runs once a Cancel press on SelectDurabilityPanel has finished its actions, and reopens the
 * listener to new presses.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class CancelTouchCallback implements Callback {
    CancelTouchCallback(final CancelTouchListener parent) {
        this.parent = parent;
    }

    final CancelTouchListener parent;

    @Override
    public void run() {
        parent.pressed = false;

        // At a numLabel value of exactly 100, only the flag is reset; any other value, e.g. 80,
        // makes statPanel take the rewards for getSelected() and play.
        if (parent.screen.numLabel.getValue() != 100) {
            parent.screen.screen.statPanel
                    .setRewards(parent.screen.screen.getSelected());
            parent.screen.screen.statPanel.playShow();
        }
    }
}
