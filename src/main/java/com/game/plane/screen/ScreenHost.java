/*
 * Holds one current Screen and forwards each application callback to it, ignoring the callback
 * when no screen is set. setScreen calls b() on the outgoing screen, then a() and a(width, height)
 * with the ScreenLayout size on the incoming one. That way a new screen gets a size before its
 * first frame.
 */
package com.game.plane.screen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.g;
import com.badlogic.gdx.Screen;
import com.talvodor.engine.game.layout.ScreenLayout;

abstract class ScreenHost implements ApplicationListener {
	private Screen screen;

	@Override
	public void a(int width, int height) {
		if (screen != null) {
			screen.a(width, height);
		}

	}

	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.b();
		}
		this.screen = null;
		this.screen = screen;
		if (this.screen != null) {
			this.screen.a();
			this.screen.a(ScreenLayout.screenWidth, ScreenLayout.screenHeight);
		}
	}

	@Override
	public void b() {
		if (screen != null) {
			screen.a(g.b.e());
		}
	}
	
	@Override
	public void c() {
		if (screen != null) {
			screen.c();
		}
	}
	
	@Override
	public void d() {
		if (screen != null) {
			screen.d();
		}
	}

	@Override
	public void e() {
		if (screen != null) {
			screen.b();
		}
	}
}
