package com.engine.core.game.path;

import com.a.a.a.bullet.Bullet;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.PlayerBulletManager;
import com.badlogic.gdx.utils.a;

/**
 * Bullet path of a "bulletPath" entry with an id below -1: launches the group's bullets one by one,
 * every shootDelay calls, along the entry's angle table.
 */
public class BulletPath {

	private final float[] angles;
	private final float beginSpeed, endSpeed, speedIncrement;
	private final int delay;
	private int fired;
	private int countdown;

	public BulletPath(int pathId) {
		BulletData data = BulletData.instance;
		angles = data.getAngles(pathId);
		beginSpeed = data.getBeginSpeed(pathId);
		endSpeed = data.getEndSpeed(pathId);
		speedIncrement = data.getIncrementalSpeed(pathId);
		delay = data.getShootDelay(pathId);
	}

	public int getBulletCount() {
		return angles.length;
	}

	/**
	 * Launches the next bullet from (x, y) when the countdown has run out.
	 */
	public void move(a<Bullet> bullets, float x, float y) {
		if (--countdown > 0 || fired >= bullets.b || isFinished()) {
			return;
		}
		countdown = delay;
		Bullet bullet = bullets.a(fired);
		float angle = angles[fired++];
		bullet.setState(1);
		bullet.c(x, y);
		bullet.setAngles(angle, beginSpeed, endSpeed, speedIncrement);
		if (bullet.getSpeed2() != -1) {
			bullet.setSpeed2(angle - 90);
		}
		PlayerBulletManager.instance.queue(bullet);
	}

	public boolean isFinished() {
		return fired >= angles.length;
	}

	public void reset() {
		fired = 0;
		countdown = 0;
	}
}
