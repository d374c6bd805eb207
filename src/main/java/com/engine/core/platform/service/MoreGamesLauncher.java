package com.engine.core.platform.service;

import com.alrilor.game.plane.client.MainActivity;

/**
 * Opens the launcher Activity's "more games" page.
 */
public class MoreGamesLauncher {

	public static void open() {
		if (MainActivity.instance != null) {
			MainActivity.instance.openMoreGames();
		}
	}
}
