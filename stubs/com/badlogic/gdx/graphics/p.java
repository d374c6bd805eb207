package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.imageio.ImageIO;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Texture (obfuscated name p): the PNG as a java.awt picture, for the renderer. */
public class p {
	private final BufferedImage image;
	private final HashMap<Integer, BufferedImage> tints = new HashMap<>();
	private r filter = r.Nearest;

	public p(FileHandle file) {
		BufferedImage read;
		try (InputStream in = file.read()) {
			read = ImageIO.read(in);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + file.path(), e);
		}
		if (read == null) throw new RuntimeException("Couldn't load file: " + file.path());
		image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
		image.getGraphics().drawImage(read, 0, 0, null);
	}

	public p(String internalPath) {
		this(com.badlogic.gdx.g.e.b(internalPath));
	}

	/** setFilter(min, mag); Linear magnification paints smoothed. */
	public void a(r min, r mag) {
		// Only the magnification filter is kept and the min filter is ignored, unlike libGDX,
		// which applies both.
		filter = mag;
	}

	public boolean isLinear() {
		return filter == r.Linear;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	/** The picture multiplied by a colour (0..1 each); white gives the picture itself. */
	public BufferedImage image(float red, float green, float blue) {
		int ri = channel(red), gi = channel(green), bi = channel(blue);
		int key = ri << 16 | gi << 8 | bi;
		if (key == 0xffffff) return image;
		BufferedImage tinted = tints.get(key);
		if (tinted == null) {
			if (tints.size() > 16) tints.clear();
			int w = image.getWidth(), h = image.getHeight();
			int[] px = image.getRGB(0, 0, w, h, null, 0, w);
			for (int k = 0; k < px.length; k++) {
				int c = px[k];
				px[k] = (c & 0xff000000) | ((c >> 16 & 255) * ri / 255) << 16 | ((c >> 8 & 255) * gi / 255) << 8
						| (c & 255) * bi / 255;
			}
			tinted = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			tinted.setRGB(0, 0, w, h, px, 0, w);
			tints.put(key, tinted);
		}
		return tinted;
	}

	private static int channel(float v) {
		return v <= 0 ? 0 : v >= 1 ? 255 : (int) (v * 255);
	}

	/**
	 * Only empties the tint cache, so the picture stays drawable, unlike libGDX, which frees the
	 * GPU texture.
	 */
	public void dispose() {
		tints.clear();
	}
}
