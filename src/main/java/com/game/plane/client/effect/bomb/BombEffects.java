package com.game.plane.client.effect.bomb;

import com.badlogic.gdx.e.a.a.n;
import com.badlogic.gdx.e.a.b.a;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;

/**
 * Pictures that pop up over the player plane when it picks up a prop (region "gamePropTip" + kind).
 */
public class BombEffects {

	/**
	 * Puts picture kind at (x, y) on the battle stage, runs action on it and then takes it off.
	 * align places x as NumberLabel does: 0 left edge, 1 right edge, 2 centre.
	 */
	public static void play(int kind, float x, float y, int align, n action) {
		final a image = new a(AssetLoader.getRegion("gamePropTip" + kind));
		image.f(image.l() * 0.5f, image.m() * 0.5f);
		float shift = align == 2 ? 0.5f : align;
		image.c(x - image.l() * shift, y - image.m() * 0.5f);
		image.a(com.badlogic.gdx.e.a.a.a.a(action, new CallbackAction(new Callback() {
			@Override
			public void run() {
				image.a();
			}
		})));
		GamingStage.instance.getStage().a(image);
	}
}
