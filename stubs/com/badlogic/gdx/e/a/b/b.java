package com.badlogic.gdx.e.a.b;

/** Stand-in for libGDX ui Label (obfuscated e.a.b.b): keeps its text; there are no fonts to draw it with. */
public class b extends c {
	private CharSequence text;

	/** setText */
	public void a(CharSequence text) {
		this.text = text;
	}
}
