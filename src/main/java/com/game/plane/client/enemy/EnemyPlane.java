/*
 * A pooled enemy aircraft set up from EnemyData, whose kind, tier and fireMode decide explosions,
 * drops, scoring and screen shake. setup sizes the plane, scales health, installs collision
 * regions, and copies and loads bullet patterns. setLayer stores a state, where 1 revives the
 * plane and 3 explodes it. updateEnemy is the per-frame step: it emits particles and advances
 * patterns while firing is set. It also hides the plane once it leaves the screen with c() empty,
 * and runs collisions against homing bullets, powers, HideableActor and the player. onDamage moves
 * the plane to state 3 at zero health.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.math.ag;
import com.game.animation.Highlighter;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.HomingBulletManager;
import com.game.plane.screen.spark.Spark;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.base.core.number.CoinEffectManager;
import com.game.plane.screen.particle.ParticleLayer;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.game.plane.client.entity2.BonusManager;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.entity2.HideableActor;
import com.game.plane.client.entity2.PropManager;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.bullet.pattern.BulletEmitter;
import com.game.plane.client.bullet.pattern.SequencePattern;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.power.PowerManager;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.gameover.ClassicGameScreen;
import com.game.plane.client.gameover.GamingStage;

public class EnemyPlane extends Aircraft{


	/** 敌机ID标识 */
	private int kind;
	
	/**
	 * Planes with tier above 2 shake the screen when killed in onDamage.
	 */
	public int tier;
	
	
	
	
	/** 敌机状态 */
	private int state;
	
	
	ag[] pathPoints;
	
	com.badlogic.gdx.graphics.g2d.aj idleFrame;
	
	com.badlogic.gdx.graphics.g2d.aj[] frames;
	
	com.badlogic.gdx.graphics.g2d.aj deathFrame;
	
	
	/**
	 * Offset from the plane's position at which flame particles spawn, taken from data.flameOffset
	 * in setup.
	 */
	private ag effectOffset;
	
	
	boolean collidable;
	
	/** 出现后开始攻击 */
	boolean firing;
	
	/** 敌机是否受到过伤害 */
	public boolean damaged;
	
	boolean enabled;
	
	
	public SequencePattern bulletPatterns;
	NumberLabel scoreLabel;
	
	
	
	
	
	
	/**
	 * Countdowns in updateEnemy calls. flameTimer paces flame particles, and prosPathTimer paces
	 * trail particles, which respawn every 15 calls once the plane is dead.
	 */
	private int flameTimer;
	private int prosPathTimer;
	
	/** 要掉落的金币数 */
	private int shotCount;
	/**
	 * Base kill score from data.score. explode adds the value from z.a(30) to it.
	 */
	private int offset;
	float scale;
	
	private String textureName;
	
	/**
	 * Created only if particlesEnabled was true at construction, so every use checks for null.
	 */
	private ParticleLayer flameEffect;
	private ParticleLayer pathEffect;
	
	
	/** 爆炸掉落的道具, -1 表示按敌机种类决定, -2 表示不掉落 */
	int fireMode;
	

	
	public EnemyPlane() {
	    super();
	    
	    scale = 0.5f;
	    
	    this.bulletPatterns = new SequencePattern();
	    
	    enabled = collidable = true;
	    
	    setLayer(0);
	    
	    BulletData.getInstance();
	    
	    scoreLabel = new NumberLabel(100, "numBigScore", 28, 38);
	    scoreLabel.setAlign(2);
	    
	    if (particlesEnabled) {
	        flameEffect = new ParticleLayer("image/particle/flameUp.p", "image/particle",0x18, 0x1e);
	    }
	    
	    if (particlesEnabled) {
	        pathEffect = new ParticleLayer("image/particle/prosPath.p", "image/particle", 0x18, 0x1e);
	    }
	}
	
	/**
	 * Read in the constructor, so changing it later adds no particle layers to planes already
	 * built.
	 */
	public static boolean particlesEnabled = false;
	
	@Override
	public void a(float delta) {
		// STATE_FIRING is compared with the inherited state, which is separate from the state
		// field set by setLayer.
		if (super.state == STATE_FIRING) {
			actions.a(delta);
		}
		else {
			com.badlogic.gdx.utils.a children = c();

			int p1 = children.b;

			for (int i = 0; i < p1; ++i) {
				com.badlogic.gdx.e.a.a_2 action = (com.badlogic.gdx.e.a.a_2) children.a(i);

				// A finished entry is removed and detached with a(null). Stepping i and p1 back
				// stops the entry that shifted into slot i from being skipped. With three entries
				// and entry 0 done, the old entry 1 is checked next at index 0.
				if (action.a(delta)) {
					children.b(i);

					action.a((com.badlogic.gdx.e.a.b_2) null);

					--i;
					--p1;
				}
			}
		}
	}
	
	@Override
	public int getLayer() {
		// Returns the value last passed to setLayer, not the inherited state.
		return state;
	}

	@Override
	public void dispose(boolean flag) {
		if (flameEffect != null) {
			flameEffect.clear();
		}
		if (pathEffect != null) {
			pathEffect.clear();
		}
		pathPoints = null;
		
		idleFrame = null;
		frames = null;
		deathFrame = null;
		textureName = null;
		
		// Effects are cleared before the base dispose but disposed only when flag is true. With
		// false, the effects and patterns are kept for reuse.
		super.dispose(flag);
		
		if (flag) {
			if (flameEffect != null) {
				flameEffect.dispose(flag);
				flameEffect = null;
			}
			
			if (pathEffect != null) {
				pathEffect.dispose(flag);
				pathEffect = null;
			}
			
			bulletPatterns.dispose(true);
		}
	}

	// 敌机绘制
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.z batch, float parentAlpha) {
		if (this.i()) {
			// Flames are drawn beneath the plane and the trail above it, and the trail only once
			// the plane is dead.
			if (particlesEnabled && flameEffect != null) {
				flameEffect.draw(batch);
			}

			super.a(batch, parentAlpha);

			if (isDead() && pathEffect != null) {
				pathEffect.draw(batch);
			}

		}

	}

	/** 初始化敌机数据和状态 */
	public void setup(EnemyData data) {
		d(data.width);
		e(data.height);
		
		setDead(false);
		
		
		shotCount = data.coin;
		offset = data.score;
		
		
		int health = data.hp;
		
		if (MainScreen.introEnabled == 3) {
		    if (ClassicGameScreen.instance3 != null) {
		        // When introEnabled is 3 and ClassicGameScreen.instance3 exists, health is scaled
		        // by second + 1.5. For example, hp 100 with second 0.5 becomes 200.
		        health = (int) (health * (ClassicGameScreen.instance3.second + 1.5f));
		    }
		}
		
		setMaxHealth(health);
		// Shifting by 0 leaves the value unchanged, so the plane starts at full health.
		setHealth(getMaxHealth() >> 0);
		
		super.setCapacity(data.collideRegions.b);
		super.setVertices(data.collideRegions);
		
		
		effectOffset = data.flameOffset;
		
		
		super.setTexture(data.texture);
		// Patterns are copied, bound to this plane and then loaded, in that order, before kind is
		// stored.
		bulletPatterns.copyFrom(data.behavior);
		bulletPatterns.attach(this);
		
		updatePatterns();
		
		kind = data.id;
		
		// Ids outside 0 to 4 leave the previous fire timing unchanged.
		switch (data.id) {
		case 0:
		    setFireTiming(4, 3);
		    break;
		    
		case 1:
		    setFireTiming(2, 2);
		    break;
		    
		case 2:
		    setFireTiming(4, 3);
		    break;
		    
		case 3:
		    setFireTiming(10, 3);
		    break;
		    
		case 4:
		    setFireTiming(10, 3);
		    break;
		}
	}
	
	public void updatePatterns() {
	    // Every element collected from the sequence must be a BulletEmitter, and each one is
	    // loaded.
	    com.badlogic.gdx.utils.a all = bulletPatterns.collectBullets();
	    
	    int count = all.b;
	    
	    for (int i = 0; i < count; ++i) {
	    	BulletEmitter bulletPattern = (BulletEmitter) all.a(i);
	        bulletPattern.load();
	    }
	}
	
	public void setFireMode(int mode) {
	    fireMode = mode;
	}
	
	@Override
	public void setLayer(int state) {
		this.state = state;

		// Only states 1 and 3 have side effects. Other values, such as 0 from the constructor, are
		// only stored.
		switch (state) {
		case 1:
		    setDead(false);
		    
		    j(1.0f);
		    a(com.badlogic.gdx.graphics.b.b);
		    a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		    
		    if (flameEffect != null) {
		        flameEffect.clear();
		    }
		    
		    if (pathEffect != null) {
		        pathEffect.clear();
		    }
		    
			break;

		case 3:
			explode();
			setDead(true);
			break;
		}
	}

	public void reset() {
		d();
		
		setLayer(1);
		
		a_(true);
		setFireMode(-1);
	}

	/** 掉落金币 */
	private void dropCoins()
	{
	    // 金币生成位置
		float coinX = this.j();
		float coinY = this.k();
		
		float w = this.l();
		float h = this.m();
		
		// Coins scatter up to 1.5 half-sizes from the centre. A width of 40 gives halfW0 20 and
		// bounds -30 and 30 for dx.
		int halfW0 = (int) w >> 1;
		int halfH0 = (int) h >> 1;
		
		int n = shotCount;
		

		for (int i = 0; i < n; i++)
		{
			// 金币随机生成位置
			int dx = com.badlogic.gdx.math.z.a(-halfW0 - (halfW0 >> 1), halfW0 + (halfW0 >> 1));
			
			int dy = com.badlogic.gdx.math.z.a(-halfH0 - (halfH0 >> 1), halfH0 + (halfH0 >> 1));
			
			float coin0x = coinX + dx;
			float coin0y = coinY + dy;

			BonusManager.instance.spawnBonus(coin0x, coin0y, this, GamingStage.instance.coinIcon);
			
		}
	}

	public void updateEnemy() {
		if (!this.i()) {
			return;
		}

		if (isDead()) {
		    if (pathEffect != null) {
		    	
		        // Trail particles are emitted every 15 updates while the dead plane plays out.
		        if ( (--prosPathTimer) <= 0) {
		            pathEffect.spawn(j(), k());
		            prosPathTimer = 15;
		        }
		        
		        pathEffect.removeFinished();
		    }
		}
		else if ( (this.c()).b == 0 && isOutOfBounds() ) {
			a_(false);
		} 
		else {
			// 绘制飞机尾焰
		    if (particlesEnabled && flameEffect != null) {
		    	
		        if (--flameTimer <= 0) {
		            flameEffect.spawn(this.j() + effectOffset.g, this.k() + effectOffset.h);
		            flameTimer = (com.badlogic.gdx.g.b.f() >> 4);
		        }
		        
		        flameEffect.removeFinished();
		    }
		    
		    // Patterns advance only while firing is set. When advance reports done, firing stops
		    // until refreshFiring sets it again.
		    if (firing && bulletPatterns.advance()) {
		        firing = false;
		    }
			
			HomingBulletManager.instance.collideWithShip(this);
			
			PowerManager.instance.applyHits(this);
			
			// HideableActor collisions run only on screen, and the player check runs only while
			// the player's getLayer() is 0.
			if (!isOutOfBounds()) {
				HideableActor.instance.onCollide(this);
			}
			
			// 与玩家飞机的碰撞
			if (PlayerPlane.instance.getLayer() == 0) {
				PlayerPlane.instance.collidesWith((Collidable) this);
			}
		}
	}

	@Override
	public void onDamage(int harm) {
		int health = getHealth() - harm;
		
		damaged = true;
		
		setHealth(health);
		
		// Reaching zero health switches to state 3, which runs explode. A tier above 2 also shakes
		// the screen.
		if (health <= 0) {
			setLayer(3);
			if (tier > 2) {
				GamingStage.instance.startShake();
			}
		}
	}
	
	private boolean isOutOfBounds() {
		float px = j();
		float py = k();
		
		int hw = getHalfWidth();
		int hh = getHalfHeight();
		
		// The lower bounds test j() and k() directly, while the upper bounds first subtract half
		// the size.
		return (px < 0 || py < 0 || px - hw >= ScreenLayout.screenWidth ||
			py - hh >= ScreenLayout.screenHeight);
	}

	
	private void explode()
	{
		// 播放爆炸效果
		switch (kind)
		{
		case 0:
		case 1:
		case 2:
			EntityPool.instance.spawn(j(), k(), 0);
			break;
		case 3:
		case 4:
			EntityPool.instance.spawnLayered(j(), k(), 17, 0);
			EntityPool.instance.spawnLayered(j(), k(), 17, 60);
			break;
		}
		
		
		// 展示击杀敌机获得的分数
		scoreLabel.b(j());
		scoreLabel.c(k());
		
		int deltaX = com.badlogic.gdx.math.z.a(30);
		// The same value is shown on the label and later passed to addScore.
		scoreLabel.setValue(deltaX + offset);
		
		com.badlogic.gdx.e.a.a.n scoreAction = com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.5F), com.badlogic.gdx.e.a.a.a.d(1.0F, 0.0F)),
				com.badlogic.gdx.e.a.a.a.a(0.5F,
						com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(0.5F, 0.5F, 0.5F),
								com.badlogic.gdx.e.a.a.a.b(0.0F, 80.0F, 1.0F), com.badlogic.gdx.e.a.a.a.d(0.3F, 1.0F))));
		
		scoreLabel.a(scoreAction);
		
		
		CoinEffectManager.instance.add(scoreLabel);
		
		GamingStage.instance.addScore(scoreLabel.getValue());
		GamingStage.instance.updateComboAnimation();
		GamingStage.instance.addKill();
		
		// 获取珠子和金币,-2 表示不掉落道具
		if (fireMode != -2)
		{
			if (fireMode != -1)
			{
			    PropManager.instance.spawnProp(this.j(), this.k(), fireMode);
			}
			else {
			    switch (kind) {
	                case 1:
	                case 3:
	                    PropManager.instance.spawnProp(this.j(), this.k(), -1);
	                    break;
	                    
	                case 4:
	                    PropManager.instance.spawnProp(this.j(), this.k(), 2);
	                    PropManager.instance.spawnProp(this.j(), this.k(), 1);
	                    break;
	            }
			}
		}
		
		// Kinds 3 and 4 shake the screen here, as well as through tier in onDamage.
		switch (kind) {
		case 3:
		case 4:
            GamingStage.instance.startShake();
            break;
		}
		
		this.d();
		
		com.badlogic.gdx.e.a.a.b delay = com.badlogic.gdx.e.a.a.a.b(0.5f);
		com.badlogic.gdx.e.a.a.k alphaAction = com.badlogic.gdx.e.a.a.a.c(com.badlogic.gdx.math.z.a(-120, 120), 1.5f);
		
		com.badlogic.gdx.e.a.a.m moveAction = com.badlogic.gdx.e.a.a.a.c(0.6f, 0.6f, 1.5f);
		com.badlogic.gdx.e.a.a.f driftAction = com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.math.z.a(-100, 100),
				com.badlogic.gdx.math.z.a(-200, -120), 1.5f);
		
		
		
		CallbackAction finishAction = new CallbackAction(new EnemyExplodeTask(this));
		
		// The four actions are combined by one call and followed by EnemyExplodeTask through
		// finishAction.
		a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(delay, moveAction, driftAction, alphaAction), finishAction));
		
		Highlighter.instance.highlight(GamingStage.smallExplosionSounds[com.badlogic.gdx.math.z.a(4)], 1.0F);
		
		// Coins drop only when introEnabled is 1.
		if (MainScreen.introEnabled == 1) {
		    dropCoins();
		}
		
		if (particlesEnabled && flameEffect != null) {
		    flameEffect.clear();
		}
	}

	public void refreshFiring() {
		this.firing = true;

		// When introEnabled is 0, only kinds outside 0 to 3 keep firing.
		if (MainScreen.introEnabled == 0) {
			switch (kind) {
			case 0:
			case 1:
			case 2:
			case 3:
			    firing = false;
			    break;
			}
		}
	}

	public void stopPatterns() {
		// dispose(false) stops the patterns while keeping them for a later setup.
		bulletPatterns.dispose(false);
	}

	@Override
	public void c(float x, float y) {
		super.c(x, y);
	}

	public void drawFrame(com.badlogic.gdx.graphics.g2d.z batch, float parentAlpha) {
		// Draws only the base aircraft, skipping this class's particle layers.
		super.a(batch, parentAlpha);
	}

	@Override
	public void onCollide(Spark spark) {
	
		
	}
}
