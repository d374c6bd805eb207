/*
 * Coin-backed button whose consume spends one coin, starts a cooldown of duration, plays hpSound
 * and calls the tutorial's HP-skill hook when a tutorial instance exists. update advances the
 * cooldown and hides the bottom animation once it has finished. setCount adds coins or clears
 * them, and changes the icon to match.
 */
package com.game.plane.client.ui.button;

import com.badlogic.gdx.g;
import com.game.animation.Highlighter;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.gameover.TutorialScreen;

public class ConsumeButton extends CoinButton {

	public ConsumeButton(boolean orientationRight, String iconSlice,
			int duration2, String overlaySlice, int overlayFrames,
			String bottomSlice, int bottomFrames) {
		super(orientationRight, iconSlice, duration2, overlaySlice,
				overlayFrames, bottomSlice, bottomFrames);
	}

	public void update() {
		if (bottomLabel.i() && bottomLabel.isFinished()) {
			bottomLabel.a_(false);
		}

		// The timer only advances in STATE_COOLDOWN; STATE_OFF from hide freezes it, and show ends
		// it without waiting.
		if (state != STATE_INIT && state != STATE_OFF) {
			elapsedTime += g.b.e();
			if (elapsedTime >= duration) {
				state = STATE_INIT;
				
				a(com.badlogic.gdx.e.a.a.a.b(1.f));
				a(com.badlogic.gdx.e.a.a.a.c(1.f, 1.f, 0.2f, com.badlogic.gdx.math.b.q));
			}
		}
	}

	public void showOverlay() {
		// The overlay is shown only while coins remain.
		if (coinCount>0) {
			overlayLabel.a_(true);
		}
	}
	public void hideOverlay() {
		overlayLabel.a_(false);
	}

	/**
	 * Decrements without checking, so callers are expected to test isReady first.
	 */
	public void consume() {
		coinCount--;
		if (coinCount == 0) {
			overlayLabel.a_(false);
		}
		elapsedTime = 0;
		state = STATE_COOLDOWN;
		a(com.badlogic.gdx.e.a.a.a.b(0.8f, 0.8f));
		a(com.badlogic.gdx.e.a.a.a.b(0.2f));

		coinNumber.setValue(coinCount);
		bottomLabel.reset();
		bottomLabel.a_(true);
		
		hideOverlay();
		Highlighter.instance.highlight(GamingStage.hpSound, 1.f);
		if (TutorialScreen.instance4!=null) {
			TutorialScreen.instance4.onHpSkillUsed();
		}
	}

	public boolean isReady() {
		return coinCount > 0 && state == STATE_INIT;
	}

	/**
	 * Positive counts add to the current total, so setCount(2) then setCount(3) gives 5; zero or a
	 * negative count clears it to 0.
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
