/*
 * Handles a tap on the daily-login background for DayLoginScreen. Handler a calls clickSound.a()
 * only when the screen loaded that sound, and returns true. Handler b writes the screen's dayIndex
 * into GameState.expireDate[3], calls GameState.save(), pops the login screen and sets a new
 * MainScreen.
 */
package com.game.plane.client.screen;

import com.game.plane.screen.ScreenManager;
import com.game.plane.client.store.GameState;

class DayLoginClickListener extends com.badlogic.gdx.e.a.c.e {
    final DayLoginScreen dayLoginScreen;

    DayLoginClickListener(DayLoginScreen screen) {
        this.dayLoginScreen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        if(this.dayLoginScreen.clickSound != null)
            this.dayLoginScreen.clickSound.a();
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        GameState.expireDate[3] = this.dayLoginScreen.dayIndex;
        GameState.save();
        byte flag = GameState.flagBytes[1];
        ScreenManager.instance.popScreen(false);
        ScreenManager.instance.setScreen(new MainScreen(), true);
    }
}
