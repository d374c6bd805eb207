/*
 * Runs one bullet emitter for an owning aircraft, configured from an az node. loadPattern must run
 * first: it builds or re-parses the BulletGroup, registers it with PlayerBulletManager, and picks
 * a mode. A pathId below -1 selects BulletPath mode, and any other value selects angle-table mode.
 * Each setVisible call then advances firing. Path mode moves the bullets along the BulletPath
 * until it finishes, while angle mode counts down speed and launches idle bullets from a fire
 * point on the owner. Once every bullet is out, allFired is set and isCooldownOver counts down
 * interval calls. reset rearms the emitter and dispose unregisters the group.
 */
package com.game.plane.client.boss;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.az;
import com.a.a.a.bullet.BaseBullet;
import com.a.a.a.bullet.Bullet;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.BulletGroup;
import com.a.a.a.bullet.PlayerBulletManager;
import com.engine.core.game.path.BulletPath;
import com.game.plane.sprite.Aircraft;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.gameover.GamingStage;

public class BulletPattern extends BaseBullet {

	
	/**
	 * Reused scratch vectors: tempVector holds the offset from the fire point to the target, and
	 * scratchVector the per-step values built for a speed ramp.
	 */
	private ag tempVector = new ag();
	ag scratchVector = new ag();
	
	/*发射弹幕模式和发射方式*/
	private BulletPath pattern;
	
    /**
     * Created as (-1, -1) on the first loadPattern and kept afterwards. Aimed launches whose begin
     * and end speeds match read its current state back.
     */
    private ag aimVector;
	
	
	/**
	 * The last per-step arrays built for a bullet. Each build allocates new arrays before handing
	 * them to the bullet, so earlier bullets keep their own.
	 */
	private float[] bulletX;
	private float[] bulletY;
	/**
	 * One entry per bullet in list order, filled from the angle table. -1 marks a bullet that is
	 * aimed at the player when it is launched.
	 */
	private float[] baseAngles;
	
	private BulletGroup bulletSet;
	private int bulletCount;
	/**
	 * Launches since the last reset. Reaching bulletCount sets allFired, which blocks further
	 * volleys until reset.
	 */
	private int firedCount;
	
	private boolean allFired;


	/**
	 * interval is the delay read from BulletData. cooldown counts down from it in isCooldownOver
	 * and is restored by reset.
	 */
	private int interval;
	private int cooldown;
	
	/**
	 * Values below -1 select BulletPath mode in loadPattern. Other values index the angle and
	 * speed tables in BulletData.
	 */
	private int pathId;
	
	/*横向的发射的不规则值*/
	private int horizontalOffset;
	
	private Aircraft owner2;
	private az config;
	
	public BulletPattern(Aircraft owner2, az config) {
		super();
		this.owner2 = owner2;
		this.config = config;
	}
	
	/**
	 * 判断是否射击完毕
	 * */
	public boolean isDone() {
		
		// Needs bulletSet from loadPattern. Returns true only when the group reports every bullet
		// dead.
		return bulletSet.isAllDead();
	}
	
	@Override
	public boolean isFinished() {
		return false;
	}
	
	@Override
	public void onUpdate(int delta) {
	    
	}

	@Override
	public void setVisible(boolean visible) {
		// Nothing is launched once allFired is set, until reset clears it.
		if (allFired) {

		} else {

			if (pattern != null) { 
				j();
				k();
				
				float fireX = this.owner2.j() - this.owner2.getHalfWidth() + getStatus();
				float fireY = this.owner2.k() - this.owner2.getHalfHeight() + this.owner2.m() - getType();
				
				com.badlogic.gdx.utils.a<Bullet> bullets = bulletSet.getList();
				pattern.move(bullets, fireX, fireY);
				
				
				// On completion the path is reset for its next run and the emitter marks itself
				// fully fired, so later calls do nothing until reset.
				if (pattern.isFinished()) {
					pattern.reset();
					allFired = true;
				}
			} else {
								
				// speed counts down to the next volley and is refilled from getDamage(), which
				// loadPattern sets to the shoot delay. Passing true fires at once. With delay 3,
				// the fourth call after a refill drops speed to -1 and fires.
				if (visible || (-- speed < 0)){
					speed = getDamage();
				
					j();
					k();
					
					
					float fireX = this.owner2.j() - this.owner2.getHalfWidth() + getStatus() + (horizontalOffset == 0 ? 0 : z.a(-(horizontalOffset), (horizontalOffset)));
					float fireY = this.owner2.k() - this.owner2.getHalfHeight() + this.owner2.m() - getType();
					
					com.badlogic.gdx.utils.a bullets = bulletSet.getList();
					
					int n = 0;
					
					int c = bullets.b;
					
					for (int i = 0; i < c; i++) {
						Bullet bullet = (Bullet) bullets.a(i);
						
						// Only bullets in state 0 are launched. Others are skipped and do not
						// count toward the per-volley limit n.
						if (bullet.getState() == 0) {
													
							bullet.setState(1);
							
							bullet.c(fireX, fireY);
							
							bullet.k(0);
							
							PlayerBulletManager.instance.queue(bullet);
							
							// An aimed bullet gets its direction now, from the player's position,
							// or from a vertical-only difference when the player is dead.
							if (baseAngles[i] == -1) {
								if (PlayerPlane.instance.isDead()) {
									tempVector.a(0 - 0, 0 - bullet.m() - fireY);
								} else {
									tempVector.a(PlayerPlane.instance.j() - fireX, PlayerPlane.instance.k() - fireY);
								}
								
								float angle = tempVector.b();
								
								if (bullet.getSpeed2() != -1) {
									bullet.setSpeed2(90 + angle);
								}
								
								{
									float beginSpeed = BulletData.instance.getBeginSpeed(pathId);
									float endSpeed = BulletData.instance.getEndSpeed(pathId);
									float speedInc = BulletData.instance.getIncrementalSpeed(pathId);
									// Speeds rise with score by (score >> 1) * 0.5. Score 10 adds
									// 2.5, and score 7 adds 1.5.
									beginSpeed += (GamingStage.instance.score >> 1) * 0.5F;
									endSpeed += (GamingStage.instance.score >> 1) * 0.5F;
									
									bullet.setScale(speedInc);
									
									bulletX = null;
									bulletY = null;
									
									if (beginSpeed != endSpeed) {
										// One slot per speed step. Begin 2, end 5 and increment
										// 0.5 give 6 slots, for speeds 2, 2.5, ..., 4.5.
										int bulletNum = (int) (Math.abs((beginSpeed - endSpeed) / speedInc));
										bulletX = new float[bulletNum];
										bulletY = new float[bulletNum];
										
										for (int n2 = 0; n2 < bulletNum; ++n2) {
											scratchVector.a(0, beginSpeed);
											scratchVector.a(angle);
											
											bulletX[n2] = scratchVector.g;
											bulletY[n2] = scratchVector.h;
											
											beginSpeed += speedInc;
										}
									} else {
										// At a constant speed, aimVector's state left by
										// loadPattern is reused with the new angle.
										aimVector.a(angle);
										bulletX = new float[] {aimVector.g};
										bulletY = new float[] {aimVector.h};
									}
									
									
									bullet.setTexCoords(bulletX);
									bullet.setAltCoords(bulletY);
								}
								
							}
							
							if ( (++firedCount) == bulletCount) {
								allFired = true;
							}
							
							++n;
							
							// angle here is the inherited field, set in loadPattern to the angle
							// table's length, so each volley launches at most that many idle
							// bullets. With 3 angles and 7 idle bullets, 3 go out per volley.
							if (n == angle) {
								break;
							}
						}
					}
				}
			}
		}
	}

	
	/**
	 * 加载配置文件中弹幕模式，发射角度和速度，子弹的配置
	 * */
	public void loadPattern() {
		az bulletArray = config.d("bulletArray");

		b(config.d().g("x"));
		c(config.d().g("y"));
		
		horizontalOffset = config.d().g("horizontalX");
		
		pathId = config.g("bulletPathID");
		
		if (aimVector == null) {
		    aimVector = new ag(-1, -1);
		}
		
		interval = BulletData.instance.getNextDelay(pathId);
		
		cooldown = interval;
		
		// Path mode builds a new BulletPath on every load, and the BulletPath sizes the bullet
		// group.
		if (pathId < -1) {
			pattern = null;
			
			pattern = new BulletPath(pathId);
			
			// An existing group is re-parsed instead of rebuilt. dispose(false) keeps bulletSet so
			// that this branch is used.
			if (bulletSet == null) {
			    bulletSet = new BulletGroup(bulletArray, pattern.getBulletCount(), true);
			}
			else {
				bulletSet.parse(bulletArray, pattern.getBulletCount(), true);
			}
			
			bulletCount = bulletSet.getCount();
			
			release();
		}
		else {
			if (bulletSet == null) {
				bulletSet = new BulletGroup(bulletArray, -1, true);
			}
			else {
				bulletSet.parse(bulletArray, -1, true);
			}
			
			bulletCount = bulletSet.getCount();
			
			float[] angles = BulletData.instance.getAngles(pathId);
			float beginSpeed = BulletData.instance.getBeginSpeed(pathId);
			float endSpeed = BulletData.instance.getEndSpeed(pathId);
			float speedInc = BulletData.instance.getIncrementalSpeed(pathId);
			int shootInterval = BulletData.instance.getShootDelay(pathId);
			
			int anglesLen = angles.length;
			
			// The shoot delay is stored through setDamage and copied into speed at the end. The
			// first volley therefore waits a full delay unless setVisible(true) is used.
			setDamage(shootInterval);
			beginSpeed += (GamingStage.instance.score >> 1) * 0.5F;
			endSpeed += (GamingStage.instance.score >> 1) * 0.5F;
			
			com.badlogic.gdx.utils.a bullets = bulletSet.getList();

			int n = bullets.b;
			
			baseAngles = new float[n];
			
			int n2 = 0;
			
			// Angles are dealt out in a cycle: 5 bullets with angles [30, 60] get 30, 60, 30, 60,
			// 30.
			for (int i = 0; i < n; ++i) {
				Bullet bullet = (Bullet) bullets.a(i);
				
				float angle = angles[n2];
				
				baseAngles[i] = angle;
				
				// Fixed-angle bullets get their angle and speed ramp now. Aimed ones get values
				// built from aimVector at 270, which are replaced at launch.
				if (angle != -1) {
					bullet.setAngles(angle, beginSpeed, endSpeed, speedInc);
					
					if (bullet.getSpeed2() != -1) {
						bullet.setSpeed2(angle - 90);
					}
				} else {
					aimVector.a(0, beginSpeed);
					aimVector.a(270);
					bulletX = new float[] {aimVector.g};
					bulletY = new float[] {aimVector.h};
					
					bullet.setTexCoords(bulletX);
					bullet.setAltCoords(bulletY);
				}
				
				
				++n2;
				
				if (n2 == anglesLen) {
					n2 = 0;
				}
			}
			
			release();
			
			angle = BulletData.instance.getAngles(pathId).length;
			
			speed = getDamage();
		}
	}

	/**
	 * 将子弹组注册到子弹管理器
	 * */
	public void release() {
		PlayerBulletManager.instance.addGroup(bulletSet);
	}

	/**
	 * 恢复弹幕到初始状态
	 * */
	public void reset() {
		firedCount = 0;
		allFired = false;
		speed = getDamage();
		cooldown = interval;
	}

	/**
	 * Counts down only after allFired, one step per call. With interval 3, the third call returns
	 * true.
	 */
	public boolean isCooldownOver() {
		return allFired && (--cooldown) <= 0;
	}

	@Override
	public void dispose(boolean flag) {
		// With flag false, bulletSet is kept so the next loadPattern re-parses it. With true it is
		// dropped, so the next load builds a new group.
		if (bulletSet != null) {
			PlayerBulletManager.instance.removeGroup(bulletSet);
			bulletSet.dispose(flag);
		}
		pattern = null;
		
		if (flag) {
			bulletSet = null;
		}
		
		super.dispose(flag);
	}
}
