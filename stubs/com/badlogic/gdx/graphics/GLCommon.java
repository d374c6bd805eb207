package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;

/** Stand-in for libGDX's GLCommon (Gdx.gl): owns the one offscreen 480x800 picture that batches paint. */
public class GLCommon {
	public static final BufferedImage SCREEN = new BufferedImage(480, 800, BufferedImage.TYPE_INT_RGB);

	/** Clears the picture to black for GL_COLOR_BUFFER_BIT (16384). */
	public void glClear(int mask) {
		if ((mask & 16384) != 0) {
			Arrays.fill(((DataBufferInt) SCREEN.getRaster().getDataBuffer()).getData(), 0);
		}
	}
}
