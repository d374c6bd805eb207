/*
 * Handles btnBack. a() lets one press through and returns false for the rest until BackAction
 * clears busy. b() calls Highlighter.instance.highlight with MainScreen.btnBackSound, runs
 * GameState.save(), and then attaches to btnBack what a.a builds from scaleUp, scaleDown and a
 * CallbackAction wrapping BackAction, which calls advanceState.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.store.GameState;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class BackListener extends e {
    /**
     * Blocks repeat presses until BackAction clears it, so a double tap cannot call advanceState twice.
     */
    boolean busy;
    final OptionsScreen owner;
    BackListener(OptionsScreen screen){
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
        Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5f);
        // save() runs on the press, before BackAction advances the game state; the audio and music
        // callbacks write flagBytes without saving.
        GameState.save();
        m scaleUp = a.c(1.1f, 1.1f, 0.1f);
        m scaleDown = a.c(1f, 1f, 0.1f);
        CallbackAction action = new CallbackAction(new BackAction(this));
        owner.btnBack.a(a.a(scaleUp, scaleDown, action));

    }
}
