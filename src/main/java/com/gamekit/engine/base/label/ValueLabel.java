package com.gamekit.engine.base.label;

import com.badlogic.gdx.graphics.g2d.aj;
import com.engine.core.resource.Registry;
import com.game.plane.client.ui.number.NumberLabel;

/**
 * A whole number drawn from a digit strip region cut into ten equal cells ('0' to '9'), padded
 * with zeros to its digit count unless padding is turned off.
 */
public class ValueLabel extends NumberLabel {

	private final int digits;

	public ValueLabel(String strip, int digits) {
		this((aj) Registry.AssetLoader.get(strip), digits);
	}

	private ValueLabel(aj strip, int digits) {
		super(0, strip, strip.r() / 10, strip.s());
		this.digits = digits;
		setPadded(true);
	}

	/**
	 * Takes effect on the next setValue.
	 */
	public void setPadded(boolean padded) {
		setMinLength(padded ? digits : 0);
	}
}
