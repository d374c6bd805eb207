package com.game.plane.screen;

import com.badlogic.gdx.Screen;

/**
 * A screen on the ScreenManager's stack. Its state machine is reached as onEvent/setState, its
 * previous state as getLayer/getPreviousState and its back step as onHide/advanceState; a screen
 * overrides one name of each pair and the other follows it.
 */
public interface ScreenLifecycle extends Screen {
	void onEvent(int msgType);

	int getLayer();

	void onHide();

	default void setState(int state) {
		onEvent(state);
	}

	default int getPreviousState() {
		return getLayer();
	}

	default void advanceState() {
		onHide();
	}

	/** The application goes to the background. */
	default void pause() {
	}

	/** The application comes back. */
	default void resume() {
	}
}
