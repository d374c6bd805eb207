package com.badlogic.gdx.graphics.g2d;

import java.awt.image.BufferedImage;

import com.badlogic.gdx.graphics.p;

/** Stand-in for libGDX's TextureRegion (obfuscated name aj): a rectangle of a texture, in pixels. */
public class aj {
	p texture;
	int regionX, regionY, regionWidth, regionHeight;

	public aj() {
	}

	public aj(p texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public aj(p texture, int x, int y, int width, int height) {
		setRegion(texture, x, y, width, height);
	}

	public aj(aj region) {
		a(region);
	}

	/** TextureRegion(TextureRegion, x, y, width, height): x and y are relative to the region. */
	public aj(aj region, int x, int y, int width, int height) {
		setRegion(region.texture, region.regionX + x, region.regionY + y, width, height);
	}

	/** setRegion(TextureRegion) */
	public void a(aj region) {
		setRegion(region.texture, region.regionX, region.regionY, region.regionWidth, region.regionHeight);
	}

	public void setRegion(p texture, int x, int y, int width, int height) {
		this.texture = texture;
		regionX = x;
		regionY = y;
		regionWidth = width;
		regionHeight = height;
	}

	/** getTexture() */
	public p k() {
		return texture;
	}

	/** getRegionWidth() */
	public int r() {
		return regionWidth;
	}

	/** getRegionHeight() */
	public int s() {
		return regionHeight;
	}

	/** The region's picture, multiplied by a colour; null without a texture. */
	BufferedImage image(float red, float green, float blue) {
		if (texture == null) return null;
		BufferedImage img = texture.image(red, green, blue);
		if (regionX == 0 && regionY == 0 && regionWidth == img.getWidth() && regionHeight == img.getHeight()) return img;
		int x = Math.max(0, Math.min(regionX, img.getWidth() - 1)), y = Math.max(0, Math.min(regionY, img.getHeight() - 1));
		int w = Math.min(regionWidth, img.getWidth() - x), h = Math.min(regionHeight, img.getHeight() - y);
		return w <= 0 || h <= 0 ? null : img.getSubimage(x, y, w, h);
	}
}
