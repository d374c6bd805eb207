package com.badlogic.gdx;

/** Stand-in for libGDX's Screen: render, resize, show, hide, pause, resume. */
public interface Screen {
	void a(float delta);

	void a(int width, int height);

	void a();

	void b();

	void c();

	void d();
}
