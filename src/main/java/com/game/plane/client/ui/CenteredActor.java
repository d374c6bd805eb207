/*
 * ActionActor variant whose second constructor also takes content. It calls content.c() with half
 * the difference between this object's l() and m() and the content's, then passes the content to
 * b(); for example, l() 200 and content.l() 120 give 40.
 */
package com.game.plane.client.ui;

public class CenteredActor extends ActionActor {
    
    public CenteredActor(com.badlogic.gdx.e.a.b.a actor) {
        super(actor);
    }
    
    public CenteredActor(com.badlogic.gdx.e.a.b.a actor, com.badlogic.gdx.e.a.b.a content) {
        this(actor);
        content.c((l() - content.l()) * 0.5f, (m()-content.m()) * 0.5f);
        b(content);
    }
}
