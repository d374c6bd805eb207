package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

/**
 * A tap on the skill image opens the skill info of the shown plane (plane 0 has none).
 */
class SkillImageListener extends e {
	final PlaneSelectScreen screen;

	SkillImageListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		screen.actionPanel.select(screen.selected);
	}
}
