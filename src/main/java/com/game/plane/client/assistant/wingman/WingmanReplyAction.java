/*
 * First step of the heal chain. It swaps the wingman's texture to replyEffect and applies c(360f,
 * 0.5f) to target, which WingmanPlane passes as itself.
 */
package com.game.plane.client.assistant.wingman;

import com.game.plane.client.motion.Callback;

class WingmanReplyAction implements Callback {
    final WingmanPlane owner;
    private final WingmanPlane target;

    WingmanReplyAction(WingmanPlane owner, WingmanPlane target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        owner.setTexture(owner.replyEffect);
        target.a(com.badlogic.gdx.e.a.a.a.c(360f, 0.5f));
    }
}
