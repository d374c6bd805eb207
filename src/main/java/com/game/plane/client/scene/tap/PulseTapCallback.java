/*
 * Ends an exit-button press on PauseDialog by clearing tapped, running the panel's animateHide,
 * and then calling show on its game's secondaryPanel.
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;

class PulseTapCallback implements Callback {

    final PulseTapListener owner;


    PulseTapCallback(PulseTapListener pulseTapListener) {
        this.owner = pulseTapListener;
    }

    @Override
    public void run() {
        owner.tapped = false;
        owner.panel.animateHide();
        owner.panel.game.secondaryPanel.show();
    }
}
