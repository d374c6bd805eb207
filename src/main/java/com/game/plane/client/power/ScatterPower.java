/*
 * Timer-driven power that releases one bullet per firing step from the action's position,
 * alternating left and right, and sets active once getBulletCount() bullets are out. start()
 * zeroes the counters, so the first shoot() fires at once, and active then blocks further firing
 * until the next start().
 */
package com.game.plane.client.power;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.enemy.Enemy;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.gameover.GamingStage;

public class ScatterPower extends Enemy {

	private int	fireTimer;
	private int	remaining	= 0;

	public ScatterPower(az raw, b_2 action) {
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
			// Pre-decrement: a fireTimer of 0 becomes -1 on the first call, so it fires at once.
			// With a shoot delay of 10, the next release comes on the tenth call after that.
			if (--fireTimer <= 0) {
				fireTimer = getShootDelay();

				b_2 pos = getAction();
				int max = bullets.length;
				if (remaining < max) {
					remaining++;
					Projectile p = bullets[remaining - 1];

					// Slots 0, 2 and 4 take the left branch and 1, 3 and 5 the right, so
					// successive bullets alternate sides.
					int atLeftSide = ((remaining - 1) & 0x1) == 0 ? 1 : 0;
					int shipLeft = -1;
					if (atLeftSide != 0) {
						// The larger of leftBound + p.l() and pos.j() - 150 becomes the first
						// value passed to z.a, with pos.j() as the second. For example, leftBound
						// 0, p.l() 20 and pos.j() 100 give max(20, -50) = 20.
						shipLeft = (int) Math.max((int) (ScreenLayout.leftBound + p.l()), (pos.j() - 150));
						shipLeft = (int) z.a(shipLeft, pos.j());
					} else {
						// Mirror of the left branch: the smaller of rightBound - p.l() and pos.j()
						// + 150 becomes the second value passed to z.a, after pos.j().
						shipLeft = (int) Math.min((int) (ScreenLayout.rightBound - p.l()), pos.j() + 150);
						shipLeft = (int) z.a(pos.j(), shipLeft);
					}
					p.b(pos.j());
					p.c(pos.k());
					p.a_(true);
					p.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(shipLeft, pos.k() + z.a(-50, 50), 0.5f),
							com.badlogic.gdx.e.a.a.a.c(0.2f)));
					// Adding the bullet puts it in the list that applyHits scans; resetBullets
					// marked it frozen, so it is removed after its first hit.
					PowerManager.instance.addBullet(p);

				}
				// Completion is measured against getBulletCount(); once they are equal, active
				// makes every later call skip firing.
				if (remaining == getBulletCount()) {
					active = true;
				}
			}
		}
	}

	@Override
	public void start() {
		active = false;
		remaining = 0;
		fireTimer = 0;
		PowerManager.instance.addEnemy(this, false);
		Highlighter.instance.highlight(GamingStage.otherPowerSound, 1f);
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
