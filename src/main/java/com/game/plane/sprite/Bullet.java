/*
 * Base for bullet types: one sprite per Frame, cycled by draw calls, plus collision boxes kept as
 * vertices with offsets like Aircraft. The constructor runs init, which creates the box arrays and
 * points shape at the bullet itself. setFrames fixes the size, baseX, baseY and anchor. Moves
 * through c(x, y) turn these into the draw position relX/relY and rebuild the vertices.
 * addVertices depends on baseX, baseY and the size, so setFrames has to run before it.
 */
package com.game.plane.sprite;

import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.a;
import com.game.plane.asset.frame.Frame;
import com.a.a.a.bullet.HomingBulletManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

/**
 * represent any bullet kind
 * 
 */
public abstract class Bullet extends b_2 implements Collidable, Disposable {

	a<y> sprites;

	public int anchor;
	private Frame[] frames;
	protected int frameIndex, tick;
	private int ticksPerFrame = 30;
	private float speed = 5.0f;
	private int initialCapacity = 1;
	private float rotation, originX, scale, relX, relY;
	private int baseX;
	private int baseY;
	private int state, moveMode;

	private a<ag> offsets;

	protected int frameCount;
	protected float[] texCoords;
	protected int coordCount, coordIndex;

	protected float[] altCoords;
	protected int altCount, altIndex;

	protected a<af> vertices;

	public Collidable shape;

	public Bullet() {
		init();
	}

	protected boolean isOffScreen() {

		float x = j();
		float y = k();
		float w = l(), h = m();
		// Off screen means further than its own size past the left, right or top bound, or below 0
		// with no margin.
		return x < -w || x > (w + ScreenLayout.rightBound)
				|| y > (ScreenLayout.screenHeight + h) || y < 0;
	}

	public float getSpeed() {
		return speed;
	}

	public int getState() {
		return state;
	}

	public int getMoveMode() {
		return moveMode;
	}

	public void updateVertices() {
		float rx = j();
		// Anchor 1 shifts the boxes up by baseY from the stored coordinate, because c(x, y) does
		// not subtract baseY for that anchor.
		float ry = (anchor == 1) ? (k() + baseY) : k();

		if (this.vertices != null) {
			int size = this.vertices.b;
			for (int i = size - 1; i >= 0; i--) {
				af point = this.vertices.a(i);
				ag offset = this.offsets.a(i);
				point.a(rx + offset.g);
				point.b(ry + offset.h);
			}
		}

	}

	public float[] getTexCoords() {
		return texCoords;
	}

	public float[] getAltCoords() {
		return altCoords;
	}

	public float getScale() {
		return scale;
	}

	public Frame[] getFrames() {
		return frames;
	}

	public a<ag> getOffsets() {
		return offsets;
	}

	public int getBaseY() {
		return baseY;
	}

	@Override
	public void a(z batch, float parentAlpha) {

		// Frames advance per draw call, not by time. With ticksPerFrame 30 and 3 frames, the frame
		// changes on every 30th call and wraps from 2 back to 0. A value of 0 changes the frame on
		// every call.
		if (++tick >= ticksPerFrame) {
			tick = 0;
			if (++frameIndex >= frameCount) {
				frameIndex = 0;
			}
		}

		y sprite = sprites.a(frameIndex);
		sprite.b(relX, relY);
		sprite.e(t());
		sprite.a(batch);
	}

	protected abstract void update();

	public void setVertices(a<af> tmp) {

		int size = tmp.b;
		af point;
		for (int i = 0; i < size; i++) {
			point = tmp.a(i);
			if ((i + 1) > this.vertices.b) {
				af p = new af(point);
				this.vertices.a(p);
				ag v = new ag(p.c, p.d);
				this.offsets.a(v);
			} else {
				this.vertices.a(i).b(point);
				this.offsets.a(i).a(point.c, point.d);
			}
		}
		vertices.b = tmp.b;
		offsets.b = tmp.b;
	}

	public void setFrames(final Frame[] frames, int anchor) {
		frameIndex = 0;
		this.frames = frames;
		this.frameCount = frames.length;
		if (this.sprites == null) {
			this.sprites = new a<y>();
		} else {
			// Reused sprite lists are emptied first, so the sprite index still matches the frame
			// index.
			this.sprites.d();
		}
		this.anchor = anchor;

		for (int i = 0; i < this.frameCount; i++) {
			// sample frame image
			this.sprites.a(new y(frames[i].getRegion()));
			aj region = frames[i].getRegion();
			y sprite = this.sprites.a(i);
			sprite.a(region); // setRegion
			sprite.e(0.0f);
			sprite.a((float) region.r(), (float) region.s());
			// Anchor 0 passes half of both d() and e(), anchor 1 passes half of d() and 0, and any
			// other anchor passes half of d() and the full e().
			if (anchor == 0) {
				sprite.d(sprite.d() / 2.0f, sprite.e() / 2.0f);
			} else if (anchor == 1) {
				sprite.d(sprite.d() / 2.0f, 0);
			} else {
				sprite.d(sprite.d() / 2.0f, sprite.e());
			}
			sprite.e(1.0f, 1.0f);
		}
		Frame frame = this.frames[0];
		d((float) frame.getWidth());
		e((float) frame.getHeight());
		// A 24×16 first frame gives baseX 12 and baseY 8.
		setBaseX(frame.getWidth() >> 1);
		setBaseY(frame.getHeight() >> 1);
	}

	public boolean collidesWith(Collidable shape) {
		a<af> pa = shape.getVertices();
		a<af> pb = this.vertices;
		int pac = pa.b;
		int pbc = pb.b;

		for (int i = pac - 1; i >= 0; i--) {
			for (int j = pbc - 1; j >= 0; j--) {
				if (Disposer.overlaps(pa.a(i), pb.a(j))) {
					return true;
				}
			}
		}
		return false;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setOffsets(a<ag> offsets) {
		this.offsets = offsets;
	}

	@Override
	public void dispose(boolean recycle) {
		// Coordinate arrays are always dropped. Boxes and frames are cleared only when recycle is
		// true.
		a();
		texCoords = null;
		altCoords = null;
		if (recycle) {
			Disposer.clearArray(vertices);
			vertices = null;
			Disposer.clearArray(offsets);
			offsets = null;
			Disposer.clearItems(frames);
			frames = null;
		}
	}

	public void setTexCoords(float[] coords) {
		this.texCoords = coords;
		this.coordCount = coords.length;
		this.coordIndex = 0;
	}

	@Override
	public void c(float x, float y) {
		super.c(x, y);
		// With baseY 8 and y 100, relY is 92 for anchor 0 and 100 for any other anchor.
		this.relX = x - baseX;
		if (this.anchor == 0) {
			this.relY = y - baseY;
		} else {
			this.relY = y;
		}
		updateVertices();
	}

	/**
	 * -1 adds boxes covering the whole bullet, any other value looks the box
	 * up in the position table
	 * 
	 * @param r
	 */
	public void addVertices(int r) {
		// Every call appends initialCapacity boxes and keeps the old ones.
		if (r == -1) {
			for (int i = 0; i < this.initialCapacity; i++) {
				this.vertices.a(new af(0, 0, l(), m()));
				this.offsets.a(new ag(0, 0));
			}
		} else {
			final int baseX = this.baseX;
			final int baseY = this.baseY;
			af p;
			for (int i = 0; i < this.initialCapacity; i++) {
				p = new af(HomingBulletManager.instance.getCollideRegion(r));
				p.c = 0 - baseX + p.c;
				// The region's d is flipped within the height and shifted by baseY: with m() 16,
				// baseY 8, d 2 and f 4 the result is 16 − 2 − 4 − 8 = 2.
				p.d = 0 - baseY + m() - p.d - p.f;
				this.vertices.a(p);
				ag v = new ag(p.c, p.d);
				this.offsets.a(v);
			}
		}
	}

	public void setAltCoords(float[] altCoords) {
		this.altCoords = altCoords;
		this.altCount = altCoords.length;
		this.altIndex = 0;
	}

	public void setMoveMode(int moveMode) {
		this.moveMode = moveMode;
	}

	@Override
	public a<af> getVertices() {
		return vertices;
	}

	public void setCapacity(int capacity) {
		this.initialCapacity = capacity;
		if (this.offsets == null) {
			this.offsets = new a<ag>(4);
		}

		if (this.vertices == null) {
			this.vertices = new a<af>(4);
		}
	}

	public void setTicksPerFrame(int ticksPerFrame) {
		this.ticksPerFrame = ticksPerFrame;
		// Negative values clamp to 0, which advances the frame on every draw.
		if (this.ticksPerFrame < 0) {
			this.ticksPerFrame = 0;
		}
	}

	public void setBaseX(int baseX) {
		this.baseX = baseX;
	}

	public void setBaseY(int baseY) {
		this.baseY = baseY;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void setOriginX(float originX) {
		this.originX = originX;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void init() {
		this.setCapacity(this.initialCapacity);
		shape = this;
	}

}
