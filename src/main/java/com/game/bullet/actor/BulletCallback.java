/*
 * Hook that BulletPool calls with a bullet when it detects a collision, before setting that bullet
 * to status 1.
 */
package com.game.bullet.actor;

public interface BulletCallback {
	public void onRecycle(Bullet bullet);
}
