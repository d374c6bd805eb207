package com.game.plane.asset.frame;

import com.badlogic.gdx.graphics.g2d.aj;

/**
 * A named picture from a loaded atlas, as the asset loader hands it out.
 */
public class Frame extends aj {

	public Frame(aj region) {
		super(region);
	}

	public aj getRegion() {
		return this;
	}

	public int getWidth() {
		return r();
	}

	public int getHeight() {
		return s();
	}
}
