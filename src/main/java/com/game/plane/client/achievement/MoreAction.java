/*
 * Completion step of a MoreListener press: clears busy first, so a() accepts the next press even
 * if MoreGamesLauncher.open() throws, and then calls open().
 */
package com.game.plane.client.achievement;

import com.engine.core.platform.service.MoreGamesLauncher;
import com.game.plane.client.motion.Callback;

 class MoreAction implements Callback {

    final MoreListener listener;
    MoreAction(MoreListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        MoreGamesLauncher.open();
    }
}
