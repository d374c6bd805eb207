package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class BackAction implements Callback {

    final BackListener listener;

    BackAction(BackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // busy is cleared before advanceState, so the button accepts presses when the screen is shown
        // again.
        listener.busy = false;
        listener.owner.getGame().advanceState();
    }

}
