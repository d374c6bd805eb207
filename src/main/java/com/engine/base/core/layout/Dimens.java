package com.engine.base.core.layout;

/**
 * Sizes of the battle layout on the fixed 480x800 screen: its width and height, centre, left and
 * right edges, and the height of the combo counter on the right.
 */
public class Dimens {
	public static final int width = 480;
	public static final int height = 800;
	public static final float centerX = width / 2f;
	public static final int centerY = height / 2;
	public static final int left = 0;
	public static final int right = width;
	public static final float comboY = height * 3 / 4f;
}
