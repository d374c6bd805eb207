/*
 * Runs as the last step after an icon is tapped. It gives the icon the endlessly repeating pair of
 * color actions, the same one open() puts on the selected icon.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class HighlightEndAction implements Callback {
    final IconClickListener owner;
    private final com.badlogic.gdx.e.a.b.a icon;

    HighlightEndAction(final IconClickListener listener, final com.badlogic.gdx.e.a.b.a icon) {
        this.owner = listener;
        this.icon = icon;
    }

    @Override
    public void run() {
        this.icon.a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.h, 0.2f), com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.b, 0.2f))));
    }
}
