/*
 * Declares one callback that reports a yes-or-no outcome as a boolean.
 */
package com.game.plane.client.screen;

public interface ResultCallback {
    public void onResult(boolean result);
}
