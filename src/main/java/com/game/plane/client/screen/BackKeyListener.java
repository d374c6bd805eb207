/*
 * Key listener that MainScreen.setState adds to each shown page's stage. For keycode 67 it calls
 * advanceState on that MainScreen, then returns the result of the superclass a().
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

class BackKeyListener extends e {
	final MainScreen mainScreen;
	BackKeyListener(MainScreen mainScreen) {
		this.mainScreen = mainScreen;
	}
	@Override
    public boolean b(f event, int keycode) {

        // 67 is the backspace key code
        if (keycode == 67) {

            mainScreen.advanceState();
        }
        return super.a(event, keycode);
    }
}
