package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

/** Stand-in for libGDX DelegateAction (e.a.a.e): wraps one action. */
public abstract class e extends a_2 {
	a_2 action;

	@Override
	public void a() {
		if (action != null) action.a();
	}

	@Override
	public void a(b_2 actor) {
		if (action != null) action.a(actor);
		super.a(actor);
	}
}
