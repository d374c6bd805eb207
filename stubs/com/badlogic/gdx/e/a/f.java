package com.badlogic.gdx.e.a;

/** Stand-in for libGDX scene2d InputEvent (obfuscated e.a.f). */
public class f extends c_2 {
	enum Type {
		touchDown, touchUp, touchDragged, keyDown, keyUp
	}

	Type type;
	float stageX, stageY;
	int pointer, button, keyCode;
}
