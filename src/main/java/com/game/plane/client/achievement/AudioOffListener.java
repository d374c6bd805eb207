/*
 * Gates presses on btnAudioClose, and in b() attaches to that button what a.a builds from scaleUp,
 * scaleDown and a CallbackAction wrapping AudioOffAction. busy is set in a() and cleared only in
 * AudioOffAction.run.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

 class AudioOffListener extends e{

    boolean busy;
    final OptionsScreen owner;
    AudioOffListener(OptionsScreen screen){
        this.owner = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        // busy belongs to this listener alone, so a press pending here does not block
        // AudioOnListener or any other button.
        if(busy)
            return false;

        busy = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        m scaleUp = a.c(1.1f, 1.1f, 0.1f);
        m scaleDown = a.c(1f, 1f, 0.1f);
        CallbackAction action = new CallbackAction(new AudioOffAction(this));
        owner.btnAudioClose.a(a.a(scaleUp, scaleDown, action));
    }
}
