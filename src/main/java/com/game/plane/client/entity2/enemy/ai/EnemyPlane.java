/*
 * Enemy plane whose life runs through three states kept in state2. State 0 is idle, state 1 is
 * entering from a screen edge on a scripted action, and state 2 is flying at a fixed velocity that
 * aimAt chooses for moveMode 0, 1 or 2. Each frame, a(float) runs the base update and then
 * updateEnemy. After the start delay, updateEnemy moves the plane, sends it back to idle once it
 * leaves the screen and deals 500 damage on any listed collision. At zero health, onDamage plays a
 * sound, spawns an effect, adds score and animates a floating score label.
 */
package com.game.plane.client.entity2.enemy.ai;

import com.badlogic.gdx.e.a.a.n;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;
import com.game.animation.Highlighter;
import com.a.a.a.bullet.HomingBulletManager;
import com.game.plane.screen.spark.Spark;
import com.engine.base.core.number.CoinEffectManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.sprite.Collidable;
import com.game.plane.asset.frame.Frame;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.entity2.HideableActor;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.power.PowerManager;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.gameover.GamingStage;

public class EnemyPlane extends com.game.plane.client.enemy.EnemyPlane {
	/**
	 * Running tally shared by all planes and zeroed by EnemyManager.spawnWave. Each kill adds to
	 * it and then awards the whole tally. If kills add 12 and then 15, the rewards are 50 + 12 and
	 * then 50 + 27.
	 */
	public static int score;

	private int state2;
	private int moveMode;
	private float velX, velY;
	/**
	 * Set only in moveMode 1; it picks which side edge counts as leaving the screen.
	 */
	private boolean movesRight;

	private ag dirVec = new ag();
	private ag tmpVec = new ag();

	/**
	 * Frames a plane in state 2 waits before it starts moving. The value keeps falling past 0, so
	 * the plane moves on every later frame.
	 */
	private int shootDelay;

	private Frame explosionAnim;

	private int stateTimer;
	
	NumberLabel scoreLabel2;//分数
	
	/**
	 * Indexed by LevelSelectScreen.selectedIndex, so that index must be in the range 0 to 5.
	 */
	int[] scoreValues = { 100, 150, 200, 250, 300, 400 };
	
	public EnemyPlane() {
		this.init();
	}

	private void init() {
		explosionAnim = (Frame) AssetLoader.getAsset("suicide" + LevelSelectScreen.selectedIndex);

		// 设置动画spriteSheet和图像集
		super.load(explosionAnim, true);

		super.setMaxHealth(scoreValues[LevelSelectScreen.selectedIndex]);
		super.setHealth(this.getMaxHealth());

		this.setLayer(0);// 设置初始状态
		this.setMoveMode(0);// 设置移动的方式

		super.setCapacity(1);// 设置子弹容量

		// 设置碰撞框
		com.badlogic.gdx.utils.a<af> vertexList = new com.badlogic.gdx.utils.a<af>(1);
		for (int i = 0; i < 1; i++) {
			af obb = new af(8f, 10f, 60f, 20f);
			vertexList.a(obb);
			obb.a(-this.getHalfWidth() + obb.a());
			obb.b(-this.getHalfHeight() + this.m() - obb.b() - obb.d());
		}
		super.setVertices(vertexList);
		scoreLabel2=new NumberLabel(100, "numBigScore", 28, 38);
		scoreLabel2.setAlign(2);
	};

	@Override
	public void updatePatterns() {
	}

	@Override
	public int getLayer() {
		return state2;
	}
	
	// 更新敌机状态
	@Override
	public void updateEnemy() {
		if (this.getLayer() == 0) {
			// 空闲状态，不做处理
		} else if (this.getLayer() == 1) {// 入场
			// When the entry action has finished, explode calls aimAt, which moves the plane to
			// state 2.
			if (this.c().b == 0) {// 入场动作结束
				this.explode();
			}
		} else {
			if (--this.shootDelay <= 0) {

				float sx = this.j();
				float sy = this.k();

				/** 位移 */
				float rx = this.velX * 1;
				float ry = this.velY * 1;

				this.c(sx + rx, sy + ry);

				// dropCoins just returns moveMode. Mode 0 flies straight down, so only the bottom
				// edge is tested. The other modes can drift sideways, so the side given by
				// movesRight is tested as well.
				int moveMode=this.dropCoins();
				if (moveMode==0) {
					// 若飞出了屏幕底部，则回到空闲状态。
					if (this.k() <= -this.m()) {
						this.setLayer(0);
					}
				} else {
					// 若飞出屏幕底部、左侧或右侧。
					if(this.k() <= -this.m() || (movesRight?(this.j() > ScreenLayout.screenWidth + this.l()):(this.j() < -this.l()) ) ) {
						this.setLayer(0);
					}
				}

				// 与各类对象进行碰撞检测，碰撞后受到500点伤害。
				boolean collided = HideableActor.instance.onCollide(this) || HomingBulletManager.instance.collideWithShip(this)
						|| PowerManager.instance.applyHits(this) ||
						(PlayerPlane.instance.getLayer() == 0 && PlayerPlane.instance.collidesWith((Collidable) this));
				// The || chain stops at the first hit, so later checks are skipped. A plane that
				// became idle earlier in this frame takes no damage.
				if (collided && this.getLayer() != 0) {
					this.onDamage(500);
				}
			}
		}

	}

	@Override
	public void reset() {
		super.setHealth(this.getMaxHealth());
		this.setLayer(0);
		d();
	}

	/** (公共方法) 从屏幕左侧、顶部或右侧随机入场 */
	public void isOutOfBounds() {
		int dir = z.a(0, 2);

		d();
		switch (dir) {
		case 0:
			// The plane starts just past the left edge, at a random height from threeQuarterHeight
			// up to near the top.
			this.c(-this.l(), z.a(ScreenLayout.threeQuarterHeight, ScreenLayout.screenHeight - this.m()));
			
			float width2 = this.l();
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(z.a(0.5f, 2f)),
					com.badlogic.gdx.e.a.a.a.b(z.a(width2 + width2, width2 + width2 + width2), 0f, 0.5f),
					com.badlogic.gdx.e.a.a.a.c(z.e(0.5f))));
			break;
		case 2:
			this.c(ScreenLayout.screenWidth + this.l(), z.a(ScreenLayout.threeQuarterHeight, ScreenLayout.screenHeight - this.m()));

			float width = this.l();
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(z.a(0.5f, 2f)),
					com.badlogic.gdx.e.a.a.a.b(-z.a(width + width, width + width + width), 0f, 0.5f),
					com.badlogic.gdx.e.a.a.a.c(z.e(0.5f))));
			break;
		case 1:
			/** 从屏幕顶部飞入 */
			this.c(z.a(this.l(), ScreenLayout.screenWidth - this.l()), ScreenLayout.screenHeight + this.m());
			
			float height = this.m();
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(z.a(0.5f, 2f)),
					com.badlogic.gdx.e.a.a.a.b(0f, -z.a(height + height, height + height + height), 0.5f),
					com.badlogic.gdx.e.a.a.a.c(z.e(0.5f))));
			break;
		default:
			break;
		}
		this.setLayer(1);
		this.getSprite().e(0f);
	}

	/** (公共方法) 冲向玩家飞机 */
	public void explode() {
		this.aimAt(PlayerPlane.instance);
	}

	public int dropCoins() {
		return moveMode;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		this.updateEnemy();
	}

	@Override
	public void onDamage(int damage) {
		// 减去损失的血量。
		int rm = this.getHealth() - damage;

		this.setHealth(rm);

		// 若没有血了，则加分并爆炸。
		if (rm <= 0) {
			Highlighter.instance.highlight(GamingStage.smallExplosionSounds[z.a(4)], 1);

			this.setActive(false);
			// Inactive and in state 0, the plane stays out of play until the next spawnWave resets
			// it.
			this.setLayer(0);
			EntityPool.instance.spawn(this.j(), this.k(), 0);
			GamingStage.instance.addScore(50);
			
			this.scoreLabel2.b(this.j());
			this.scoreLabel2.c(this.k());
			
			score += z.a(10) + 10;
			this.scoreLabel2.setValue(score);
			n scoreAction = com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.5f), com.badlogic.gdx.e.a.a.a.d(1f, 0f)),
					com.badlogic.gdx.e.a.a.a.a(0.5f, com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(0.5f, 0.5f, 0.5f),
							com.badlogic.gdx.e.a.a.a.b(0f, 80f, 1f), com.badlogic.gdx.e.a.a.a.d(0.3f, 1f))));
			this.scoreLabel2.a(scoreAction);
			CoinEffectManager.instance.add(this.scoreLabel2);
			
			// 奖励累计分数。
			GamingStage.instance.addScore(score);
		}
	}

	@Override
	public void onCollide(Spark params) {
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.z batch, float parentAlpha) {
		super.drawFrame(batch, parentAlpha);
	}

	@Override
	public void setLayer(int layer) {
		this.state2 = layer;
	}

	/** 瞄准目标 */
	public void aimAt(b_2 target) {
		// The speed is negative because updateEnemy treats a decreasing y as moving toward the
		// bottom edge.
		int ranSpeed = -z.a(6, 10);

		if (this.moveMode == 0) {
			// 垂直向下飞行
			this.velX = 0f;
			this.velY = ranSpeed;

		} else if (this.moveMode == 1) {
			movesRight=target.j() - this.j() > 0;
			
			this.tmpVec.a(target.j() - this.j(), target.k() - this.k());
			this.dirVec.a(0, ranSpeed);
			// 速度方向对准目标
			float ang=this.tmpVec.b();
			this.dirVec.a(ang);

			this.velX = this.dirVec.g;
			this.velY = this.dirVec.h;
			
			getSprite().e(ang - 270);
		} else if (this.moveMode == 2) {
			// In mode 2 the plane reaches the chosen x and y = -100 after maxFrames frames. If
			// maxFrames is 90 and the plane starts at (100, 800) aiming at x 240, velX is 140 / 90
			// ≈ 1.56 and velY is -900 / 90 = -10.
			int ranX=ScreenLayout.halfWidth;
			/** 随机飞向屏幕下方的左侧1/4、中间或右侧3/4处 */
			int index=z.a(0, 2);
			// Index 0, 1 and 2 pick quarter, half and three-quarter width; any other value keeps
			// halfWidth.
			ranX=index == 0 ? ScreenLayout.quarterWidth : ranX;
			ranX=index == 1 ? ScreenLayout.halfWidth : ranX;
			ranX=index == 2 ? ScreenLayout.threeQuarterWidth : ranX;

			float maxFrames = com.badlogic.gdx.g.b.f() * 1.5f;
			this.velX = (ranX - this.j()) / maxFrames;
			this.velY = (-100 - this.k()) / maxFrames;
		}
		// Every mode ends in state 2, so updateEnemy starts moving the plane once its start delay
		// runs out.
		this.setLayer(2);
		this.stateTimer = 4;
	}

	/** (公共方法) 设置移动方式 */
	public void setMoveMode(int moveMode) {
		this.moveMode = moveMode;
	}

	/** (公共方法) 设置开始移动前的等待帧数 */
	public void setShootDelay(int shootDelay) {
		this.shootDelay = shootDelay;
	}

}
