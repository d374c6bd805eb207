package com.framework.game.platform.services;

import android.util.Log;

import com.alrilor.game.plane.client.MainActivity;

/**
 * Native platform hooks of the launcher Activity: menu-entry events (logged) and the
 * exit confirmation.
 */
public class PlatformServices {

	public static void onMenuEnter() {
		record("onMenuEnter");
	}

	public static void onFirstMenuEnter() {
		record("onFirstMenuEnter");
	}

	public static void exitGame() {
		if (MainActivity.instance != null) {
			MainActivity.instance.exitGame();
		}
	}

	private static void record(String event) {
		Log.i("PlatformServices", event);
	}
}
