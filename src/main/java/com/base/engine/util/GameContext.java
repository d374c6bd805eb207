package com.base.engine.util;

/**
 * State of the game session as a whole; reset() starts a new game from a clean heap once the
 * screens of the last one are gone.
 */
public class GameContext {
	public static final GameContext instance = new GameContext();

	public void reset() {
		System.gc();
	}
}
