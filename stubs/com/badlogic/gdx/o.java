package com.badlogic.gdx;

import java.util.ArrayList;

/** Stand-in for libGDX InputMultiplexer (obfuscated com.badlogic.gdx.o): first processor that handles an event wins. */
public class o implements p {
	private final ArrayList<p> processors = new ArrayList<p>();

	public void a(p processor) {
		processors.add(processor);
	}

	private p[] snapshot() {
		return processors.toArray(new p[0]);
	}

	public boolean a(int keycode) {
		for (p processor : snapshot())
			if (processor.a(keycode)) return true;
		return false;
	}

	public boolean b(int keycode) {
		for (p processor : snapshot())
			if (processor.b(keycode)) return true;
		return false;
	}

	public boolean a(char character) {
		for (p processor : snapshot())
			if (processor.a(character)) return true;
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		for (p processor : snapshot())
			if (processor.a(x, y, pointer, button)) return true;
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		for (p processor : snapshot())
			if (processor.b(x, y, pointer, button)) return true;
		return false;
	}

	public boolean a(int x, int y, int pointer) {
		for (p processor : snapshot())
			if (processor.a(x, y, pointer)) return true;
		return false;
	}
}
