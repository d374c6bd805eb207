/*
 * Timer-driven power that fires volleys at fixed offsets from the action's position: a spread of
 * four, then a single zero-x shot, then four again. This repeats until shotIndex reaches
 * getBulletCount() and active stops further firing.
 */
package com.game.plane.client.power;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.enemy.Enemy;
import com.game.animation.Highlighter;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.gameover.GamingStage;

public class SpreadPower extends Enemy {

	private int		fireTimer;
	private int		shotIndex	= 0;
	/**
	 * Paired by index with yOffsets. Entries 0 to 3 form the four-bullet spread and entry 4 the
	 * lone shot, selected with i % 5.
	 */
	private int[]	xOffsets	= {-150, -50, 50, 150, 0};
	private int[]	yOffsets	= {-120, -100, -100, -120, -100};
	private boolean	inBurst;

	public SpreadPower(az raw, b_2 action) {
		super(raw);

		setAction(action);
		resetBullets();
	}

	public void resetBullets() {
		visible = false;
		for (int i = 0, len = bullets.length; i < len; i++) {
			Projectile p = bullets[i];
			p.setKind(8);
			p.setFrozen(true);
			p.setSpacingY(getSpeedY());
		}
	}

	@Override
	public void shoot() {
		if (!active) {
			// start() sets fireTimer to 0, so the first volley comes on the first call, and later
			// ones wait getShootDelay() calls.
			if (--fireTimer <= 0) {
				fireTimer = getShootDelay();
				final int max = bullets.length;
				b_2 pos = getAction();
				// The loop resumes at shotIndex, which advances once for every bullet placed, so
				// no bullet is fired twice.
				for (int i = shotIndex; i < max; i++) {
					shotIndex++;
					Projectile bullet = bullets[i];
					int idx = i % 5;

					// Trace from start(): inBurst is true, so the first firing adds bullets 0 to
					// 3, stopping at idx 3 with inBurst false. The next adds bullet 4 alone and
					// sets inBurst true again. With 10 bullets the volleys are 4, 1, 4, 1, leaving
					// shotIndex at 10.
					if (inBurst) {
						bullet.b(pos.j() + xOffsets[idx]);
						bullet.c(pos.k() + yOffsets[idx]);
						bullet.a_(true);
						PowerManager.instance.addBullet(bullet);
						if (idx == 3) {
							inBurst = false;
							break;
						}
					} else {
						bullet.b(pos.j() + xOffsets[idx]);
						bullet.c(pos.k() + yOffsets[idx]);
						bullet.a_(true);
						PowerManager.instance.addBullet(bullet);
						inBurst = true;
						break;
					}
				}

				if (shotIndex == getBulletCount()) {
					active = true;
				}
			}
		}
	}

	@Override
	public void start() {
		inBurst = true;
		shotIndex = 0;
		active = false;
		fireTimer = 0;
		PowerManager.instance.addEnemy(this, false);
		Highlighter.instance.highlight(GamingStage.otherPowerSound, 1f);
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
