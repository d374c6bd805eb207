package com.framework.game.platform.services;

import android.util.Log;

import com.alrilor.game.plane.client.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Native platform hooks of the launcher Activity: menu-entry events (recorded and logged) and the
 * exit confirmation.
 */
public class PlatformServices {

	public static final List<String> events = new ArrayList<String>();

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
		events.add(event);
		Log.i("PlatformServices", event);
	}
}
