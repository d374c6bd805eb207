package com.badlogic.gdx.e.a;

import com.badlogic.gdx.math.ag;

/** Stand-in for libGDX scene2d InputListener (obfuscated e.a.h): sorts input events into the methods below. */
public class h implements d {
	private final ag local = new ag();

	public boolean a(c_2 e) {
		if (!(e instanceof f)) return false;
		f event = (f) e;
		switch (event.type) {
		case keyDown:
			return a(event, event.keyCode);
		case keyUp:
			return b(event, event.keyCode);
		default:
		}
		event.listenerActor.stageToLocal(local.a(event.stageX, event.stageY));
		switch (event.type) {
		case touchDown:
			boolean handled = a(event, local.g, local.h, event.pointer, event.button);
			// libGDX adds this touch focus in Actor's notify for any listener; here only
			// InputListener does.
			if (handled) event.stage.addTouchFocus(this, event.listenerActor, event.target, event.pointer, event.button);
			return handled;
		case touchUp:
			b(event, local.g, local.h, event.pointer, event.button);
			return true;
		default:
			a(event, local.g, local.h, event.pointer);
			return true;
		}
	}

	/** touchDown */
	public boolean a(f event, float x, float y, int pointer, int button) {
		return false;
	}

	/** touchUp */
	public void b(f event, float x, float y, int pointer, int button) {
	}

	/** touchDragged */
	public void a(f event, float x, float y, int pointer) {
	}

	/** keyDown */
	public boolean a(f event, int keycode) {
		return false;
	}

	/** keyUp */
	public boolean b(f event, int keycode) {
		return false;
	}
}
