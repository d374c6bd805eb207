/*
 * Handles taps on HelpScreen.nextButton. The a override returns true and sets tapped only when
 * tapped was false. The b override plays MainScreen.flingSound at 1 and attaches scaleUp,
 * scaleDown and a CallbackAction wrapping NextPageCallback to nextButton.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class NextPageTapListener extends e {

    final HelpScreen help;

    NextPageTapListener(HelpScreen helpScreen) {
        this.help = helpScreen;
    }

    /**
     * Only NextPageCallback clears this, so further touches are refused until that callback runs.
     */
    boolean tapped;

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        // ignore touches while the press animation is running
        if (tapped) return false;
        tapped = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        Highlighter.instance.highlight(MainScreen.flingSound, 1f);
        m scaleUp = a.c(1.1f, 1.1f, 0.1f);
        m scaleDown = a.c(1f, 1f, 0.1f);
        CallbackAction callbackAction = new CallbackAction(new NextPageCallback(this));
        help.nextButton.a(a.a(scaleUp, scaleDown, callbackAction));
    }
}
