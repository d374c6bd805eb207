/*
 * Gates presses on btnMusicClose: a() returns false while busy, which stays set from the first
 * accepted press until MusicOffAction.run clears it. b() attaches to btnMusicClose what a.a builds
 * from scaleUp, scaleDown and a CallbackAction wrapping MusicOffAction.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

 class MusicOffListener extends e{
    boolean busy;
    final OptionsScreen owner;
    MusicOffListener(OptionsScreen screen){
        this.owner = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if(busy)
            return false;

        busy = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        m scaleUp = a.c(1.1f, 1.1f, 0.1f);
        m scaleDown = a.c(1f, 1f, 0.1f);
        CallbackAction action = new CallbackAction(new MusicOffAction(this));
        owner.btnMusicClose.a(a.a(scaleUp, scaleDown, action));
    }
}
