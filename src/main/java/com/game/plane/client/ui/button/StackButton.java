/*
 * Coin-backed button whose consume spends one coin and always starts a cooldown of 6 through
 * setDuration, replacing the duration given to the constructor. update advances that cooldown and
 * hides the bottom animation once it has finished. consume also asks the tutorial screen, when one
 * exists, to dispose its actors.
 */
package com.game.plane.client.ui.button;

import com.badlogic.gdx.g;
import com.game.plane.client.gameover.TutorialScreen;

public class StackButton extends CoinButton {

	public StackButton(boolean orientationRight, String iconSlice,
			int duration2, String overlaySlice, int overlayFrames,
			String bottomSlice, int bottomFrames) {
		super(orientationRight, iconSlice, duration2, overlaySlice,
				overlayFrames, bottomSlice, bottomFrames);
	}

	public void update() {
		if (bottomLabel.i() && bottomLabel.isFinished()) {
			bottomLabel.a_(false);
		}
		if (state != STATE_INIT && state != STATE_OFF) {
			elapsedTime += g.b.e();
			if (elapsedTime >= duration) {
				state = STATE_INIT;
				
				a(com.badlogic.gdx.e.a.a.a.b(1.f));
				a(com.badlogic.gdx.e.a.a.a.c(1.f, 1.f, 0.2f, com.badlogic.gdx.math.b.q));
			}
		}
	}

	public void consume() {
		coinCount--;
		if (coinCount == 0) {
			overlayLabel.a_(false);
		}
		// setDuration overwrites duration and also resets state and elapsedTime, so this one call
		// starts the cooldown.
		setDuration(6);
		a(com.badlogic.gdx.e.a.a.a.b(0.2f));
		a(com.badlogic.gdx.e.a.a.a.b(0.8f, 0.8f));

		coinNumber.setValue(coinCount);
		bottomLabel.reset();
		bottomLabel.a_(true);
		if (TutorialScreen.instance4!=null) {
			TutorialScreen.instance4.disposeActors();
		}
	}
	public boolean isReady() {
		return coinCount > 0 && state == STATE_INIT;
	}

	/**
	 * Any call restarts the cooldown from zero, even while one is already running.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
		state = STATE_COOLDOWN;
		elapsedTime = 0;
	}

	/**
	 * Positive counts add, so two calls of setCount(1) leave 2; zero or a negative count clears to
	 * 0.
	 */
	public void setCount(int count) {
		if(count<=0){
			coinCount = 0;
			iconImage.a(com.badlogic.gdx.graphics.b.h);
		}else{
			coinCount += count;
			iconImage.a(com.badlogic.gdx.graphics.b.b);	
		}
		coinNumber.setValue(coinCount);
	}
}
