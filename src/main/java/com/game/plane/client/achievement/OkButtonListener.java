package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

/**
 * OK on the plane select page. A locked plane opens its info panel; a plane that needs repair
 * (durability not 100, as CancelTouchCallback judges it) gets the durability warning; otherwise
 * the campaign goes on to the level map and the challenges start the game, as in
 * DurabilityCloseCallback.
 */
class OkButtonListener extends e implements Callback {
	final PlaneSelectScreen screen;
	boolean pressed;

	OkButtonListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (pressed)
			return false;
		pressed = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		screen.okButton.a(a.a(a.c(1.1f, 1.1f, 0.1f), a.c(1f, 1f, 0.1f), new CallbackAction(this)));
	}

	@Override
	public void run() {
		pressed = false;
		int plane = screen.selected;
		if (screen.unlockFlags[plane] == 0) {
			screen.infoPanel.select(plane);
		} else if (screen.unlockCosts[plane] != 100) {
			screen.coinPanel.playEnter();
		} else if (MainScreen.introEnabled == 1) {
			screen.getGame().setState(13);
		} else {
			((MainScreen) screen.getGame()).showGameOver();
		}
	}
}
