/*
 * Owns one BorderFrame built from the "maskBg" region, forwards layout arguments to it unchanged,
 * and adds it to a given stage through a().
 */
package com.game.plane.client.screen.mask;

import com.badlogic.gdx.e.a.j;

public class MaskLayer  {
    BorderFrame frame;

    public MaskLayer() {
        frame = new BorderFrame("maskBg");
    }

    public void layout(float halfWidth, float halfHeight, float width, float height, float duration) {

        frame.layout(halfWidth, halfHeight, width, height, duration);
    }

    public void addTo(j stage) {

        stage.a(frame);
    }
}
