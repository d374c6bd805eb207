/*
 * Completion step of a MusicOffListener press: clears busy, passes false and true to the music
 * slider pair's a_, sets Highlighter.enabled false, and stores 0 in GameState.flagBytes[1], which
 * createWidgets reads back into Highlighter.enabled.
 */
package com.game.plane.client.achievement;

import com.game.animation.Highlighter;
import com.game.plane.client.store.GameState;
import com.game.plane.client.motion.Callback;

 class MusicOffAction implements Callback {

    final MusicOffListener listener;

    MusicOffAction(MusicOffListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.btnMusicSliderOpen.a_(false);
        listener.owner.btnMusicSliderClose.a_(true);
        Highlighter.enabled = false;
        GameState.flagBytes[1] = 0;
    }
}
