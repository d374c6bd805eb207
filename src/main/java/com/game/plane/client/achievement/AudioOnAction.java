/*
 * Completion step of an AudioOnListener press: clears its busy guard, passes true and false to the
 * audio slider pair's a_, enables FrameAnimator, starts MainScreen.titleMusic through playTrack,
 * and stores 1 in GameState.flagBytes[0].
 */
package com.game.plane.client.achievement;

import com.game.animation.FrameAnimator;
import com.game.plane.client.store.GameState;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;

 class AudioOnAction implements Callback {

    final AudioOnListener listener;

    AudioOnAction(AudioOnListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.btnAudioSliderOpen.a_(true);
        listener.owner.btnAudioSliderClose.a_(false);
        FrameAnimator.enabled = true;
        FrameAnimator.instance.playTrack(MainScreen.titleMusic, 0.5f, 0.01f);
        // GameState.save() is not called here; the shown callers of save are BackListener,
        // HelpListener, MoreListener and saveSettings.
        GameState.flagBytes[0] = 1;
    }
}
