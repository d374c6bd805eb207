package com.engine.base.core.number;

import com.badlogic.gdx.e.a.e;
import com.game.plane.client.ui.number.NumberLabel;

/**
 * Battle layer for floating score labels: a label added here is shown until its actions have
 * run, then it is taken off the layer.
 */
public class CoinEffectManager extends e {

	public static CoinEffectManager instance;

	private com.badlogic.gdx.utils.a<NumberLabel> shown = new com.badlogic.gdx.utils.a<NumberLabel>();

	public static CoinEffectManager create() {
		instance = new CoinEffectManager();
		return instance;
	}

	public void add(NumberLabel label) {
		b(label);
		if (!shown.a(label, true)) {
			shown.a(label);
		}
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (int i = shown.b - 1; i >= 0; i--) {
			NumberLabel label = shown.a(i);
			if (label.c().b == 0) {
				label.a();
				shown.b(i);
			}
		}
	}

	public void release(boolean all) {
		shown.d();
		a();
		x();
		instance = null;
	}
}
