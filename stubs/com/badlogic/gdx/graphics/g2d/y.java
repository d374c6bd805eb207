package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.p;

/** Stand-in for libGDX's Sprite (obfuscated name y): a region with position, size, origin, scale, rotation, colour. */
public class y extends aj {
	private float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;
	private final b color = new b(1, 1, 1, 1);

	public y(aj region) {
		a(region);
		a(region.r(), region.s());
		d(width / 2, height / 2);
	}

	public y(p texture, int srcX, int srcY, int srcWidth, int srcHeight) {
		super(texture, srcX, srcY, srcWidth, srcHeight);
		a(Math.abs(srcWidth), Math.abs(srcHeight));
		d(width / 2, height / 2);
	}

	/** draw(SpriteBatch) */
	public void a(z batch) {
		batch.paint(this, x, y, originX, originY, width, height, scaleX, scaleY, rotation, color.o, color.p, color.q, color.r);
	}

	/** setX */
	public void a(float x) {
		this.x = x;
	}

	/** setY */
	public void b(float y) {
		this.y = y;
	}

	/** setRotation */
	public void e(float degrees) {
		rotation = degrees;
	}

	/** setSize */
	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setPosition */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setOrigin */
	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** setScale */
	public void e(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** getWidth */
	public float d() {
		return width;
	}

	/** getHeight */
	public float e() {
		return height;
	}

	/** setColor(Color) */
	public void a(b tint) {
		color.set(tint);
	}

	/** setColor(r, g, b, a) */
	public void b(float red, float green, float blue, float alpha) {
		color.set(red, green, blue, alpha);
	}
}
