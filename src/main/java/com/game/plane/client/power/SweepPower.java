package com.game.plane.client.power;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.enemy.Enemy;
import com.game.animation.Highlighter;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.gameover.GamingStage;

public class SweepPower extends Enemy {

	/**
	 * Loop passes left; start() loads it from getLoopCount().
	 */
	private int	remaining;

	public SweepPower(az raw, b_2 action) {
		super(raw);

		setAction(action);
		resetBullets();
	}

	public void resetBullets() {
		for (int i = 0, len = bullets.length; i < len; i++) {
			Projectile p = bullets[i];
			// Bullets are parented to the action with path offsets -3 in x and -40 in y.
			p.setParent(getAction());
			p.setKind(2);
			p.setPathOffsetX(-3f);
			p.setPathOffsetY(-40f);
			p.setLoopLimit(0);
		}
	}

	@Override
	public void shoot() {
		active = false;
		for (int i = 0, len = bullets.length; i < len; i++) {
			Projectile p = bullets[i];
			if (p.isFinished()) {
				// Each finished bullet spends one pass; if passes remain, its animation restarts.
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
		PowerManager.instance.addEnemy(this, true);
		Highlighter.instance.highlight(GamingStage.greenPowerSound, 1f);
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
