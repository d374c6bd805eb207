/*
 * Builds the picture shown while a game level loads: a background actor and a text actor from the
 * game-loading atlas, with the text 50 units up. GameLoadingScreen creates it in load, passes it
 * the loader's progress value through update on each frame, and calls release from unload.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.z;
import com.engine.core.util.Disposer;

class GameLoadingActor extends com.badlogic.gdx.e.a.e {
    final GameLoadingScreen owner;

    public GameLoadingActor(GameLoadingScreen screen) {
        super();
        this.owner = screen;
        ac atlas = Disposer.getAtlas("image/ui/loading/game/gameLoading.ttp");
        aj region = Disposer.getRegion(atlas,"gameLoadingBg");
        region.k().a(r.Linear, r.Linear);
        a bgActor = new a(region);
        this.b(bgActor);
        region = Disposer.getRegion(atlas,"gameLoadingText" + z.a(0, 6));
        region.k().a(r.Linear, r.Linear);
        a textActor = new a(region);
        this.b(textActor);
        // centre the text horizontally over the background
        textActor.c((bgActor.l() - textActor.l()) * 0.5F, 50.0F);
    }

    final void update(float progress) {
    }

    final void release() {
        this.x();
        this.a();
    }
}
