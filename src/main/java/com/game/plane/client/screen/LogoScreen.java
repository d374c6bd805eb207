/*
 * Shows one image from the "logo" region of image/logo/logo.ttp, with r.Linear passed for both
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

class LogoScreen extends e {
	final SplashScreen owner;


    public LogoScreen(final SplashScreen owner) {
    	this.owner = owner;
        ac atlas = Disposer.loadAtlas("image/logo/logo.ttp");
        aj texture = new aj(Disposer.findRegion(atlas, "logo"));
        texture.k().a(r.Linear, r.Linear);
        a logoImage = new a(texture);
        // The position is half the screen minus half of l() and m(); e.g. halfWidth 240 and l()
        // 100 give x = 240 - 50 = 190.
        logoImage.c(ScreenLayout.halfWidth - logoImage.l() * 0.5f, ScreenLayout.halfHeight - logoImage.m() * 0.5f);
        b(logoImage);
    }

    @Override
	public void a(float delta) {
		super.a(delta);
		// Time is counted only while i() is true, and only after super.a has run for this frame.
		if(i()) {
			owner.elapsedTime += delta;
		}
	}


}
