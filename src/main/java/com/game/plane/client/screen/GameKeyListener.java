/*
 * Passes key code 67 from a page's stage to MainGameScreen.onHide, which picks the next page from
 * the current state.
 */
package com.game.plane.client.screen;

class GameKeyListener extends com.badlogic.gdx.e.a.c.e {
    final MainGameScreen owner;

    GameKeyListener(MainGameScreen screen) {
        this.owner = screen;
    }

    @Override
	public boolean b(com.badlogic.gdx.e.a.f event, int keycode) {
        if(keycode == 67)
            this.owner.onHide();
        return super.a(event, keycode);
    }
}
