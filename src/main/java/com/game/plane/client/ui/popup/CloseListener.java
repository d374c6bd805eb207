/*
 * Touch handler for the shop's close button. The first override accepts a press only while pressed
 * is false, then sets it. The second plays btnBackSound and gives the button a sequence ending in
 * a CallbackAction. That action's CloseCallback clears pressed and calls openScreen(1), so repeat
 * presses are ignored until the sequence reaches it.
 */
package com.game.plane.client.ui.popup;

import com.badlogic.gdx.e.a.a.m;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.gameover.GamingStage;

class CloseListener extends com.badlogic.gdx.e.a.c.e {
	CloseListener(ShopPopup popup) {
		this.popup = popup;
	}

	boolean pressed;
	final ShopPopup popup;

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x,
			float y, int pointer, int button) {
		// ignore presses until the previous one has finished
		if (pressed)
			return false;
		pressed = true;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x,
			float y, int pointer, int button) {
		Highlighter.instance.highlight(
				GamingStage.btnBackSound,
				0.5f);
		m actionIn = com.badlogic.gdx.e.a.a.a.c(
				1.1f, 1.1f, 0.1f);
		m actionOut = com.badlogic.gdx.e.a.a.a.c(
				1.f, 1.f, 0.1f);
		CallbackAction action = new CallbackAction(
				new CloseCallback(this));

		popup.closeButton
				.a(com.badlogic.gdx.e.a.a.a.a(actionIn,
						actionOut, action));
	}
}
