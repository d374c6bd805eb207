package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class SkipCallback implements Callback{
    final SkipClickListener owner;
    SkipCallback(SkipClickListener listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        // Re-arms the listener and flags the exit that update acts on.
        owner.clicked=false;
        owner.owner.exitRequested=true;
    }
}
