package com.badlogic.gdx.e.a;

import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.utils.a;

/**
 * Stand-in for libGDX scene2d Stage (obfuscated e.a.j); plain name Stage is pointed here. Holds the root
 * group and camera, and turns screen input (y down) into events on the actors (stage y up).
 */
public class j implements p {
	/** Camera of the stage that is drawing now; groups shift it to draw their children relative to them. */
	static com.badlogic.gdx.graphics.a drawCamera;

	private final com.badlogic.gdx.graphics.j camera;
	private final z batch;
	private final e root = new e();
	private final a<Focus> touchFocuses = new a<Focus>(4);
	private final ah point = new ah();

	private static class Focus {
		h listener;
		b_2 listenerActor, target;
		int pointer, button;
	}

	public j(float width, float height, boolean keepAspectRatio, z batch) {
		camera = new com.badlogic.gdx.graphics.j(width, height);
		this.batch = batch;
		root.a(this);
	}

	/** draw */
	public void a() {
		if (!root.visible) return;
		com.badlogic.gdx.graphics.a previous = drawCamera;
		batch.setProjection(camera);
		batch.begin();
		drawCamera = camera;
		root.a(batch, 1);
		drawCamera = previous;
		batch.end();
	}

	/** act */
	public void a(float delta) {
		root.a(delta);
	}

	/** act with the frame's delta */
	public void b() {
		a(Math.min(g.b.e(), 1 / 30f));
	}

	public e getRoot() {
		return root;
	}

	/** getActors */
	public a<b_2> d() {
		return root.children;
	}

	/** addActor */
	public void a(b_2 actor) {
		root.b(actor);
	}

	/** addAction (on the root) */
	public void a(a_2 action) {
		root.a(action);
	}

	/** addListener (on the root) */
	public boolean a(d listener) {
		return root.b(listener);
	}

	/** clear */
	public void e() {
		touchFocuses.d();
		root.clear();
	}

	/** getCamera */
	public com.badlogic.gdx.graphics.a i() {
		return camera;
	}

	public void dispose() {
	}

	void addTouchFocus(h listener, b_2 listenerActor, b_2 target, int pointer, int button) {
		Focus focus = new Focus();
		focus.listener = listener;
		focus.listenerActor = listenerActor;
		focus.target = target;
		focus.pointer = pointer;
		focus.button = button;
		touchFocuses.a(focus);
	}

	private f event(f.Type type, int screenX, int screenY, int pointer, int button) {
		f event = new f();
		event.stage = this;
		event.type = type;
		point.a(screenX, screenY, 0);
		camera.unproject(point);
		event.stageX = point.a;
		event.stageY = point.b;
		event.pointer = pointer;
		event.button = button;
		return event;
	}

	/** touchDown: to the topmost visible actor under the point, bubbling up to its parents */
	public boolean a(int screenX, int screenY, int pointer, int button) {
		f event = event(f.Type.touchDown, screenX, screenY, pointer, button);
		b_2 target = root.hit(event.stageX, event.stageY);
		(target == null ? root : target).fire(event);
		return event.handled;
	}

	/** touchUp: to the listeners that took the touchDown of this pointer */
	public boolean b(int screenX, int screenY, int pointer, int button) {
		return toFocuses(event(f.Type.touchUp, screenX, screenY, pointer, button), true);
	}

	/** touchDragged */
	public boolean a(int screenX, int screenY, int pointer) {
		return toFocuses(event(f.Type.touchDragged, screenX, screenY, pointer, 0), false);
	}

	private boolean toFocuses(f event, boolean up) {
		Object[] focuses = new Object[touchFocuses.b];
		System.arraycopy(touchFocuses.a, 0, focuses, 0, focuses.length);
		for (Object o : focuses) {
			Focus focus = (Focus) o;
			if (focus.pointer != event.pointer || up && focus.button != event.button) continue;
			if (up && !touchFocuses.c(focus, true)) continue;
			event.target = focus.target;
			event.listenerActor = focus.listenerActor;
			if (focus.listener.a(event)) event.handled = true;
		}
		return event.handled;
	}

	/** cancelTouchFocus: the other touch listeners get a touchUp far off the stage, which none acts on */
	public void cancelTouchFocus(h except) {
		Object[] focuses = new Object[touchFocuses.b];
		System.arraycopy(touchFocuses.a, 0, focuses, 0, focuses.length);
		for (Object o : focuses) {
			Focus focus = (Focus) o;
			if (focus.listener == except || !touchFocuses.c(focus, true)) continue;
			f event = event(f.Type.touchUp, 0, 0, focus.pointer, focus.button);
			event.stageX = event.stageY = Integer.MIN_VALUE;
			event.target = focus.target;
			event.listenerActor = focus.listenerActor;
			focus.listener.a(event);
		}
	}

	private boolean key(f.Type type, int keycode) {
		f event = new f();
		event.stage = this;
		event.type = type;
		event.keyCode = keycode;
		root.fire(event);
		return event.handled;
	}

	/** keyDown: to the root's listeners */
	public boolean a(int keycode) {
		return key(f.Type.keyDown, keycode);
	}

	/** keyUp */
	public boolean b(int keycode) {
		return key(f.Type.keyUp, keycode);
	}

	/** keyTyped: no listener here takes typed characters */
	public boolean a(char character) {
		return false;
	}
}
