package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;

/**
 * Stand-in for libGDX scene2d Actor (obfuscated e.a.b, renamed b_2 beside package e.a.b); plain name
 * Actor is pointed here. Plain-named members call the obfuscated ones, which game classes override.
 */
public class b_2 {
	j stage;
	e parent;
	final a<d> listeners = new a<d>(0);
	final a<a_2> actions = new a<a_2>(0);
	float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
	boolean visible = true;

	/** act: runs the actions, dropping the finished ones */
	public void a(float delta) {
		for (int i = 0; i < actions.b; i++) {
			a_2 action = actions.a(i);
			if (action.a(delta) && i < actions.b) {
				int index = actions.a[i] == action ? i : actions.b(action, true);
				if (index != -1) {
					actions.b(index);
					action.a((b_2) null);
					i--;
				}
			}
		}
	}

	/** draw */
	public void a(z batch, float parentAlpha) {
	}

	/** remove */
	public boolean a() {
		return parent != null && parent.c(this);
	}

	/** getActions */
	public a<a_2> c() {
		return actions;
	}

	/** clearActions */
	public void d() {
		for (int i = actions.b - 1; i >= 0; i--)
			actions.a(i).a((b_2) null);
		actions.d();
	}

	/** hasParent */
	public boolean f() {
		return parent != null;
	}

	/** getParent */
	public e g() {
		return parent;
	}

	/** isVisible */
	public boolean i() {
		return visible;
	}

	public float j() {
		return x;
	}

	public float k() {
		return y;
	}

	public float l() {
		return width;
	}

	public float m() {
		return height;
	}

	/** getTop */
	public float n() {
		return y + height;
	}

	/** getRight */
	public float o() {
		return x + width;
	}

	public float p() {
		return originX;
	}

	public float q() {
		return originY;
	}

	public float r() {
		return scaleX;
	}

	public float s() {
		return scaleY;
	}

	public float t() {
		return rotation;
	}

	/** getColor */
	public com.badlogic.gdx.graphics.b u() {
		return color;
	}

	/** setX */
	public void b(float x) {
		this.x = x;
	}

	/** setY */
	public void c(float y) {
		this.y = y;
	}

	/** setWidth */
	public void d(float width) {
		this.width = width;
	}

	/** setHeight */
	public void e(float height) {
		this.height = height;
	}

	/** setScaleX */
	public void h(float scaleX) {
		this.scaleX = scaleX;
	}

	/** setScale */
	public void j(float scale) {
		scaleX = scaleY = scale;
	}

	/** setRotation */
	public void k(float degrees) {
		rotation = degrees;
	}

	/** setPosition */
	public void c(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setSize */
	public void e(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setOrigin */
	public void f(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** translate */
	public void d(float x, float y) {
		this.x += x;
		this.y += y;
	}

	/** setScale */
	public void g(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** setVisible */
	public void a_(boolean visible) {
		this.visible = visible;
	}

	/** addAction */
	public void a(a_2 action) {
		action.a(this);
		actions.a(action);
	}

	/** addListener */
	public boolean b(d listener) {
		if (listeners.a(listener, true)) return false;
		listeners.a(listener);
		return true;
	}

	/** setColor */
	public void a(com.badlogic.gdx.graphics.b color) {
		this.color.set(color);
	}

	/** setBounds */
	public void b(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** getListeners */
	public a<d> b() {
		return listeners;
	}

	/** setStage */
	protected void a(j stage) {
		this.stage = stage;
	}

	public float getX() {
		return j();
	}

	public float getY() {
		return k();
	}

	public float getWidth() {
		return l();
	}

	public float getHeight() {
		return m();
	}

	public float getOriginX() {
		return p();
	}

	public float getOriginY() {
		return q();
	}

	public void setX(float x) {
		b(x);
	}

	public void setY(float y) {
		c(y);
	}

	public void setWidth(float width) {
		d(width);
	}

	public void setHeight(float height) {
		e(height);
	}

	public void setPosition(float x, float y) {
		c(x, y);
	}

	public void setRotation(float degrees) {
		k(degrees);
	}

	public void addAction(a_2 action) {
		a(action);
	}

	public e getParent() {
		return g();
	}

	public boolean hasParent() {
		return f();
	}

	public boolean isVisible() {
		return i();
	}

	public void draw(z batch, float parentAlpha) {
		a(batch, parentAlpha);
	}

	public com.badlogic.gdx.graphics.b getColor() {
		return u();
	}

	public j getStage() {
		return stage;
	}

	/** hit: this actor when the local point is inside its bounds */
	protected b_2 hit(float x, float y) {
		// There is no touchable setting; libGDX returns null here for actors that are not
		// touchable.
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** Gives the event to this actor's listeners, then to its ancestors' (bubbling). */
	void fire(c_2 event) {
		// Only the bubbling pass runs, always; libGDX first gives the event to capture listeners
		// from the root down, and bubbles only when the event asks to.
		event.target = this;
		a<e> ancestors = new a<e>(4);
		for (e p = parent; p != null; p = p.parent)
			ancestors.a(p);
		notifyListeners(event);
		for (int i = 0; i < ancestors.b && !event.stopped; i++)
			ancestors.a(i).notifyListeners(event);
	}

	void notifyListeners(c_2 event) {
		if (event.stopped || listeners.b == 0) return;
		Object[] snapshot = new Object[listeners.b];
		System.arraycopy(listeners.a, 0, snapshot, 0, listeners.b);
		for (Object listener : snapshot) {
			event.listenerActor = this;
			if (((d) listener).a(event)) event.handled = true;
		}
	}

	ag stageToLocal(ag point) {
		if (parent != null) parent.stageToLocal(point);
		return parentToLocal(point);
	}

	ag parentToLocal(ag point) {
		if (rotation == 0) {
			if (scaleX == 1 && scaleY == 1) return point.a(point.g - x, point.h - y);
			return point.a((point.g - x - originX) / scaleX + originX, (point.h - y - originY) / scaleY + originY);
		}
		double rad = Math.toRadians(rotation);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		float tox = point.g - x - originX, toy = point.h - y - originY;
		return point.a((tox * cos + toy * sin) / scaleX + originX, (tox * -sin + toy * cos) / scaleY + originY);
	}
}
