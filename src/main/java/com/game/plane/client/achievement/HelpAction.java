/*
 * Completion step of a HelpListener press: clears busy before asking the owner's game for
 * setState(6), so the next a() call does not return false.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class HelpAction implements Callback {

    final HelpListener listener;
    HelpAction(HelpListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.getGame().setState(6);
    }
}
