/*
 * Completion step of an EffectOffListener press: clears busy and passes true to
 * btnEffectSliderClose.a_ and false to btnEffectSliderOpen.a_. It then sets effectsEnabled false
 * before saveSettings, which reads that field.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class EffectOffAction implements Callback {

    final EffectOffListener listener;

    EffectOffAction(EffectOffListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.busy = false;
        listener.owner.btnEffectSliderClose.a_(true);
        listener.owner.btnEffectSliderOpen.a_(false);
        listener.owner.effectsEnabled = false;
        listener.owner.saveSettings();

    }
}
