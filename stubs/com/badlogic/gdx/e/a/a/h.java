package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

/** Stand-in for libGDX ParallelAction (e.a.a.h): runs its actions together. */
public class h extends a_2 {
	final com.badlogic.gdx.utils.a<a_2> actions = new com.badlogic.gdx.utils.a<a_2>(4);
	private boolean complete;

	@Override
	public boolean a(float delta) {
		if (complete) return true;
		complete = true;
		for (int i = 0; i < actions.b && a != null; i++) {
			if (!actions.a(i).a(delta)) complete = false;
			if (a == null) return true;
		}
		return complete;
	}

	@Override
	public void a() {
		complete = false;
		for (int i = 0; i < actions.b; i++)
			actions.a(i).a();
	}

	@Override
	public void a(b_2 actor) {
		for (int i = 0; i < actions.b; i++)
			actions.a(i).a(actor);
		super.a(actor);
	}
}
