/*
 * Declares one callback that receives a boolean enabled flag when something is toggled.
 */
package com.game.plane.client.screen;

public interface ToggleCallback {
    void onToggle(boolean enabled);
}
