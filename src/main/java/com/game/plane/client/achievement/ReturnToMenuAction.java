package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class ReturnToMenuAction implements Callback {

    final PlayButtonListener screen;
    ReturnToMenuAction(PlayButtonListener screen){
        this.screen = screen;
    }
    @Override
    public void run() {
        // Clears PlayButtonListener.pressed before advanceState, following the same guard pattern as
        // busy.
        screen.pressed = false;
        screen.screen.getGame().advanceState();
    }
}
