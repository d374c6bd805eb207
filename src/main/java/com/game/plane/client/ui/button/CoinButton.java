/*
 * Base for the in-game buttons that pair an icon with a coin counter, an optional looping overlay
 * animation and an optional bottom animation. The constructor builds and lays out every part once.
 * Subclasses drive the shared fields state, coinCount, duration and elapsedTime from their own
 * update and use methods. show and hide only switch state between STATE_INIT and STATE_OFF.
 * dispose releases each child it created and nulls its field, so methods that touch those fields
 * must not run afterwards.
 */
package com.game.plane.client.ui.button;

import com.engine.core.assets.loader.AssetLoader;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.engine.core.util.Disposable;
import com.game.plane.client.ui.number.NumberLabel;

public abstract class CoinButton extends com.badlogic.gdx.e.a.e implements Disposable {
	public static final int STATE_INIT = 0;
	public static final int STATE_COOLDOWN = 1;
	public static final int STATE_OFF = 2;
	/**
	 * Shared with the subclasses in this package, which compare it against the three constants
	 * above to decide whether their timers advance.
	 */
	int state = STATE_INIT;
	Projectile bottomLabel;
	Projectile overlayLabel;
	protected NumberLabel coinNumber;
	protected com.badlogic.gdx.e.a.b.a frameImage;
	protected com.badlogic.gdx.e.a.b.a iconImage;
	/**
	 * Uses left; isCounting and the subclasses' isReady treat any value above zero as available.
	 */
	int coinCount = 0;
	/**
	 * Compared against elapsedTime by the subclasses; it is set here from duration2, but
	 * StackButton overwrites it on every consume.
	 */
	int duration = 0;
	float elapsedTime;

	public CoinButton(boolean orientationRight, String iconSlice,
			int duration2, String overlaySlice, int overlayFrames,
			String bottomSlice, int bottomFrames) {
		float xtouch, ytouch, xnum, ynum;

		if (overlaySlice != null) {
			overlayLabel = new Projectile(0.083333336f, overlaySlice,
					overlayFrames);
			overlayLabel.a_(false);
			overlayLabel.setLoopLimit(-1);
			b(overlayLabel);
		}

		frameImage = new com.badlogic.gdx.e.a.b.a(
				AssetLoader.getRegion("gameBtnNumberFrame"));
		frameImage.f(frameImage.l() * 0.5f, 0);
		b(frameImage);

		iconImage = new com.badlogic.gdx.e.a.b.a(
				AssetLoader.getRegion(iconSlice));
		b(iconImage);

		d(iconImage.l());
		e(iconImage.m());
		f(l() * 0.5f, m() * 0.5f);

		state = STATE_INIT;
		duration = duration2;

		if (bottomSlice != null) {
			bottomLabel = new Projectile(0.083333336f, bottomSlice,
					bottomFrames);
			bottomLabel.a_(false);
			bottomLabel.setLoopLimit(0);
			b(bottomLabel);
		}

		coinNumber = new NumberLabel(0, "numSmallCoin", 15, 18);
		coinNumber.setAlign(2);
		b(coinNumber);

		// The frame overlaps the icon by 24 units on the side chosen by orientationRight, and the
		// number is centred between the two o() values: with iconImage.o() = 100 and
		// frameImage.o() = 160, xnum = 100 + (160 - 100) * 0.5 = 130.
		if (orientationRight) {
			frameImage.c(iconImage.o() - 24.0f, iconImage.k());
			xnum = iconImage.o() + (frameImage.o() - iconImage.o()) * 0.5f;
			ynum = frameImage.k() + (frameImage.m() - coinNumber.m()) * 0.5f;
			coinNumber.c(xnum, ynum);
		} else {
			frameImage.c(iconImage.j() - frameImage.l() + 24.0f,
					iconImage.k());
			frameImage.h(-1); // horizontal flip graphics
			xnum = frameImage.j()
					+ (iconImage.j() - frameImage.j()) * 0.5f;
			ynum = frameImage.k() + (frameImage.m() - coinNumber.m()) * 0.5f;
			coinNumber.c(xnum, ynum);
		}
		// Both animations are centred on the icon by adding half the size difference: an icon l()
		// of 80 and an animation l() of 60 give iconImage.j() + 10.
		if (overlayLabel != null) {
			xtouch = iconImage.j() + (iconImage.l() - overlayLabel.l())
					* 0.5f;
			ytouch = iconImage.k()
					+ (iconImage.m() - overlayLabel.m()) * 0.5f;
			overlayLabel.c(xtouch, ytouch);
		}
		if (bottomLabel != null) {
			float x = iconImage.j()
					+ (iconImage.l() - bottomLabel.l()) * 0.5f;
			float y = iconImage.k()
					+ (iconImage.m() - bottomLabel.m()) * 0.5f;
			bottomLabel.c(x, y);
		}
	}

	/**
	 * Only resets state; coinCount and elapsedTime are untouched, so a running cooldown is simply
	 * ended.
	 */
	public void show() {
		state = STATE_INIT;
		a(com.badlogic.gdx.e.a.a.a.b(1.f));
	}

	public void hide() {
		state = STATE_OFF;
		a(com.badlogic.gdx.e.a.a.a.b(0.2f));
	}

	public boolean isHidden() {
		return state == STATE_OFF;
	}

	/**
	 * Each child is released at most once because its field is nulled after release, so a repeated
	 * call skips these fields.
	 */
	@Override
	public void dispose(boolean recursive) {
		if (iconImage != null) {
			iconImage.d();
			iconImage.a();
			iconImage = null;
		}
		if (overlayLabel != null) {
			overlayLabel.dispose(recursive);
			overlayLabel = null;
		}
		if (bottomLabel != null) {
			bottomLabel.dispose(recursive);
			bottomLabel = null;
		}
		if (frameImage != null) {
			frameImage.a();
			frameImage = null;
		}
		if (coinNumber != null) {
			coinNumber.dispose(recursive);
			coinNumber = null;
		}
	}

	/**
	 * True for any positive coinCount whatever the state, unlike the subclasses' isReady, which
	 * also require STATE_INIT.
	 */
	public boolean isCounting() {
		return coinCount > 0;
	}
}
