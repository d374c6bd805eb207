package com.game.plane.client.achievement;

/**
 * Compares the x at gesture start with the x at release to choose a direction.
 */
class PageSwipeListener extends com.badlogic.gdx.e.a.c.e {
    float touchDownX;
    final RecordScreen owner;

    PageSwipeListener(RecordScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        touchDownX = x;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // A release within 10 of the start changes no page.
        if (Math.abs(touchDownX - x) < 10.0F) {
            return;
        }
        // swiping right shows the previous boss, swiping left the next one
        if (touchDownX < x) {
            // Page changes are gated on the arrow states, so a swipe cannot pass the first or
            // last page.
            if (owner.arrowLeft.i()) {
                owner.prevPage();
            }
        } else {
            if (owner.arrowRight.i()) {
                owner.nextPage();
            }
        }
    }
}
