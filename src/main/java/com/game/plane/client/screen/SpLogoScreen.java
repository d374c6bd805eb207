/*
 * Shows one image from the "spLogo" region of image/logo/splogo.ttp, with r.Linear passed for both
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

class SpLogoScreen extends e {
	final SplashScreen owner;
    public SpLogoScreen(final SplashScreen owner) {
    	this.owner = owner;
        ac atlas = Disposer.loadAtlas("image/logo/splogo.ttp");
        aj texture = new aj(Disposer.findRegion(atlas, "spLogo"));
        texture.k().a(r.Linear, r.Linear);
        a logoImage = new a(texture);
        // Half of l() and m() is taken from the screen's half size; e.g. halfWidth 240 and l() 80
        // give x = 200.
        logoImage.c(ScreenLayout.halfWidth - logoImage.l() * 0.5f, ScreenLayout.halfHeight - logoImage.m() * 0.5f);
        b(logoImage);
    }

	@Override
	public void a(float delta) {
		super.a(delta);
		// Counting happens only while i() is true.
		if(i()) {
			owner.elapsedTime += delta;
		}
	}
}
