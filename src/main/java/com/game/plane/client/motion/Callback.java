/*
 * One no-argument hook that CallbackAction invokes.
 */
package com.game.plane.client.motion;

public interface Callback {
	public void run();
}
