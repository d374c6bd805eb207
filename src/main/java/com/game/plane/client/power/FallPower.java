/*
 * Loop-driven power. start() loads a countdown from the configured loop count and registers with
 * PowerManager. Each shoot() then restarts every finished bullet animation until the countdown
 * reaches zero, and on that call isActive() reports true.
 */
package com.game.plane.client.power;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.enemy.Enemy;
import com.game.animation.Highlighter;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.gameover.GamingStage;

public class FallPower extends Enemy {

	/**
	 * Animation loops left before the power ends; loaded from getLoopCount() in start().
	 */
	private int	remaining;

	public FallPower(az raw, b_2 action) {
		super(raw);

		setAction(action);
		resetBullets();
	}

	public void resetBullets() {
		for (int i = 0, len = bullets.length; i < len; i++) {
			Projectile p = bullets[i];
			p.setParent(getAction());
			p.setKind(2);
			p.setPathOffsetY(-55f);
			p.setLoopLimit(0);
		}
	}

	@Override
	public void shoot() {
		// Cleared on every call, so active is true only right after the call in which remaining
		// reaches zero. Example: loop count 3 with one bullet means two finishes restart the
		// animation, and the third sets remaining to 0 and active to true.
		active = false;
		for (int i = 0, len = bullets.length; i < len; i++) {
			Projectile p = bullets[i];
			if (p.isFinished()) {
				if (--remaining == 0) {
					active = true;
				} else {
					p.resetAnimTime();
				}
			}
		}
	}

	@Override
	public void start() {
		remaining = super.getLoopCount();
		active = false;
		// Registers with true, as SweepPower does, while the timer-driven powers pass false.
		PowerManager.instance.addEnemy(this, true);
		Highlighter.instance.highlight(GamingStage.whitePowerSound, 1f);
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
