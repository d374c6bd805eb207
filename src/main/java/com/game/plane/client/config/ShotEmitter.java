/*
 * Configures one fire point from JSON. On each call to setVisible it counts down the shot
 * interval, then launches at most one idle HomingBullet in mode 3. That bullet turns toward
 * targets using the initial angle, direction and turn rate read here.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.utils.az;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.BulletEmitter;
import com.a.a.a.bullet.HomingBulletManager;
import com.game.plane.sprite.Aircraft;

public class ShotEmitter extends BulletEmitter {
	float initAngle;
	boolean clockwise;
	float offsetAngle;
	
	public ShotEmitter(Aircraft owner, az source) {
		super(owner, source);
	}
	
	@Override
	public void load(az source) {
		this.b(source .g("x"));//x
		this.c(source .g("y"));//y
		// The shot interval is kept through setDamage and copied into speed, which setVisible uses
		// as a frame countdown; bullet velocity is held in bulletSpeed.
		this.setDamage(source .g("shootDelay"));//发射间隔
		int bulletPathId=source.g("bulletPathID");
		
		bulletSpeed = source.g("bulletSpeedY");
		initAngle=source.h("initAngle");
		clockwise=source.i("bClockwise");
		offsetAngle=source.h("offsetAngle");
		
		this.pathType=BulletData.instance.getAngleFirst(bulletPathId);
		this.speed = this.getDamage();
	}
	
	@Override
	public void setVisible(boolean force) {
		// With an interval of 3, speed goes 2, 1, 0, -1, so an unforced shot fires on every fourth
		// call and the count restarts at 3.
		if (force || --this.speed < 0) {
			// 强制发射或间隔已到，则发射。
			this.done = true;

			this.speed = this.getDamage();
			this.j();
			this.k();

			Aircraft owner = this.getOwner();
			float ownerX = owner.j() - owner.getHalfWidth();
			float px = this.getStatus() + ownerX;
			float py = owner.k() + owner.getHalfHeight() - this.getType();
			if (owner.f()) {
				// 加上上层对象的位置
				float parentX = owner.g().j() + owner.j() - owner.getHalfWidth();
				px = this.getStatus() + parentX;
				py = owner.g().k() + owner.k() + owner.getHalfHeight() - this.getType();
			}

			// The loop takes the first bullet in state 0 and returns. If no bullet is idle the
			// shot is skipped, although done is already true and the countdown has restarted.
			com.badlogic.gdx.utils.a bullets = this.bulletGroup.getList();

			/* 选取一个空闲的子弹 */
			for (int i = 0, n = bullets.b; i < n; i++) {
				HomingBullet b = (HomingBullet) bullets.a(i);

				if (this.homing) {
					b.setShown(this.homing);
				}

				if (b.getState() == 0) {
					// 1、激活子弹。
					b.setState(1);

					// 2、移动到发射位置。
					b.c(px, py);

					// 3、角度归零。
					b.k(0f);

					// 4、加入管理。
					HomingBulletManager.instance.queue(b);

					b.onEvent(3);
					
					b.setSpeed(this.bulletSpeed);

					b.setCurve(initAngle, null, clockwise, offsetAngle);

					return;
				}
			}
		} else {
			// 本帧不发射。
			this.done = false;
		}
	}
	
}
