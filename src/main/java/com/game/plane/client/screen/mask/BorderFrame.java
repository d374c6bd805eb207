/*
 * Builds four ImageActor edges from region names; the one-name constructor uses the same region
 * for all four. Each layout call computes a target for every edge from a centre point and a
 * rectangle size, and passes it with the duration and math.b.b to each edge's a(). Construction
 * lays the edges out around the full screen with zero duration.
 */
package com.game.plane.client.screen.mask;

import com.badlogic.gdx.e.a.e;
import com.talvodor.engine.game.layout.ScreenLayout;

public class BorderFrame extends e {
    ImageActor leftEdge;
    ImageActor topEdge;
    ImageActor rightEdge;
    ImageActor bottomEdge;

    public BorderFrame(String regionName) {

        this(regionName, regionName, regionName, regionName);
    }

    public BorderFrame(String leftRegionName, String topRegionName, String rightRegionName, String bottomRegionName) {

        leftEdge = new ImageActor(leftRegionName);
        b(leftEdge);
        topEdge = new ImageActor(topRegionName);
        b(topEdge);
        rightEdge = new ImageActor(rightRegionName);
        b(rightEdge);
        bottomEdge = new ImageActor(bottomRegionName);
        b(bottomEdge);
        layoutFullScreen(0);
    }

    public void layout(float halfWidth, float halfHeight, float width, float height, float duration) {

        // d() runs on every edge before its new target is attached.
        leftEdge.d();
        topEdge.d();
        rightEdge.d();
        bottomEdge.d();
        // x is the rectangle's left side. For example, halfWidth 240 and width 200 give x = 140,
        // and the right side used below is 240 + 100 = 340.
        float x = halfWidth - width * 0.5f;

        // The left edge's target lies l() to the left of x, with its y at the rectangle's bottom,
        // halfHeight - height/2; e.g. halfHeight 400 and height 100 give y = 350.
        leftEdge.a(com.badlogic.gdx.e.a.a.a.a(
                x - leftEdge.l(),
                halfHeight - height * 0.5f, duration, com.badlogic.gdx.math.b.b));

        // The top edge starts at x with its y at the rectangle's top, halfHeight + height/2, which
        // is 450 in the same example.
        topEdge.a(com.badlogic.gdx.e.a.a.a.a(
                x,
                halfHeight + height * 0.5f, duration, com.badlogic.gdx.math.b.b));

        // The right edge starts at the right side, with y lowered from the top by its own m();
        // e.g. 450 - m().
        rightEdge.a(com.badlogic.gdx.e.a.a.a.a(
                halfWidth + width * 0.5f,
                halfHeight + height * 0.5f - rightEdge.m(), duration, com.badlogic.gdx.math.b.b));

        // The bottom edge ends at the right side, shifted left by its own l(), and sits m() below
        // the bottom; e.g. (340 - l(), 350 - m()).
        bottomEdge.a(com.badlogic.gdx.e.a.a.a.a(
                halfWidth + width * 0.5f - bottomEdge.l(),
                halfHeight - height * 0.5f - bottomEdge.m(), duration, com.badlogic.gdx.math.b.b));
    }

    public void layoutFullScreen(float duration) {

        // Uses the full screen width and height around the screen centre; the constructor calls
        // this with duration 0.
        layout(ScreenLayout.halfWidth, ScreenLayout.halfHeight, ScreenLayout.screenWidth, ScreenLayout.screenHeight, duration);
    }
}
