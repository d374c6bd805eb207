/*
 * Builds each action with new and sets its fields directly. libGDX's Actions takes them from a
 * Pool instead, so the actions made here have no pool to go back to.
 */
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

/** Stand-in for libGDX Actions (obfuscated e.a.a.a), the action factory; plain name Actions is pointed here. */
public class a {
	private static <T extends o> T timed(T action, float duration, com.badlogic.gdx.math.b interpolation) {
		action.e(duration);
		action.a(interpolation);
		return action;
	}

	private static p visible(boolean visible) {
		p action = new p();
		action.visible = visible;
		return action;
	}

	/** show */
	public static p a() {
		return visible(true);
	}

	/** hide */
	public static p b() {
		return visible(false);
	}

	/** rotateTo */
	public static l a(float rotation) {
		l action = new l();
		action.end = rotation;
		return action;
	}

	/** alpha */
	public static b b(float alpha) {
		return d(alpha, 0);
	}

	/** alpha */
	public static b d(float alpha, float duration) {
		b action = timed(new b(), duration, null);
		action.end = alpha;
		return action;
	}

	/** delay */
	public static d c(float duration) {
		d action = new d();
		action.duration = duration;
		return action;
	}

	/** delay */
	public static d a(float duration, a_2 delayed) {
		d action = c(duration);
		action.action = delayed;
		return action;
	}

	/** moveTo */
	public static g a(float x, float y) {
		return a(x, y, 0, null);
	}

	/** moveTo */
	public static g a(float x, float y, float duration) {
		return a(x, y, duration, null);
	}

	/** moveTo */
	public static g a(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
		g action = timed(new g(), duration, interpolation);
		action.endX = x;
		action.endY = y;
		return action;
	}

	/** moveBy */
	public static f b(float x, float y, float duration) {
		return b(x, y, duration, null);
	}

	/** moveBy */
	public static f b(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
		f action = timed(new f(), duration, interpolation);
		action.amountX = x;
		action.amountY = y;
		return action;
	}

	/** scaleTo */
	public static m b(float x, float y) {
		return c(x, y, 0, null);
	}

	/** scaleTo */
	public static m c(float x, float y, float duration) {
		return c(x, y, duration, null);
	}

	/** scaleTo */
	public static m c(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
		m action = timed(new m(), duration, interpolation);
		action.endX = x;
		action.endY = y;
		return action;
	}

	/** rotateBy */
	public static k c(float amount, float duration) {
		k action = timed(new k(), duration, null);
		action.amount = amount;
		return action;
	}

	/** color */
	public static c a(com.badlogic.gdx.graphics.b color) {
		return a(color, 0);
	}

	/** color */
	public static c a(com.badlogic.gdx.graphics.b color, float duration) {
		c action = timed(new c(), duration, null);
		action.end.set(color);
		return action;
	}

	private static <T extends h> T fill(T action, a_2... actions) {
		for (a_2 each : actions)
			action.actions.a(each);
		return action;
	}

	/** sequence */
	public static n a(a_2 action1) {
		return fill(new n(), action1);
	}

	/** sequence */
	public static n a(a_2 action1, a_2 action2) {
		return fill(new n(), action1, action2);
	}

	/** sequence */
	public static n a(a_2 action1, a_2 action2, a_2 action3) {
		return fill(new n(), action1, action2, action3);
	}

	/** sequence */
	public static n a(a_2 action1, a_2 action2, a_2 action3, a_2 action4) {
		return fill(new n(), action1, action2, action3, action4);
	}

	/** sequence */
	public static n a(a_2 action1, a_2 action2, a_2 action3, a_2 action4, a_2 action5) {
		return fill(new n(), action1, action2, action3, action4, action5);
	}

	/** sequence */
	public static n a(a_2... actions) {
		return fill(new n(), actions);
	}

	/** parallel */
	public static h b(a_2 action1, a_2 action2) {
		return fill(new h(), action1, action2);
	}

	/** parallel */
	public static h b(a_2 action1, a_2 action2, a_2 action3) {
		return fill(new h(), action1, action2, action3);
	}

	/** parallel */
	public static h b(a_2 action1, a_2 action2, a_2 action3, a_2 action4) {
		return fill(new h(), action1, action2, action3, action4);
	}

	/** repeat */
	public static j a(int count, a_2 repeated) {
		j action = new j();
		action.count = count;
		action.action = repeated;
		return action;
	}
}
