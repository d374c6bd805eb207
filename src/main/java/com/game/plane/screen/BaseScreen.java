/*
 * Screen base that loads its content lazily, draws frames while live, and releases everything in
 * destroy. On first activation it runs load once, then registers a ScreenListener on the stage.
 * Each frame calls prepareFrame, clears, then draw, and only while state is nonzero. destroy calls
 * unload and then sets state to 0, so every later frame call does nothing. attachChild links
 * screens into a single chain, and getParent and clearParent read and cut that chain.
 */
package com.game.plane.screen;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.e.a.j;

public abstract class BaseScreen implements ScreenLifecycle {

	protected j stage;
	protected z batch;
	private boolean initialized;
	/**
	 * 1 means live. destroy sets it to 0, which skips both prepareFrame and draw.
	 */
	private byte state = 1;

	boolean active = true;
	private BaseScreen parent;

	public abstract void onEvent(int msgType);

	public abstract int getLayer();

	public abstract void load();

	public abstract void unload();

	public abstract void draw();

	public abstract void onShow();

	public abstract void onHide();

	public abstract void prepareFrame();

	@Override
	public void c() {
		// not implemented
	}

	@Override
	public void a(float delta) {
		if (state != 0) {
			prepareFrame();
			// clear the color buffer
			g.g.glClear(16384);
			// draw a single frame
			if (state != 0) {
				draw();
			}
		}
	}

	@Override
	public void a(int width, int height) {
		// delegate to subclasses
	}

	@Override
	public void d() {
		// not implemented
	}

	@Override
	public void a() {
		// upon activation
		if (!initialized) {
			load();
			initialized = true;
			stage.a(new ScreenListener(this));
		}
	}

	@Override
	public void b() {
		// does nothing
	}

	public void attachChild(BaseScreen screen) {
		// New screens go to the end of the chain. For example, A.attachChild(B) then
		// A.attachChild(C) gives A→B→C, because the second call recurses into B.
		if (parent == null) {
			parent = screen;
		} else {
			parent.attachChild(screen);
		}
	}

	public BaseScreen getParent() {
		return parent;
	}

	public void clearParent() {
		this.parent = null;
	}

	public void destroy() {
		// unload runs while the batch and stage still exist. Both are nulled afterwards, so a
		// second destroy skips their disposal.
		unload();
		this.state = 0;
		if (batch != null) {
			batch.dispose();
			batch = null;
		}
		if (stage != null) {
			stage.dispose();
			stage.e();
			stage = null;
		}
	}
}
