/*
 * Ends a continue-button press by clearing the listener's tapped flag, then advancing the state
 * reached through the PauseDialog's game field and getGame.
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;

class ScaleTapCallback implements Callback {

    final ScaleTapListener owner;

    ScaleTapCallback(ScaleTapListener tapListener) {
        this.owner = tapListener;
    }

    @Override
    public void run() {
        owner.tapped = false;
        owner.panel.game.getGame().advanceState();
    }
}
