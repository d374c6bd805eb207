/*
 * On a, calls a_(true) on the label given at construction and sets the screen's skipBoss flag,
 * returning true.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.b.a;

class ConfirmClickListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;
	
	private final a label;

	ConfirmClickListener(GamingStage screen,a labelClip) {
		this.screen = screen;
		this.label = labelClip;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		label.a_(true);
		screen.skipBoss = true;
		return true;
	}
}
