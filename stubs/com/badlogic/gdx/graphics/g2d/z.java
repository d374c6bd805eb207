package com.badlogic.gdx.graphics.g2d;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.b;

/**
 * Stand-in for libGDX's SpriteBatch (obfuscated name z): paints regions into the one offscreen picture
 * (GLCommon.SCREEN), world y up, through the camera set with setProjection.
 */
public class z {
	private static Graphics2D screen;
	private final AffineTransform transform = new AffineTransform();
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean blending = true;
	private com.badlogic.gdx.graphics.a camera;

	public z() {
	}

	public z(int size) {
	}

	public void begin() {
	}

	public void end() {
	}

	/** The camera whose position and zoom map world to screen; null for the plain 480x800 view. */
	public void setProjection(com.badlogic.gdx.graphics.a camera) {
		this.camera = camera;
	}

	/** setColor(r, g, b, a) */
	public void a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/** disableBlending() */
	public void f() {
		blending = false;
	}

	/** enableBlending() */
	public void g() {
		blending = true;
	}

	/** draw(region, x, y) */
	public void a(aj region, float x, float y) {
		paint(region, x, y, 0, 0, region.r(), region.s(), 1, 1, 0, red, green, blue, alpha);
	}

	/** draw(region, x, y, width, height) */
	public void a(aj region, float x, float y, float width, float height) {
		paint(region, x, y, 0, 0, width, height, 1, 1, 0, red, green, blue, alpha);
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
	public void a(aj region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		paint(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation, red, green, blue, alpha);
	}

	void paint(aj region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation, float r, float g, float bl, float a) {
		if (region == null || (blending && a <= 0) || width == 0 || height == 0 || scaleX == 0 || scaleY == 0) return;
		BufferedImage img = region.image(r, g, bl);
		if (img == null) return;
		AffineTransform t = view();
		t.translate(x + originX, y + originY);
		if (rotation != 0) t.rotate(Math.toRadians(rotation));
		t.scale(scaleX, scaleY);
		t.translate(-originX, -originY + height);
		t.scale(width / img.getWidth(), -height / img.getHeight());
		Composite composite = !blending ? AlphaComposite.Src
				: a >= 1 ? AlphaComposite.SrcOver : AlphaComposite.getInstance(AlphaComposite.SRC_OVER, a);
		screen.setComposite(composite);
		screen.setRenderingHint(RenderingHints.KEY_INTERPOLATION, region.texture.isLinear()
				? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		screen.drawImage(img, t, null);
	}

	/** The world-to-screen transform of the camera. */
	private AffineTransform view() {
		if (screen == null) screen = GLCommon.SCREEN.createGraphics();
		AffineTransform t = transform;
		t.setToTranslation(240, 400);
		if (camera != null) {
			float zoom = camera.zoom();
			t.scale(480 / (camera.viewportWidth * zoom), -800 / (camera.viewportHeight * zoom));
			t.translate(-camera.a.a, -camera.a.b);
		} else {
			t.scale(1, -1);
			t.translate(-240, -400);
		}
		return t;
	}

	/** Paints only inside this world rectangle until endClip (libGDX's ScissorStack, for scroll panes). */
	public void beginClip(float x, float y, float width, float height) {
		AffineTransform t = view();
		screen.setClip(t.createTransformedShape(new Rectangle2D.Float(x, y, width, height)));
	}

	public void endClip() {
		screen.setClip(null);
	}

	public void dispose() {
	}
}
