package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class StepCallback implements Callback{
    final StepClickListener owner;
    StepCallback(StepClickListener listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        // Runs after the final move. update then leaves through initHudActors.
        owner.screen.exitRequested=true;
    }
}
