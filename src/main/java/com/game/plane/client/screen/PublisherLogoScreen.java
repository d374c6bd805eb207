/*
 * Shows one image from the "playcnLogo" region of its own atlas, with r.Linear passed for both
 * arguments of k().a. While i() returns true, the delta of each a() call is added to the owning
 * SplashScreen's elapsedTime.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.r;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposer;

class PublisherLogoScreen extends e {
	final SplashScreen owner;
    public PublisherLogoScreen(final SplashScreen owner) {
    	this.owner = owner;
    	ac atlas = Disposer.loadAtlas("image/logo/playcnLogo.ttp");
        aj texture = new aj(Disposer.findRegion(atlas, "playcnLogo"));
        texture.k().a(r.Linear, r.Linear);
        a logoImage = new a(texture);
        // Offsets half the screen by half of l() and m(); e.g. halfHeight 400 and m() 60 give y =
        // 400 - 30 = 370.
        logoImage.c(ScreenLayout.halfWidth - logoImage.l() * 0.5f, ScreenLayout.halfHeight - logoImage.m() * 0.5f);
        b(logoImage);
    }

	@Override
	public void a(float delta) {
		super.a(delta);
		// The delta counts toward elapsedTime only when i() is true, after super.a has run.
		if(i()) {
			owner.elapsedTime += delta;
		}
	}
}
