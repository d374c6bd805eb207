package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;

/** Stand-in for libGDX scene2d Group (obfuscated e.a.e); plain name Group is pointed here. Children draw relative to the group. */
public class e extends b_2 {
	final a<b_2> children = new a<b_2>(4);
	private af cullingArea;
	private final ag point = new ag();

	private b_2[] snapshot() {
		b_2[] copy = new b_2[children.b];
		System.arraycopy(children.a, 0, copy, 0, children.b);
		return copy;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (b_2 child : snapshot())
			child.a(delta);
	}

	/** draw: the children, shifted by this group's position, with this group's alpha */
	@Override
	public void a(z batch, float parentAlpha) {
		// This group's scale, rotation and origin are never applied to its children here; libGDX
		// applies them when the group's transform is on.
		parentAlpha *= color.r;
		com.badlogic.gdx.graphics.a camera = j.drawCamera;
		float cameraX = 0, cameraY = 0;
		if (camera != null) {
			cameraX = camera.a.a;
			cameraY = camera.a.b;
			camera.a.a = cameraX - x;
			camera.a.b = cameraY - y;
		}
		for (b_2 child : snapshot()) {
			if (!child.visible) continue;
			if (cullingArea != null && (child.x > cullingArea.c + cullingArea.e || child.x + child.width < cullingArea.c
					|| child.y > cullingArea.d + cullingArea.f || child.y + child.height < cullingArea.d))
				continue;
			child.a(batch, parentAlpha);
		}
		if (camera != null) {
			camera.a.a = cameraX;
			camera.a.b = cameraY;
		}
	}

	/** addActor */
	public void b(b_2 actor) {
		if (actor.parent != null) actor.parent.c(actor);
		children.a(actor);
		actor.parent = this;
		actor.a(stage);
	}

	/** removeActor */
	public boolean c(b_2 actor) {
		if (!children.c(actor, true)) return false;
		actor.parent = null;
		actor.a((j) null);
		return true;
	}

	/** clearChildren */
	public void x() {
		for (b_2 child : snapshot()) {
			child.parent = null;
			child.a((j) null);
		}
		children.d();
	}

	/** setCullingArea */
	public void a(af cullingArea) {
		this.cullingArea = cullingArea;
	}

	public void addActor(b_2 actor) {
		b(actor);
	}

	/** clear: actions, listeners and children */
	public void clear() {
		d();
		listeners.d();
		x();
	}

	@Override
	protected void a(j stage) {
		super.a(stage);
		for (b_2 child : snapshot())
			child.a(stage);
	}

	@Override
	protected b_2 hit(float x, float y) {
		for (int i = children.b - 1; i >= 0; i--) {
			b_2 child = children.a(i);
			if (!child.visible) continue;
			child.parentToLocal(point.a(x, y));
			b_2 hit = child.hit(point.g, point.h);
			if (hit != null) return hit;
		}
		return super.hit(x, y);
	}
}
