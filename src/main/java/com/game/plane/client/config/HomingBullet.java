/*
 * Moves a player bullet in one of four ways picked by onEvent. Mode 0 steps through looping x and
 * y offset tables, and mode 1 bends its heading toward a target each frame. Mode 2 flies a
 * quadratic Bézier curve that ends where the target was, and mode 3 turns by a fixed rate toward a
 * target. update2 acts only in state 1: it moves the bullet by mode, drops it to state 0 once off
 * screen and leaves a trail point every fourth frame. setVelocity and setCurve create the vectors
 * that modes 1 and 3 read, so they must run before those modes. Targets are a live boss in layer
 * 2, otherwise the nearest enemy.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;
import com.a.a.a.bullet.Bullet;
import com.a.a.a.bullet.HomingBulletManager;
import com.game.plane.sprite.Aircraft;
import com.game.plane.client.boss.Boss;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.enemy.EnemyPlane;
import com.game.plane.client.gameover.GamingStage;

public class HomingBullet extends Bullet {

	private int mode;

	/** 当前飞行角度 */
	float angle;

	float turnRate;

	boolean clockwise;

	ag dir;

	private int shotCooldown;

	ag heading;//本次飞行向量
	
	/**
	 * Extra speed in moveStraight that grows by 0.2 on each call, so a bullet with speed 10 moves
	 * 10, then 10.2, then 10.4 units. setState puts it back to 0 each time the bullet is reused.
	 */
	float wobble = 0;

	ag curPos;
	/**
	 * bezierT has no upper bound, so once it passes 1 the curve formula keeps extending past its
	 * end point.
	 */
	float bezierT;
	float prevX, prevY;

	ag tmpVel;

	ag startPos;// 起点坐标
	ag endPos;// 控制点坐标

	Aircraft target;

	/** 朝向目标的角度 */
	float distToTarget;

	/**
	 * Calls left before moveStraight searches again. It starts at 0, so the first call without a
	 * target searches at once.
	 */
	int retargetTimer;

	/**
	 * Set to 1 only by setBezier with a non-null target. While it is 0 and there is no target,
	 * mode 2 searches for one every frame.
	 */
	int useBezier;// 是否使用贝塞尔曲线

	public HomingBullet() {
		this.setMoveMode(0);

		this.mode = 0;
	}

	/**
	 * 目标不存在、不可见或已死亡时返回true。
	 * 
	 * @return
	 */
	private boolean hasNoTarget() {
		if (this.target == null) {
			return true;
		}

		if (!this.target.i() || this.target.isDead()) {
			return true;
		}

		return false;
	}

	/**
	 * 寻找一个目标：优先Boss，其次最近的敌机。
	 */
	private Aircraft findTarget() {
		// 先查找Boss
		Boss boss = GamingStage.instance.bossWave;

		if (boss != null && !boss.isDead() && boss.getLayer() == 2) {
			return boss;
		} else {
			// 再查找最近的敌人
			EnemyPlane enemy = EnemyManager.instance.findNearest(this.j(), this.k());
			return (enemy == null ? null : enemy);
		}
	}

	/**
	 * 把向量单位化。
	 * 
	 * @param vec
	 * @return
	 */
	private ag normalize(ag vec) {
		float lengthSqr = vec.g * vec.g + vec.h * vec.h;
		float length = (float) Math.sqrt(lengthSqr);
		// Guards against division by zero: a zero vector gives 0 / 1e-11 = 0 in each component, so
		// it stays zero instead of turning into NaN. The same object that was passed in is
		// returned.
		if (length == 0) {
			length = 0.00000000001f;
		}
		vec.a(vec.g / length, vec.h / length);
		return vec;
	}

	public void setVelocity(float velX, float velY) {
		if (this.dir == null) {
			this.dir = new ag();
		}

		if (this.heading == null) {
			this.heading = new ag(velX, velY);
		} else {
			this.heading.a(velX, velY);
		}
	}

	/**
	 * 设置贝塞尔曲线的起点、控制点和目标
	 * 
	 * @param sx
	 * @param sy
	 * @param ex
	 * @param ey
	 */
	public void setBezier(float sx, float sy, float ex, float ey, Aircraft target) {
		if (this.dir == null) {
			this.dir = new ag();
		}
		/** 控制点坐标 */
		if (this.endPos == null) {
			this.endPos = new ag(ex, ey);
		} else {
			this.endPos.a(ex, ey);
		}
		/** 起点坐标 */
		if (this.startPos == null) {
			this.startPos = new ag(sx, sy);
		} else {
			this.startPos.a(sx, sy);
		}

		if (this.curPos == null) {
			this.curPos = new ag();
		}
		if (this.tmpVel == null) {
			this.tmpVel = new ag();
		}

		// Must come after the endPos assignment, because resetBezier reads endPos to seed prevX
		// and prevY.
		this.resetBezier();

		this.target = target;

		// The end point is the target's position at this moment; the curve does not follow the
		// target afterwards.
		if (target == null) {
			this.useBezier = 0;
		} else {
			// 终点为目标位置
			this.dir.a(target.j(), target.k());
			this.useBezier = 1;
		}
	}

	/**
	 * 设置转向飞行的初始角度、目标、转向方向和转向速度
	 */
	public void setCurve(float angle, Aircraft target, boolean clockwise, float newValue) {
		if (this.dir == null) {
			this.dir = new ag();
		}
		this.angle = angle;
		this.turnRate = newValue;
		this.clockwise = clockwise;

		if (clockwise) {
			this.turnRate = -newValue;
		} else {
			this.turnRate = newValue;
		}
		if (target != null) {
			this.dir.a(target.j() - this.j(), target.k() - this.k());

			this.distToTarget = this.dir.b();

			this.target = target;
		}
	}

	public void onEvent(int event) {
		this.mode = event;
	}

	@Override
	public void setAngles(float... angles) {
	}

	@Override
	public void setState(int state) {
		super.setState(state);
		this.wobble = 0f;
	}

	/**
	 * 按二次贝塞尔曲线计算参数w0处的位置，并使子弹朝向移动方向。
	 * 
	 * @param w0
	 */
	public void moveBezier(float w0) {
		// The weights are (1-t)², 2t(1-t) and t² for the start, the control point and the end. At
		// t = 0.5 they are 0.25, 0.5 and 0.25, giving 0.25·start + 0.5·control + 0.25·end.
		float w = 1 - w0;

		float w1 = w * w;
		float w2 = 2 * w0 * w;
		float w3 = w0 * w0;

		float cx = this.startPos.g * w1 + this.endPos.g * w2 + this.dir.g * w3;
		float cy = w1 * this.startPos.h + w2 * this.endPos.h + w3 * this.dir.h;

		this.tmpVel.a(cx - this.prevX, cy - this.prevY);
		this.k(this.tmpVel.b() - 90f);

		this.prevX = cx;
		this.prevY = cy;
		this.curPos.a(cx, cy);
	}

	@Override
	public void update2() {

		if (this.getState() != 1) {
			return;
		}

		float px = this.j(), py = this.k();

		switch (this.mode) {
		case 0:// 按偏移表移动

			float[] xOffsets = this.getTexCoords();
			if (xOffsets != null) {
				// The index advances before it is read and wraps to 0 at coordCount, so the table
				// cycles. Offsets are added to the current position, so they act as relative
				// steps.
				this.coordIndex++;

				if (this.coordIndex >= this.coordCount) {
					this.coordIndex = 0;
				}

				px += xOffsets[this.coordIndex];
			}

			float[] yOffsets = this.getAltCoords();
			if (yOffsets != null) {
				this.altIndex++;

				if (this.altIndex >= this.altCount) {
					this.altIndex = 0;
				}

				py += yOffsets[this.altIndex];

			}

			this.c(px, py);
			break;
		case 1:// 追踪

			Boss boss = GamingStage.instance.bossWave;
			if (boss != null && !boss.isDead() && boss.getLayer() == 2) {
				// 指向Boss的单位向量
				this.dir.a(boss.j() - this.j(), boss.k() - this.k());

				this.dir = this.normalize(this.dir);

				this.heading = this.normalize(this.heading);

				// 原方向与目标方向相加
				this.heading = this.heading.b(this.dir);

				this.c(this.j() + this.heading.g * this.getSpeed(), this.heading.h * this.getSpeed() + py);

				// 朝向与飞行方向一致
				this.k(this.heading.b() - 90);
			} else {
				// 没有Boss时，追踪最近的敌机
				EnemyPlane enemy = EnemyManager.instance.findNearest(this.j(), this.k());

				if (enemy != null) {
					this.dir.a(enemy.j() - this.j(), enemy.k() - this.k());

					this.dir = this.normalize(this.dir);

					this.heading = this.normalize(this.heading);

					this.heading = this.heading.b(this.dir);

					this.c(this.j() + this.heading.g * this.getSpeed(), this.heading.h * this.getSpeed() + py);

					this.k(this.heading.b() - 90);

				} else {
					// 只飞直线
					this.c(this.j() + this.heading.g * this.getSpeed(), this.heading.h * this.getSpeed() + py);
					this.k(this.heading.b() - 90);
				}
			}

			break;
		case 2:// 贝塞尔

			this.bezierT += com.badlogic.gdx.g.b.e();

			if (this.useBezier == 1) {
				this.moveBezier(this.bezierT);
				this.c(this.curPos.g, this.curPos.h);

			} else {

				// 若没有目标: 先查找Boss
				if (this.target == null) {
					Boss bossWave = GamingStage.instance.bossWave;

					if (bossWave != null && !bossWave.isDead() && bossWave.getLayer() == 2) {
						float sx = this.j(), sy = this.k();
						// The control point lies halfway to the target, shifted 200 to the right.
						// A bullet at (100, 0) and a boss at (300, 400) give (400, 200), so the
						// curve bulges right before it reaches the boss.
						float ex = sx + (bossWave.j() - sx) * 0.5f + 200, ey = sy + (bossWave.k() - sy) * 0.5f;// 拐点
						this.setBezier(sx, sy, ex, ey, bossWave);

					}
					else {
						// 若没有Boss，再查找最近的敌人。
						EnemyPlane enemy = EnemyManager.instance.findNearest(this.j(), this.k());

						if (enemy != null) {
							float sx = this.j(), sy = this.k();
							float ex = sx + (enemy.j() - sx) * 0.5f + 200, ey = sy + (enemy.k() - sy) * 0.5f;// 拐点
							this.setBezier(sx, sy, ex, ey, enemy);

						} else {
							// 没有目标，则直线向上飞
							float sx = this.j(), sy = this.k();
							this.c(sx, sy + this.getSpeed());
						}
					}
				}

			}
			break;
		case 3:

			this.moveStraight();

			break;
		}

		// State 0 stops update2 on later frames and lets ShotEmitter pick this bullet again.
		if (this.isOffScreen()) {
			this.setState(0);
		}

		if (this.isVisible() && HomingBulletManager.instance.pathEffect != null) {
			// 产生子弹的轨迹效果
			if (--this.shotCooldown <= 0) {
				HomingBulletManager.instance.pathEffect.spawn(px, py);
				this.shotCooldown = 4;
			}
		}

	}

	// 转向模式
	public void moveStraight() {
		float x = 0, y = 0;
		float steps = this.getSpeed() + wobble;
		wobble += 0.2f;

		float offsetX, offsetY, angleOffset, newDistToTarget;

		if (this.target == null) {
			// 若没有目标，则定时寻找一个
			if (--this.retargetTimer <= 0) {
				this.target = this.findTarget();

				this.retargetTimer = 8;
			}

			//按照角度飞行方向
			x = z.d(this.angle) * steps;
			y = z.c(this.angle) * steps;
		} else if (!this.hasNoTarget()) {
			offsetX = this.target.j() - this.j();
			offsetY = this.target.k() - this.k();

			// 记录从子弹朝向目标的方向向量。
			this.dir.a(offsetX, offsetY);
			this.distToTarget = this.dir.b();

			angleOffset = this.angle > 360f ? this.angle - 360f : this.angle;
			newDistToTarget = this.distToTarget - angleOffset;

			// Dead zone: with turnRate 3 and a gap of 2, the angle is held instead of stepping
			// past the target value.
			if (Math.abs(newDistToTarget) < Math.abs(this.turnRate)) {
				// 若偏移值的绝对值小于转身速度，则不调整

			} else {
				// The negative rate stored for clockwise and the swapped branches cancel out. In
				// both cases angle rises by the rate's size when distToTarget exceeds angleOffset,
				// and falls otherwise.
				if (this.clockwise) {
					if (this.distToTarget > angleOffset) {
						this.angle -= this.turnRate;
					} else {
						this.angle += this.turnRate;
					}
				} else {
					if (this.distToTarget > angleOffset) {
						this.angle += this.turnRate;
					} else {
						this.angle -= this.turnRate;
					}
				}
			}
			x = z.d(this.angle) * steps;
			y = z.c(this.angle) * steps;
		} else {
			// 目标已失效
			this.target = null;
		}

		// If the target has just become invalid, x and y are still 0, so the bullet does not move
		// on this call and the next call takes the no-target branch.
		this.k(this.angle - 90);

		this.c(this.j() + x, this.k() + y);
	}

	public void resetBezier() {
		this.bezierT = 0;
		this.prevX = this.endPos.g;
		this.prevY = this.endPos.h;
	}

}
