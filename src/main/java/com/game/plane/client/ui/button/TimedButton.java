/*
 * Coin-backed button that refills itself. When the cooldown elapses in update, state returns to
 * STATE_INIT, the overlay shows and, if no coin is left, setCount(1) grants one. useItem spends a
 * coin and starts the cooldown only when the last coin goes. Setting elapsedTime to duration, as
 * useItem and setCount do, leaves the timer at its end value.
 */
package com.game.plane.client.ui.button;

import com.badlogic.gdx.g;
import com.game.plane.client.gameover.TutorialScreen;

public class TimedButton extends CoinButton {

	public TimedButton(boolean orientationRight, String iconSlice,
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
				overlayLabel.a_(true);
				
				a(com.badlogic.gdx.e.a.a.a.b(1.f));
				a(com.badlogic.gdx.e.a.a.a.c(1.f, 1.f, 0.2f, com.badlogic.gdx.math.b.q));

				// isReady can only be false here when coinCount is 0, because state has just been
				// set to STATE_INIT.
				if(!isReady()){
					setCount(1);
				}
			}
		}
	}

	public void useItem() {
		if (state == STATE_INIT) {
			coinCount--;
			if (coinCount == 0) {
				state = STATE_COOLDOWN;
				elapsedTime = 0;
				overlayLabel.a_(false);
				
				a(com.badlogic.gdx.e.a.a.a.b(0.8f, 0.8f));
				a(com.badlogic.gdx.e.a.a.a.b(0.2f));
			}else{
				// With coins left the button stays usable and no cooldown starts.
				state = STATE_INIT;
				elapsedTime = duration;
			}
			coinNumber.setValue(coinCount);
			bottomLabel.reset();
			bottomLabel.a_(true);
			if (TutorialScreen.instance4!=null) {
				TutorialScreen.instance4.onEnergySkillUsed();
			}
		}
	}

	public boolean isReady() {
		return coinCount > 0 && state == STATE_INIT;
	}

	public void reset() {
		if (coinCount == 0) {
			elapsedTime = 0;
			state = STATE_COOLDOWN;
		}
	}

	/**
	 * Zero or a negative count clears the coins and starts a cooldown, after which update grants
	 * one coin again.
	 */
	public void setCount(int count) {
		if(count<=0){
			coinCount = 0;
			elapsedTime = 0;
			state = STATE_COOLDOWN;
			iconImage.a(com.badlogic.gdx.graphics.b.h);
		}else{
			coinCount += count;
			state = STATE_INIT;
			elapsedTime = duration;
			iconImage.a(com.badlogic.gdx.graphics.b.b);	
			
			a(com.badlogic.gdx.e.a.a.a.b(1.f));
			a(com.badlogic.gdx.e.a.a.a.b(1.f, 1.f));
		}
		coinNumber.setValue(coinCount);
	}
}
