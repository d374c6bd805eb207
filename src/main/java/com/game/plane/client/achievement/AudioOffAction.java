/*
 * Completion step of an AudioOffListener press: clears that listener's busy guard, passes false
 * and true to the audio slider pair's a_, disables and stops FrameAnimator, and stores 0 in
 * GameState.flagBytes[0].
 */
package com.game.plane.client.achievement;

import com.game.animation.FrameAnimator;
import com.game.plane.client.store.GameState;
import com.game.plane.client.motion.Callback;

 class AudioOffAction implements Callback {

    final AudioOffListener listener;

    AudioOffAction(AudioOffListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.btnAudioSliderOpen.a_(false);
        listener.owner.btnAudioSliderClose.a_(true);
        FrameAnimator.enabled = false;
        FrameAnimator.instance.stop();
        GameState.flagBytes[0] = 0;
    }
}
