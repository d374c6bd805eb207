/*
 * Completion step of a MusicOnListener press: clears busy, passes true and false to the music
 * slider pair's a_, sets Highlighter.enabled true, and stores 1 in GameState.flagBytes[1]; like
 * the audio callbacks, it does not call GameState.save().
 */
package com.game.plane.client.achievement;

import com.game.animation.Highlighter;
import com.game.plane.client.store.GameState;
import com.game.plane.client.motion.Callback;

 class MusicOnAction implements Callback {

    final MusicOnListener listener;

    MusicOnAction(MusicOnListener listener){
        this.listener = listener;

    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.btnMusicSliderOpen.a_(true);
        listener.owner.btnMusicSliderClose.a_(false);
        Highlighter.enabled = true;
        GameState.flagBytes[1] = 1;
    }
}
