/*
 * Turns a horizontal drag over the info-panel strip into a stage change. a records the start x and
 * returns false while a drag is already in progress; b compares the end x with it.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.screen.MainScreen;
import com.game.animation.Highlighter;

class SwipeListener extends e {
	boolean dragging;
    final LevelSelectScreen screen;
    float startX;
	SwipeListener(LevelSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (dragging)
			return false;
		dragging = true;
        startX = x;
		return  true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
        // Moves under 10 units count as taps: start 100, end 105 only clears dragging.
        if (Math.abs(startX - x) < 10) {
            dragging = false;
            return;
        }
        dragging = false;
        Highlighter.instance.highlight(MainScreen.flingSound,1f);
        // A rightward drag goes to the previous stage, a leftward one to the next.
        if (startX < x) {
            screen.moveToPrevStage();
        } else {
            screen.moveToNextStage();
        }

	}
}
