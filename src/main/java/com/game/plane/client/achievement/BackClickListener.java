/*
 * Handles the record screen's back button. The press handler claims a touch only while busy is
 * false. The release handler plays a back sound and gives the button enlarge, resume and a
 * CallbackAction wrapping BackCallback, which clears busy again.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.gameover.GamingStage;

class BackClickListener extends com.badlogic.gdx.e.a.c.e {
    boolean busy;
    final RecordScreen owner;

    BackClickListener(RecordScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Once a press is claimed, further presses return false until BackCallback resets busy, so
        // repeated taps cannot advance the state twice.
        if (busy) {
            return false;
        }
        busy = true;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // GamingStage's sound wins; MainScreen's is used only when the first is null, and with
        // both null no sound plays.
        if (GamingStage.btnBackSound != null) {
            Highlighter.instance.highlight(GamingStage.btnBackSound, 0.5f);
        } else if (MainScreen.btnBackSound != null) {
            Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5f);
        }

        com.badlogic.gdx.e.a.a.m enlarge = a.c(1.1f, 1.1f, 0.1f);
        com.badlogic.gdx.e.a.a.m resume = a.c(1, 1, 0.1f);
        CallbackAction callback = new CallbackAction(new BackCallback(this));
        owner.backButton.a(a.a(enlarge, resume, callback));
    }
}
