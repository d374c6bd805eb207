/*
 * Handles presses on ChallengeMenuScreen's bossButton the same way FirstOptionListener handles
 * infiniteButton. a lets a press through only when pressed is false and then sets it. b plays
 * btnNormalSound and queues on the button two a.c steps followed by a CallbackAction around
 * SecondOptionCallback.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class SecondOptionListener extends e {
    final ChallengeMenuScreen owner;
    /**
     * Cleared only by SecondOptionCallback.run; until that runs, a returns false for every new
     * press.
     */
    boolean pressed;

    SecondOptionListener(ChallengeMenuScreen owner) {
        this.owner = owner;
    }

    // Ignores further presses until the click animation has finished.
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (this.pressed) {
            return false;
        }
        this.pressed = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
        m inAction = a.c(1.1f, 1.1f, 0.1f);
        m outAction = a.c(1.0f, 1.0f, 0.1f);
        CallbackAction callback = new CallbackAction(new SecondOptionCallback(this));
        this.owner.bossButton.a(a.a(inAction, outAction, callback));
    }
}
