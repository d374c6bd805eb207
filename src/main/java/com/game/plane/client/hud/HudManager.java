package com.game.plane.client.hud;

/**
 * Battle-stage layer kept for the HUD side of a battle; one per battle, dropped with it.
 */
public class HudManager extends com.badlogic.gdx.e.a.e {
	public static HudManager instance;

	public static HudManager create() {
		if (instance == null) {
			instance = new HudManager();
		}
		return instance;
	}

	public void release(boolean all) {
		x();
		a();
		instance = null;
	}
}
