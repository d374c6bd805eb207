/*
 * Completion step of an EffectOnListener press: clears busy and reverses EffectOffAction's a_
 * calls on the effect slider pair. It then sets effectsEnabled true before saveSettings, which
 * stores 1 in flagBytes[2].
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class EffectOnAction implements Callback {

    final EffectOnListener listener;

    EffectOnAction(EffectOnListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.btnEffectSliderClose.a_(false);
        listener.owner.btnEffectSliderOpen.a_(true);
        listener.owner.effectsEnabled = true;
        listener.owner.saveSettings();
    }
}
