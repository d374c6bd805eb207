package com.badlogic.gdx;

/** Stand-in for libGDX's Input: last touch position and the processor that gets touch and key events. */
public class Input {
	private p processor;
	private int x, y;

	public int a() {
		return x;
	}

	public int b() {
		return y;
	}

	public void a(p processor) {
		this.processor = processor;
	}

	/** Event entry points for the backend; coordinates are on the 480x800 screen, y down. */
	public void touchDown(int x, int y, int pointer) {
		if (pointer == 0) { this.x = x; this.y = y; }
		if (processor != null) processor.a(x, y, pointer, 0);
	}

	public void touchDragged(int x, int y, int pointer) {
		if (pointer == 0) { this.x = x; this.y = y; }
		if (processor != null) processor.a(x, y, pointer);
	}

	public void touchUp(int x, int y, int pointer) {
		if (pointer == 0) { this.x = x; this.y = y; }
		if (processor != null) processor.b(x, y, pointer, 0);
	}

	public void keyDown(int keycode) {
		if (processor != null) processor.a(keycode);
	}

	public void keyUp(int keycode) {
		if (processor != null) processor.b(keycode);
	}
}
