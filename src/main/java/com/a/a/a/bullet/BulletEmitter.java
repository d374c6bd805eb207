/*
 * Fires bullets for an owning aircraft from a pooled BulletGroup. The constructor builds the group
 * from "bulletArray", and load then reads the spawn offsets, shot delay, sideways movement and a
 * path id. Each setVisible call counts that delay down. When the delay runs out, or the call
 * passes true, the first idle bullet in the group is placed relative to the owner, given a
 * rotation and velocity for its path type, and queued with HomingBulletManager. At most one bullet
 * leaves per firing call, and isFinished reports whether the last call reached the firing branch.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.graphics.g2d.z;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.sprite.Aircraft;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.engine.core.util.Disposer;
import com.game.plane.client.boss.Boss;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.enemy.EnemyPlane;
import com.game.plane.client.config.HomingBullet;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.gameover.GamingStage;

public class BulletEmitter extends BaseBullet {
	private a<BulletGroup> groups;
	protected BulletGroup bulletGroup;
	/**
	 * True only after a setVisible call that reached the firing branch, and false after one that
	 * did not; isFinished returns it.
	 */
	protected boolean done;
	protected int bulletSpeed;

	private int moveIncrement;
	private boolean moveLoop;
	private int moveTarget;
	private boolean horizontallyMovable;
	private int currentX, minX, maxX;
	private int offsetX;
	private boolean randomSpread;
	private ag velocity;
	private float[] velocityX;
	private float[] velocityY;
	private Projectile indicator;
	
	protected boolean homing = false;
	ag aimVector = new ag();
	boolean increasing = true;
	int sweepOffset;
	public BulletEmitter(Aircraft owner, az data) {
		super();
		setOwner(owner);
		initBullets(data);
	}
	
	private void initBullets(az data)
	{
		az arr = data.d("bulletArray");
		// When arr.b() is 0, the bullet id comes from the owner's frame index through PlaneConfigs
		// and the count from "count"; otherwise arr.a(0) is passed with a count of -1.
		if(arr.b() ==0 )
		{
			int counter = arr.g("count");
			int bulletId = PlaneConfigs.instance.getBulletId(getOwner().getFrameIndex());
			bulletGroup = new BulletGroup(bulletId, counter, true);
		}
		else
		{
			bulletGroup = new BulletGroup(arr.a(0), -1, true);
		}

		// This placeholder is overwritten by load, which sets it to (0, bulletSpeed), so load must
		// run before the first shot.
		velocity = new ag(-1, -1);
		a_(false);
	}
	
	private void registerBullets(int idx)
	{
		// Uses the static instance directly, so HomingBulletManager.getInstance must already have
		// run when this is called.
		HomingBulletManager.instance.addGroup(bulletGroup);
	}
	
	@Override
	public void onUpdate(int index) {
		registerBullets(index);
	}
	
	protected float pathType;

	
	@Override
	public void a(z batch, float dt) {
		if (showIndicator) {
			float x = this.j();
			float y = this.k();
			indicator.setPosition(x, y);
			indicator.a(batch, dt);
		}
	}
	
	public void load(az data) {
		// The keys go into setters whose names differ from them: x goes to status, y to type, and
		// shootDelay to damage. setVisible reads them back as spawn offsets and as the shot
		// countdown.
		setStatus((data.g("x")));
		setType((data.g("y")));
		setDamage(data.g("shootDelay"));
		int bpathTypeId = data.g("bulletPathID");
		this.bulletSpeed = data.g("bulletSpeedY");

		this.horizontallyMovable = data.i("bHorizontalMovable");
		this.moveLoop = data.i("bHorizontalMovableLoop");
		this.moveTarget = data.g("movableTargetX");
		this.moveIncrement = data.g("movableIncremental");

		this.offsetX = 0;
		this.currentX = getStatus();

		// minX and maxX put the start and the target in order, so the bounds checks in setVisible
		// work whichever side movableTargetX lies on; for example, status 100 and target 40 give
		// minX 40 and maxX 100.
		if (moveTarget > currentX) {
			maxX = moveTarget;
			minX = currentX;
		} else {
			maxX = currentX;
			minX = moveTarget;
		}

		// pathType is either a fixed angle or one of the negative codes that setVisible handles:
		// -1 aims at a target, -2 and -3 sweep, and -100 to -105 use preset velocity, Bezier or
		// curve moves.
		this.pathType = BulletData.instance.getAngleFirst(bpathTypeId);
		velocity.set(0, bulletSpeed);
		// -2 starts the sweep at the left edge moving right, and -3 starts it at screenWidth
		// moving left.
		if (this.pathType == -2) {
			increasing = true;
			sweepOffset = 0;
		} else if (this.pathType == -3) {
			increasing = false;
			sweepOffset = ScreenLayout.screenWidth;
		} else {
			// For a fixed angle the velocity components are worked out once here and reused for
			// every shot, while -1 and the sweep codes recompute them per shot.
			if (this.pathType != -1) {
				velocity.setAngle(this.pathType);
				velocityX = new float[] { velocity.g };
				velocityY = new float[] { velocity.h };
			}
		}
		// speed is the shot countdown; it starts at the shootDelay value and is reloaded from it
		// after each shot.
		speed = getDamage();
	}

	@Override
	public void dispose(boolean fast) {
		// The group is removed from HomingBulletManager before it is disposed and then nulled, so
		// a second dispose call skips this block.
		if (bulletGroup != null) {
			HomingBulletManager.instance.removeGroup(bulletGroup);
			bulletGroup.dispose(fast);
			bulletGroup = null;
		}
		Disposer.disposeAll(groups);
		groups = null;
		super.dispose(fast);
	}

	boolean showIndicator = false;

	int aimY = ScreenLayout.screenHeight;

	@Override
	public void setVisible(boolean b) {
		// Passing true fires at once; otherwise each call decrements speed and fires when it drops
		// below zero. For example, shootDelay 2 takes speed through 1, 0 and -1, so the third call
		// after a reload fires.
		if (b || --speed < 0) {
				this.showIndicator = false;
				done = true;
				speed = getDamage();

				float cx = this.j();
				float cy = this.k();

				Aircraft owner = getOwner();
				// Status shifts the spawn right from the owner's j() minus its half width, and
				// type shifts it down from its k() plus its half height; for example, j() 200,
				// half width 30 and status 10 give cx 180.
				cx = owner.j() - owner.getHalfWidth() + getStatus();
				cy = owner.k() + owner.getHalfHeight() - getType();// using type
																		// as
																		// spawning
																		// y
																		// position;
				if (owner.hasParent()) {
					// With a parent, the parent's j() and k() are added, so the owner's own values
					// act as offsets from it.
					cx = owner.getParent().j() + owner.j() - owner.getHalfWidth() + getStatus();
					cy = owner.getParent().k() + owner.k() + owner.getHalfHeight() - getType();
				}

				if (horizontallyMovable) {
					currentX += moveIncrement;
					offsetX += moveIncrement;
					// Example: status 100, target 160 and increment 30 give currentX 130, then
					// 160. With moveLoop the increment becomes -30; otherwise currentX restarts at
					// 100. offsetX always equals currentX minus the status.
					if (moveIncrement > 0 && currentX >= maxX) {
						if (moveLoop) { // back
							moveIncrement = -moveIncrement;
						} else {
							currentX = getStatus();
							offsetX = 0;
						}

					} else if (moveIncrement < 0 && currentX <= minX) {
						if (moveLoop) { // back
							moveIncrement = -moveIncrement;
						} else {
							currentX = getStatus();
							offsetX = 0;
						}
					}
					// The sideways offset moves only the spawn x, and the aiming below uses this
					// shifted cx.
					cx += offsetX;
				}

				// The list is scanned for the first bullet whose state is 0, which is switched to
				// 1 before the method returns. So at most one bullet leaves per shot, and a group
				// with no idle bullet fires nothing that time.
				a<HomingBullet> bells = (a) bulletGroup.getList();
				for (int i = 0, length = bells.size; i < length; i++) {
					HomingBullet bell = bells.get(i);
					if(homing)
						bell.setShown(homing);
					
					if (bell.getState() == 0) {
						bell.setState(1);
						bell.setPosition(cx, cy);
						bell.k(0);
						HomingBulletManager.instance.queue(bell);
						
						bell.onEvent(0);
						// point the bullet
						if (this.pathType == -1) {
							// A live boss takes priority over the nearest enemy; with neither, the
							// aim points straight along +y, past screenHeight plus the bullet's
							// m().
							Boss boss = GamingStage.instance.bossWave;
							float actualX = 0;
							float actualY = 0;
							EnemyPlane nearest = EnemyManager.instance.findNearest(cx, cy);
							if (boss != null && !boss.isDead()) {
								actualX = boss.j();
								actualY = boss.k() ;
								float centreX = actualX;
								// randomSpread moves the aim x by up to a quarter of the target's
								// l() value, to the side picked by polar; for example, l() 80
								// gives a shift of -20 to 20.
								int adjust = (int)boss.l()>>2;
								int polar = com.badlogic.gdx.math.z.random(0, 1) == 0 ? -1 : 1;
								if(randomSpread) {
									actualX = centreX + polar * com.badlogic.gdx.math.z.random(0, adjust);
								}
								this.aimVector.set(actualX - cx, actualY - cy);
							} else {
								if (nearest != null) {
									actualX = nearest.j();
									actualY = nearest.k() ;
									float centreX = actualX;
									int adjust = (int)nearest.l()>>2;
									int polar = com.badlogic.gdx.math.z.random(0, 1) == 0 ? -1 : 1;
									if(randomSpread) {
										actualX = centreX + polar * com.badlogic.gdx.math.z.random(0, adjust);
									}
									this.aimVector.set(actualX - cx, actualY - cy);
								} else {
									actualY = ScreenLayout.screenHeight+bell.m();
									this.aimVector.set(0,  actualY);
								}
							}
							// The aim angle, offset by 90, sets the bullet's rotation through k().
							// The same angle turns velocity, and new one-element component arrays
							// are built from it.
							float angle = this.aimVector.angle();
							bell.k(angle - 90);
							
							velocity.setAngle(angle);
							velocityX = null;
							velocityY = null;
							velocityX = new float[] { velocity.g };
							velocityY = new float[] { velocity.h };
						} else if (this.pathType == -100) {
							bell.onEvent(1);
							// -100 and -101 are mirror images, with the same upward component and
							// an x of -0.5 or 0.5.
							bell.setVelocity(-.5f, 0.86f);
							bell.setSpeed(bulletSpeed);
						} else if (this.pathType == -101) {
							bell.onEvent(1);
							bell.setVelocity(.5f, 0.86f);
							bell.setSpeed(bulletSpeed);
						} else if (this.pathType == -102) {
							bell.onEvent(2);
							bell.setSpeed(bulletSpeed);
							float actualX = 0;
							float actualY = 0;

							Boss boss = GamingStage.instance.bossWave;
							Aircraft target = boss;
							if (target != null && !boss.isDead()) {
								// The Bezier control point is the midpoint between the spawn and
								// the target, shifted 200 left here and 200 right for -103; with
								// no target it stays at 0,0 and null is passed as the target.
								actualX = cx + (boss.j()- cx) * 0.5f - 200;
								actualY = cy + (boss.k() - cy) * 0.5f;
							} else {
								EnemyPlane nearest = EnemyManager.instance.findNearest(cx, cy);
								target = nearest;
								if (target != null) {
									actualX = cx + (nearest.j()- cx) * 0.5f - 200;
									actualY = cy + (nearest.k() - cy) * 0.5f;
								}
								else
									target = null;
							}
							bell.setBezier(cx, cy, actualX, actualY, target);
						} else if (this.pathType == -103) {
							bell.onEvent(2);
							bell.setSpeed(bulletSpeed);
							float actualX = 0;
							float actualY = 0;
							Boss boss = GamingStage.instance.bossWave;
							Aircraft target = boss;
							if (target != null && !boss.isDead()) {
								actualX = cx + (boss.j() - cx) * 0.5f + 200;
								actualY = cy + (boss.k() - cy) * 0.5f;
							} else {
								EnemyPlane nearest = EnemyManager.instance.findNearest(cx, cy);
								target = nearest;
								if (target != null) {
									actualX = cx + (nearest.j() - cx) * 0.5f + 200;
									actualY = cy + (nearest.k() - cy) * 0.5f;
								}
								else
									target = null;

							}

							bell.setBezier(cx, cy, actualX, actualY, target);
						} else if (this.pathType == -104) {
							bell.onEvent(3);
							bell.setSpeed(bulletSpeed);
							// -104 and -105 differ in the first curve argument, 150 against 390,
							// and in the boolean flag.
							bell.setCurve(150, null, true, 4);

						} else if (this.pathType == -105) {
							bell.onEvent(3);
							bell.setSpeed(bulletSpeed);
							bell.setCurve(360 + 30, null, false, 4);
						} else if (this.pathType == -2 || this.pathType == -3) {
							// The sweep x steps by 30 per shot and turns at each edge; for
							// example, with screenWidth 90 and a start at 0 it goes 30, 60, 90,
							// then 60, 30, 0, then 30 again.
							if (increasing) {
								sweepOffset += 30;
								if (sweepOffset >= ScreenLayout.screenWidth) {
									increasing = false;
								}
							} else {
								sweepOffset -= 30;
								if (sweepOffset <= 0) {
									increasing = true;
								}
							}

							// Aims from the spawn point toward sweepOffset on the line aimY, which
							// starts at screenHeight.
							aimVector.set(sweepOffset - cx, aimY - cy);
							final float angle = aimVector.angle();
							bell.k(angle - 90);
							velocity.setAngle(angle);
							velocityX = null;
							velocityY = null;
							velocityX = new float[] { velocity.g };
							velocityY = new float[] { velocity.h };
						} else {
							// For a fixed angle only the rotation is set per bullet, and the
							// velocity arrays are the ones load built.
							bell.k(this.pathType - 90);
						}
						// Every path type hands over the current component arrays; for -1 and the
						// sweeps these are the ones built just above.
						bell.setTexCoords(velocityX);
						bell.setAltCoords(velocityY);
						return;
					}
				}
		} else {
			// No shot happened on this call, so isFinished reports false.
			done = false;
		}
	}

	public void setRandomSpread(boolean randomSpread) {
		this.randomSpread = randomSpread;
	}
	
	public BulletGroup getBulletGroup() {
		return bulletGroup == null ? null : bulletGroup;
	}

	@Override
	public boolean isFinished() {
		return done;
	}

}
