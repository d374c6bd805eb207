/*
 * Fires one emitter's bullets from an owning aircraft, either as volleys steered by a per-bullet
 * angle table or along a BulletPath, chosen in load by the path id read from data. load builds and
 * registers the BulletGroup and must run before setVisible or isAllDone; setVisible is the firing
 * step despite its name. setVisible marks the emitter done once every bullet is fired or the path
 * ends. shouldFire then counts down the interval from BulletData before reporting true, and reset
 * rearms everything. The inherited speed, angle and damage fields hold the volley countdown, the
 * volley size and the shoot delay.
 */
package com.game.plane.client.bullet.pattern;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.game.plane.sprite.Aircraft;
import com.a.a.a.bullet.BaseBullet;
import com.a.a.a.bullet.Bullet;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.BulletGroup;
import com.a.a.a.bullet.PlayerBulletManager;
import com.engine.core.game.path.BulletPath;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.gameover.GamingStage;

public class BulletEmitter extends BaseBullet {
	private BulletGroup bulletGroup;
	private BulletPath pathMotion;
	/**
	 * Set when every bullet has been fired or the path has finished; it stops setVisible and lets
	 * shouldFire count down until reset clears it.
	 */
	private boolean done;
	private int pathId;
	/**
	 * Number of bullets in the group; firedCount reaching it sets done.
	 */
	private int bulletTotal;
	private int firedCount;
	/**
	 * Created once in load; its value supplies the single offset pair for aimed bullets when the
	 * begin and end speeds match.
	 */
	private ag aim;
	/**
	 * Rebuilt for each aimed bullet and handed to it through setTexCoords, with yOffsets going
	 * through setAltCoords.
	 */
	private float[] xOffsets;
	private float[] yOffsets;
	/**
	 * Angle per bullet, copied from the BulletData table in load; -1 marks a bullet aimed at the
	 * player at the moment it fires.
	 */
	private float[] angles;
	/**
	 * Count from getNextDelay that shouldFire runs down after done.
	 */
	private int interval;
	private int intervalCounter;
	private ag aimVector;
	private Aircraft owner3;
	private az data;
	/**
	 * Reused for every speed step, so building offsets creates no new object per step.
	 */
	ag tempVector = new ag();

	/**
	 * True once every bullet in the group is dead; needs load to have built the group.
	 */
	public boolean isAllDone() {
		return this.bulletGroup.isAllDead();
	}

	public BulletEmitter(az data) {
		this.data = data;
	}

	/**
	 * Always false, since completion is tracked through done and isAllDone instead.
	 */
	@Override
	public boolean isFinished() {
		return false;
	}

	public void setOwner2(Aircraft owner) {
        this.owner3 = owner;
	}

	/**
	 * Releases the group and drops references; the group object itself is kept for reuse unless
	 * completely is true.
	 */
	@Override
	public void dispose(boolean completely) {
		if (this.bulletGroup != null) {
			this.bulletGroup.dispose(completely);
		}

		this.aim = null;
		this.xOffsets = null;
		this.yOffsets = null;
		this.angles = null;
		this.aimVector = null;
        this.owner3 = null;
		this.data = null;
		this.pathMotion = null;

		if (completely == true) {
			this.bulletGroup = null;
		}

		super.dispose(completely);
	}

	@Override
	public void setVisible(boolean gateOpen) {
		// Nothing more fires until reset clears done.
		if (this.done ) {
			return;
		}

		// Path mode: the path moves all bullets from the owner's spawn point on each call, and is
		// reset when it ends so it can run again.
		if (this.pathMotion != null) {
			this.j();
			this.k();
			// Spawn x is the owner x minus half its width plus the offset load stored in status,
			// e.g. 100 - 20 + 5 = 85; y adds the owner's height and subtracts the offset stored in
			// type.
			float offsetX = this.owner3.getX()
            - this.owner3.getHalfWidth() + this.getStatus();
			float offsetY = this.owner3.getY()
            - this.owner3.getHalfHeight()
            + this.owner3.getHeight() - this.getType();
			a<Bullet> bulletCache = this.bulletGroup.getList();
			this.pathMotion.move(bulletCache, offsetX, offsetY);

			if (this.pathMotion.isFinished()) {
				this.pathMotion.reset();
				this.done = true;
			}

			return;
		}

		// With the gate closed, speed counts down the shoot delay: with delay 2 the calls leave 1
		// and then 0 and return, and the third call reaches -1 and fires. An open gate fires at
		// once.
		if (gateOpen == false) {
			this.speed -= 1;
			if (this.speed >= 0) {
				return;
			}
		}

		// 我们要定义一个新的向量
		this.aimVector = new ag();

		// Restart the countdown from the shoot delay that load stored in damage.
		this.speed = this.getDamage();

		this.j();
		this.k();

		float startX = this.owner3.getX()
        - this.owner3.getHalfWidth() + this.getStatus();
		float startY = this.owner3.getY()
        - this.owner3.getHalfHeight()
        + this.owner3.getHeight() - this.getType();

		a<Bullet> bulletCache = this.bulletGroup
				.getList();
		int fired = 0;
		int size = bulletCache.size;
		for (int i = 0; i < size; i++) {
			Bullet bullet = bulletCache.get(i);
			// Only state 0 bullets are launched; setting state 1 makes later calls skip them.
			if (bullet.getState() == 0) {
				bullet.setState(1);
				bullet.setPosition(startX, startY);
				bullet.k(0);
				PlayerBulletManager.instance.queue(bullet);

				// If angles contain -1 then we are firing at the player;
				//
				if (this.angles[i] == -1) {
					// With the player dead the bullet is aimed straight down
					if (PlayerPlane.instance.isDead()) {

						// Dead player: aim from the spawn point to just below y 0, lower by the
						// bullet's height.
						this.aimVector.a(0, 0 - bullet.getHeight()
                        - startY);
					} else {
						this.aimVector
                        .a(PlayerPlane.instance.getX()
                                - startX, PlayerPlane.instance
                                .getY() - startY);
					}

					float angle = this.aimVector.b();

					// A speed2 of -1 keeps the bullet's own value; otherwise it follows the aim
					// angle minus 90.
					if (bullet.getSpeed2() != -1) {
						bullet.setSpeed2(angle - 90);
					}

					// These speeds come straight from BulletData, without the score bonus that
					// load adds.
					float speed1 = BulletData.instance.getBeginSpeed(this.pathId);
					float speed2 = BulletData.instance.getEndSpeed(this.pathId);
					float speedInc = BulletData.instance
                    .getIncrementalSpeed(this.pathId);

					bullet.setScale(speedInc);

					this.xOffsets = null;
					this.yOffsets = null;

					float range = speed1;

					if (speed1 != speed2) {
						// One offset per speed step from the begin to the end speed
						int count = (int) Math.abs((speed1 - speed2) / speedInc);

						this.xOffsets = new float[count];
						this.yOffsets = new float[count];
						// range starts at the begin speed and grows by the step: with begin 2, end
						// 5 and step 1 the count is 3, and the entries use 2, 3 and 4, so the end
						// speed gets no entry.
						for (int j = 0; j < count; j++) {
							this.tempVector.a(0, range);
							this.tempVector.a(angle);

							this.xOffsets[j] = this.tempVector.g;
							this.yOffsets[j] = this.tempVector.h;

							range += speedInc;
						}
					} else {
						// Equal speeds: a single entry from aim, as set in load from the boosted
						// begin speed.
						this.aim.a(angle);

						this.xOffsets = new float[] { this.aim.g };
						this.yOffsets = new float[] { this.aim.h };
					}
					bullet.setTexCoords(this.xOffsets);
					bullet.setAltCoords(this.yOffsets);

				}

				++this.firedCount;

				if (this.firedCount == this.bulletTotal) {
					this.done = true;
				}

				// fired limits one call to angle bullets, the table length: 12 bullets with a
				// 4-entry table go out in 3 volleys.
				++fired;
				if (fired == this.angle) {
					break;
				}
			}
		}
	}

	@Override
	public void onUpdate(int lag) {
		return;
	}

	/**
	 * Reads the offsets, path id and interval from data and BulletData, then builds the group; a
	 * second call reparses the existing group instead of creating one.
	 */
	public void load() {
		az bullets = this.data.d("bulletArray");
		this.setStatus(this.data.d().g("x"));
		this.setType(this.data.d().g("y"));

		this.pathId = this.data.g("bulletPathID");

		if (this.aim == null) {
			this.aim = new ag(-1, -1);
		}

		this.interval = BulletData.instance.getNextDelay(this.pathId);
		this.intervalCounter = this.interval;

		// Path ids from -1 up use the angle table, lower ones follow a motion path.
		if (this.pathId >= -1) {
			if (this.bulletGroup == null) {
				this.bulletGroup = new BulletGroup(bullets, -1, true);
			} else {
				this.bulletGroup.parse(bullets, -1, true);
			}
			this.bulletTotal = this.bulletGroup.getCount();
			float[] angles = BulletData.instance.getAngles(this.pathId);
			float baseSpeed = BulletData.instance.getBeginSpeed(this.pathId);
			float speed2 = BulletData.instance.getEndSpeed(this.pathId);
			float speedInc = BulletData.instance
            .getIncrementalSpeed(this.pathId);
			int num = BulletData.instance.getShootDelay(this.pathId);
			int max = angles.length;

			this.setDamage(num);
			// Both speeds gain half of score >> 1: a score of 10 gives 5 and adds 2.5; a score of
			// 7 gives 3 and adds 1.5.
			float speed = baseSpeed
            + (GamingStage.instance.score >> 1) * 0.5f;
			baseSpeed = speed2 + (GamingStage.instance.score >> 1) * 0.5f;

			a<Bullet> bulletCache = this.bulletGroup
					.getList();
			// The angle table is cycled over the bullets: 5 bullets with the table [0, 90, -1] get
			// 0, 90, -1, 0, 90.
			int angleIndex = 0;
			int size = bulletCache.size;

			this.angles = new float[size];

			for (int i = 0; i < size; i++) {
				Bullet bullet = bulletCache.get(i);
				float angle = angles[angleIndex];
				this.angles[i] = angle;

				if (angle != -1) {
					bullet.setAngles(angle, speed, baseSpeed, speedInc);
					if (bullet.getSpeed2() != -1)
						bullet.setSpeed2(angle - 90);
				} else {
					// Aimed bullets get placeholder offsets here, from aim with speed and 270;
					// setVisible replaces them when the bullet fires.
					this.aim.a(0, speed);
					this.aim.a(270);

					this.xOffsets = new float[] { this.aim.g };
					this.yOffsets = new float[] { this.aim.h };
					bullet.setTexCoords(this.xOffsets);
					bullet.setAltCoords(this.yOffsets);
				}

	        	angleIndex++;
        		if (angleIndex==max) {
				    angleIndex = 0;
				}
			}

			this.registerGroup();

			// The volley size is the table length, and the countdown starts at the shoot delay.
			this.angle = BulletData.instance.getAngles(this.pathId).length;
			this.speed = this.getDamage();
		}
		else {
			// Path mode: the group is sized by the path's bullet count instead of -1.
			this.pathMotion = null;
			this.pathMotion = new BulletPath(this.pathId);
			if (this.bulletGroup == null) {
				this.bulletGroup = new BulletGroup(bullets,
						this.pathMotion.getBulletCount(), true);
			} else {
				this.bulletGroup.parse(bullets, this.pathMotion.getBulletCount(), true);
			}
			this.bulletTotal = this.bulletGroup.getCount();
			this.registerGroup();
		}
	}

	/**
	 * Adds the group to PlayerBulletManager; load calls it in both modes.
	 */
	public void registerGroup() {
		PlayerBulletManager.instance.addGroup(this.bulletGroup);
	}

	/**
	 * Rearms the emitter for another run: clears the fired count and done, and restarts both
	 * countdowns.
	 */
	public void reset() {
		this.firedCount = 0;
		this.done = false;
		this.speed = this.getDamage();
		this.intervalCounter = this.interval;
	}

	/**
	 * Counts intervalCounter down only after done. With interval 3, the calls after done return
	 * false, false, true, and later calls stay true until reset.
	 */
	public boolean shouldFire() {
		if (this.done) {
			if (--this.intervalCounter <= 0) {
				return true;
			}
		}

		return false;
	}
}
