package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;

/** Stand-in for libGDX ClickListener (obfuscated e.a.c.e): takes one touch at a time. */
public class e extends h {
	private int pressedPointer = -1;

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (pressedPointer != -1) return false;
		pressedPointer = pointer;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		if (pointer == pressedPointer) pressedPointer = -1;
	}
}
