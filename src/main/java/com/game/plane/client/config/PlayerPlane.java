/*
 * Player aircraft, kept as one static instance, that loadPlane builds from asset nodes. It sets up
 * the sprite, health, energy, a collision rectangle, the main, assist and trace shooter groups
 * (plus a skill group for type 3), an engine flame, a power and assistant planes. The layer set
 * through setLayer works as a state number that updateState advances: 0 normal, 1 down, 2 and 3 a
 * charge shot alternating fireSprite and holdSprite on phaseTimer, 4 rising to the home point, and
 * 5 and 6 a skill alternating skillSprite and pulseSprite on skillTimer. Separately, mode 2 to 4
 * runs a timed weapon through actionSequence and the HP bars. Touch handlers capture a drag offset
 * and updatePosition follows the pointer inside the screen; init or loadPlane must run before
 * updating, drawing or positioning, and dispose clears the instance.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.e.a.a.n;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.config2.GameConfig;
import com.game.plane.client.effect.bomb.BombEffects;
import com.game.plane.client.entity2.BonusManager;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.entity2.HideableActor;
import com.game.plane.client.entity2.PropManager;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.assistant.AssistantPlaneFactory;
import com.game.plane.client.power.PowerManager;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.store.GameState;
import com.game.plane.asset.frame.Frame;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.assets.loader.AssetLoader;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.a.a.a.bullet.Bullet;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.BulletEmitter;
import com.a.a.a.bullet.BulletGroup2;
import com.a.a.a.bullet.HomingBulletManager;
import com.a.a.a.bullet.PlayerBulletManager;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.screen.particle.ParticleLayer;
import com.game.plane.screen.enemy.Enemy;
import com.game.plane.screen.spark.Spark;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.engine.core.util.Disposer;

public class PlayerPlane extends Aircraft implements com.badlogic.gdx.d.d {
	/**
	 * Set back to null by dispose, so a getInstance call after dispose builds a fresh plane.
	 */
	public static PlayerPlane instance;
	public static boolean debugEffects = false;

	/**
	 * Creates the plane on first call; the private constructor leaves sprites, shooters and
	 * effects empty until init or loadPlane fills them in.
	 */
	public static PlayerPlane getInstance() {
		if (instance == null)
			instance = new PlayerPlane();
		return instance;
	}

	private PlayerPlane() {
		BulletData.getInstance();
		setLayer(0);
		// flameFx is built only when debugEffects is already true at construction time; the draw
		// method checks both the flag and null before using it.
		if (debugEffects)
			flameFx = new ParticleLayer("image/particle/flameDown.p","image/particle",24,30);
	}

	/**
	 * updatePosition copies posX/posY into these before computing the new target.
	 */
	private float prevX, prevY;
	public float dragX;
	/**
	 * Target in design coordinates: the converted pointer position plus the drag offset
	 * originX/originY captured on touch down.
	 */
	private float posX, posY;
	private Frame planeSprite, pinkSprite;
	private float energy;
	private int maxEnergy;
	private Projectile flameEffect;
	// charge shot
	private Projectile holdSprite;
	private Projectile fireSprite;
	/**
	 * Shared countdown for layers 2 and 3; startChargeShot sets it to burstFrames and startSkill
	 * zeroes it.
	 */
	private int phaseTimer;
	/**
	 * Three times g.b.f(), spent one tick per updateState call in layers 2 and 3; with f() at 60
	 * the charge shot lasts 180 calls.
	 */
	private final int burstFrames = com.badlogic.gdx.g.b.f() * 3;
	private Enemy powerUp;
	/**
	 * True from activatePower until powerUp.isFinished(); while true, updateState skips fireShots.
	 */
	private boolean powerSpent;
	
	private com.badlogic.gdx.utils.a<az> actions2;
	private int assistLevel;
	private BulletGroup2 assistShooter;

	// skill
	private boolean skillActive;
	private Projectile pulseSprite;
	private Projectile skillSprite;
	private int skillTimer;
	/**
	 * Six times g.b.f(), spent by skillTimer in layers 5 and 6 the same way burstFrames is spent
	 * in 2 and 3.
	 */
	private final int skillFrames = com.badlogic.gdx.g.b.f() * 6;
	private ParticleLayer flameFx;
	private int particleTimer;
	private Projectile shieldEffect;
	private com.badlogic.gdx.utils.a<AssistantPlane> bulletUpgrades;
	private com.badlogic.gdx.e.a.b.a hpBar;
	private com.badlogic.gdx.e.a.b.a hpBarOverlay;
	/**
	 * 0 is normal play; 2, 3 and 4 come from startChargeMode, startSweepMode and startBeamMode,
	 * and updateState sets 0 again once actionSequence.c().b reaches 0.
	 */
	public int mode;
	public int energyCd;
	public float initialEnergy;
	public int startLevel;
	public boolean bombActive;
	/**
	 * Loaded with the duration from activateBomb and lowered by g.b.e() on each updateState call.
	 */
	float bombTimer;
	com.badlogic.gdx.e.a.b.a planeActor;
	int tick = 0;
	/**
	 * fireShots returns early while false; layer 4 clears it during the fly-in and sets it again
	 * on arrival.
	 */
	public boolean updating = true;
	/**
	 * Set by the touch-down handler so the offset is taken once per drag; restart clears it.
	 */
	public boolean dragging = false;

	private void loadMainShooter(az baseNode) {
		// main shooter
		az mainShooter = baseNode.d("mainShooter");
		// count emitters are created, each passed to b and stored in the inherited cache group.
		int numMuzzles = mainShooter.g("count");
		BulletEmitter mainEmitter;
		for (int n = 0; n < numMuzzles; n++) {
			mainEmitter = new BulletEmitter(this, mainShooter);
			b(mainEmitter);
			cache.add(mainEmitter);
		}
		az shootPos = mainShooter.d("shootPos");
		int shootCount = shootPos.g("count");
		az position;
		// Position n goes to the emitter at index n, so shootPos count must not exceed count.
		for (int n = 0; n < shootCount; n++) {
			position = shootPos.a(n);
			mainEmitter = (BulletEmitter) cache.getBullet(n);
			mainEmitter.a_(true);
			mainEmitter.load(position);
		}
		// The main group starts at 3; activateBomb raises it to 7 and endBomb sets 3 again.
		cache.activate(1, 3, true);
	}

	/**
	 * Runs one step of the plane: the bomb timer, firing, the layer state machine, timed weapon
	 * modes, bullet collision and prop pickups, in that order.
	 */
	public void updateState() {
		// state 1: plane is down, nothing to update
		if (getLayer() == 1)
			return;
		float time = com.badlogic.gdx.g.b.e();
		// no bullet collision check while entering or holding a shield
		boolean invulnerable = true;
		// Example: activateBomb(5) with time at 0.5 per call reaches 0 on the tenth call and runs
		// endBomb.
		if (bombActive) {
			bombTimer -= time;
			if (bombTimer <= 0.0f)
				endBomb();
		}
		// Firing pauses in layer 4 and once dead; while powerSpent is set, it stays paused until
		// powerUp reports finished.
		if (getLayer() != 4 && !isDead()) {
			if (powerSpent) {
				if (powerUp.isFinished())
					powerSpent = false;
			} else
				fireShots();
		}
		// Layers 2, 5 and any unlisted layer clear invulnerable, so bullets are tested against the
		// ship; layers 3, 4 and 6 keep it true and skip that test.
		switch (getLayer()) {
		// Each call refreshes fireSprite's hit polygons and spends one tick; at zero both sprites
		// reset and play returns to layer 0, while a hit by fireSprite swaps to holdSprite in
		// layer 3 with the ticks that remain.
		case 2:
			// charge shot firing
			if (phaseTimer > 0) {
				fireSprite.updateHitPolygons();
				phaseTimer--;
				if (phaseTimer == 0) {
					fireSprite.resetAnimTime();
					holdSprite.resetAnimTime();
					fireSprite.a_(false);
					setLayer(0);
				} else if (fireSprite.hasCollided()) {
					fireSprite.a_(false);
					holdSprite.a_(true);
					holdSprite.resetAnimTime();
					setLayer(3);
				}
			}
			invulnerable = false;
			break;
		// Here a tick is spent on every call; a hit restarts holdSprite's animation so it lasts
		// longer, and a finished animation hands back to fireSprite in layer 2. Reaching zero from
		// this layer plays shieldDisableSound, which the layer 2 exit does not.
		case 3:
			// charge shot holding
			holdSprite.updateHitPolygons();
			if (holdSprite.hasCollided())
				holdSprite.resetAnimTime();
			phaseTimer--;
			if (phaseTimer == 0) {
				fireSprite.resetAnimTime();
				holdSprite.resetAnimTime();
				fireSprite.a_(false);
				holdSprite.a_(false);
				setLayer(0);
				Highlighter.instance.highlight(GamingStage.shieldDisableSound, 1.0f);
			} else if (holdSprite.isFinished()) {
				holdSprite.a_(false);
				fireSprite.a_(true);
				setLayer(2);
			}
			break;
		// Rises 10 units per call; restart places the plane 500 below homeY, so it arrives after
		// 50 calls, snaps to home and starts a charge shot in layer 2.
		case 4:
			// moving up to the home position
			float currentY = k();
			c(homeX, currentY + 10.0f);
			updating = false;
			if (currentY + 10.0f >= homeY) {
				c(homeX, homeY);
				updateVertices();
				startChargeShot();
				updating = true;
			}
			break;
		// Layers 5 and 6 mirror 2 and 3 with skillSprite, pulseSprite and skillTimer, and also
		// clear skillActive when the timer ends.
		case 5:
			if (skillTimer > 0) {
				skillSprite.updateHitPolygons();
				skillTimer--;
				if (skillTimer == 0) {
					skillSprite.resetAnimTime();
					pulseSprite.resetAnimTime();
					skillSprite.a_(false);
					setLayer(0);
					skillActive = false;
				} else if (skillSprite.hasCollided()) {
					skillSprite.a_(false);
					pulseSprite.a_(true);
					pulseSprite.resetAnimTime();
					setLayer(6);
				}
			}
			invulnerable = false;
			break;
		case 6:
			pulseSprite.updateHitPolygons();
			if (pulseSprite.hasCollided())
				pulseSprite.resetAnimTime();
			skillTimer--;
			if (skillTimer == 0) {
				skillSprite.resetAnimTime();
				pulseSprite.resetAnimTime();
				skillSprite.a_(false);
				pulseSprite.a_(false);
				setLayer(0);
				skillActive = false;
			} else if (pulseSprite.isFinished()) {
				pulseSprite.a_(false);
				skillSprite.a_(true);
				setLayer(5);
			}
			break;
		default:
			invulnerable = false;
			break;
		}
		// Normal mode tests bullets against the ship unless invulnerable; modes 2 to 4 skip that
		// test and instead step actionSequence by time.
		if (mode != 2 && mode != 3 && mode != 4) {
			if (!invulnerable)
				PlayerBulletManager.instance.collideWithShip(this);
		} else {
			actionSequence.a(time);
			// The overlay receives (moveSpeed - currentAction.c()) / moveSpeed; with moveSpeed 4
			// and c() at 1 that is 0.75.
			if (hpBarOverlay.i())
				hpBarOverlay.h((moveSpeed - currentAction.c()) / moveSpeed);
			if (mode == 4)
				setTexture(planeSprite);
			// Ends the timed mode: mode returns to 0 and both bars get a_(false).
			if (actionSequence.c().b == 0) {
				d();
				a(com.badlogic.gdx.e.a.a.a.b(1.0f));
				mode = 0;
				hpBar.a_(false);
				hpBarOverlay.a_(false);
			}
		}
		// Prop pickups are checked in every layer except 1, which returned at the top.
		PropManager.instance.checkHit(this);
	}

	/**
	 * Used by restart to place the plane below home and by layer 4 as the arrival point.
	 */
	float homeX, homeY;

	/**
	 * Goes through the c override, so flame, shield and bars follow; that override uses
	 * flameEffect and shieldEffect, so loadPlane must have run first.
	 */
	public void setHome(float x, float y) {
		homeX = x;
		homeY = y;
		c(x,y);
	}

	final float designWidth = ScreenLayout.screenWidth;
	final float viewWidth = com.badlogic.gdx.g.b.c();
	/**
	 * Design size over viewWidth; for example 480 over 960 gives 0.5, and when both ratios are 1
	 * updatePosition and the touch-down handler skip the multiply.
	 */
	final float scaleX = designWidth / viewWidth;
	final float designHeight = ScreenLayout.screenHeight;
	final float viewHeight = com.badlogic.gdx.g.b.d();
	final float scaleY = designHeight / viewHeight;

	/**
	 * Converts the pointer to design coordinates with y measured from viewHeight, adds the drag
	 * offset, then moves the plane there or clamps it to the screen.
	 */
	private void updatePosition() {
		// obtain current pointer position in design coordinates
		int pointerX = com.badlogic.gdx.g.d.a();
		float touchX, touchY;
		if (scaleX == 1.0f && scaleY == 1.0f) {
			touchX = pointerX;
			touchY = com.badlogic.gdx.g.b.d() - com.badlogic.gdx.g.d.b();
		} else {
			float rawX = pointerX;
			touchX = scaleX * rawX;
			// Example: viewHeight 1600, pointer y 400 and scaleY 0.5 give touchY 600.
			touchY = (com.badlogic.gdx.g.b.d() - com.badlogic.gdx.g.d.b()) * scaleY;
		}
		prevX = posX;
		prevY = posY;
		posX = touchX + originX;
		posY = touchY + originY;
		// An in-bounds target goes straight to c; otherwise each axis is clamped separately below.
		if (!isOutOfBounds(posX, posY))
			c(posX, posY);
		else {
			// check boundaries
			if (posY - getHalfHeight() < 0.0f) {
				// With halfHeight 40, posY 25 becomes 40; at the top, screenHeight 800 and posY
				// 790 give 760.
				posY = 0 + getHalfHeight();
				c(posX, posY);
			} else if (posY + getHalfHeight() >= ScreenLayout.screenHeight) {
				posY = ScreenLayout.screenHeight - getHalfHeight();
				c(posX, posY);
			}
			// x is clamped with getQuarterWidth() as its margin, not the half height used for y.
			if (posX - getQuarterWidth() < 0.0f) {
				posX = 0 + getQuarterWidth();
				c(posX, posY);
			} else if (posX + getQuarterWidth() >= ScreenLayout.screenWidth) {
				posX = ScreenLayout.screenWidth - getQuarterWidth();
				c(posX, posY);
			}
		}
	}

	protected BulletGroup2 traceShooter;
	int traceLevel;

	/**
	 * Reads only the first entry of traceShooter; its bulletLevels becomes the group tag, which
	 * increaseTrace uses as the cap.
	 */
	private void loadTraceShooter(az baseNode) {
		traceShooter = new BulletGroup2();
		az shootNode = baseNode.d("traceShooter");
		traceLevel = 0;
		az traceShootNode = shootNode.a(0);
		traceShooter.setTag(traceShootNode.g("bulletLevels"));
		int numMuzzles = traceShootNode.g("count");
		ShotEmitter bulletEmitter;
		for (int n = 0; n < numMuzzles; n++) {
			bulletEmitter = new ShotEmitter(this, traceShootNode);
			b(bulletEmitter);
			traceShooter.add(bulletEmitter);
		}
		az traceShootPos = traceShootNode.d("shootPos");
		int shootCount = traceShootPos.g("count");
		az position;
		for (int n = 0; n < shootCount; n++) {
			position = traceShootPos.a(n);
			bulletEmitter = (ShotEmitter) traceShooter.getBullet(n);
			bulletEmitter.a_(true);
			bulletEmitter.load(position);
		}
		// traceLevel starts at 0, so activate receives 0 here; increaseTrace later passes twice
		// the new level.
		traceShooter.activate(1, traceLevel << 1, true);
	}

	private void loadAssistShooter(az baseNode) {
		az assistNode = baseNode.d("assitantShooter");
		assistLevel = 0;
		az bulletNode = assistNode.a(0);
		// Emitter n loads shootPos entry n, so shootPos needs at least count entries.
		int numBullets = bulletNode.g("count");
		// create bullet emitters
		az pos = bulletNode.d("shootPos");
		assistShooter = new BulletGroup2();
		assistShooter.setTag(bulletNode.g("bulletLevels"));
		for (int n = 0; n < numBullets; n++) {

			BulletEmitter bulletEmitter = new BulletEmitter(this, bulletNode);
			// Assist emitters are the only ones given random spread.
			bulletEmitter.setRandomSpread(true);
			bulletEmitter.a_(true);
			bulletEmitter.load(pos.a(n));
			b(bulletEmitter);
			assistShooter.add(bulletEmitter);
		}
		assistShooter.activate(1, assistLevel << 1, true);
	}

	/**
	 * loadPlane calls this only for plane type 3; fireShots uses the group in mode 3, and dispose
	 * checks it for null.
	 */
	private void loadSkillShooter(az shooterNode) {
		skillShooter = new BulletGroup2();
		az skillNode = shooterNode.d("skillShooter");
		int numMuzzles = skillNode.g("count");
		BulletEmitter mainEmitter;
		for (int n = 0; n < numMuzzles; n++) {
			mainEmitter = new BulletEmitter(this, skillNode);
			b(mainEmitter);
			skillShooter.add(mainEmitter);
		}
		skillShooter.setEffect(GamingStage.shootSound, 0.2f);
		az shootPos = skillNode.d("shootPos");
		int shootCount = shootPos.g("count");
		az position;
		for (int n = 0; n < shootCount; n++) {
			position = shootPos.a(n);
			mainEmitter = (BulletEmitter) skillShooter.getBullet(n);
			mainEmitter.a_(true);
			mainEmitter.load(position);
		}
		skillShooter.activate(1, 5, true);
	}

	/**
	 * True when any edge crosses the screen, with getQuarterWidth() as the x margin and
	 * getHalfHeight() as the y margin. Reaching the right or top edge exactly counts as out: width
	 * 480, quarter 20 and x 460 give 480, which fails the strict test.
	 */
	private boolean isOutOfBounds(float posX, float posY) {
		return !(posX - getQuarterWidth() >= 0.0f) || !(getQuarterWidth() + posX < ScreenLayout.screenWidth) || !(posY - getHalfHeight() >= 0.0f)
				|| !(getHalfHeight() + posY < ScreenLayout.screenHeight);
	}

	/**
	 * Places flameEffect relative to (x, y), left by half the width and up by half the height,
	 * then shifted by the flame's path offsets; loadPlane uses the same math.
	 */
	private void alignHitbox(float x, float y) {
		float jetPosX = x - getHalfWidth();
		float jetPosY = getHalfHeight() + y;
		flameEffect.c(jetPosX + flameEffect.getPathOffsetX(), jetPosY - flameEffect.getPathOffsetY());
	}

	/**
	 * Spawns pool entry 13 with this plane as parent, adds 5 health and pushes the new value to
	 * the user HP bar.
	 */
	public void explodeBomb() {
		// use an explosion sprite
		EntityPool.instance.spawn(j(), k(), 13).setParent(this);
		addHealth(5);
		GamingStage.instance.userHpBar.setValue(getHealth());
		Highlighter.instance.highlight(GamingStage.hpSound, 1.0f);
	}

	/**
	 * Refused when dead or while a power is still running; returns whether powerUp.start() was
	 * called.
	 */
	public boolean activatePower() {
		if (!isDead() && !powerSpent) {
			powerSpent = true;
			powerUp.start();
			// play snd effect
			Highlighter.instance.highlight(GamingStage.powerSound, 1.0f);
			return true;
		}
		return false;
	}

	int fireCounter;

	/**
	 * The shoot sound plays on the call where fireCounter drops to 0 or below, and then on every
	 * eighth call.
	 */
	public void fireShots() {
		if (updating == false)
			return;
		if (--fireCounter <= 0) {
			Highlighter.instance.highlight(GamingStage.shootSound, 0.4f);

			fireCounter = 8;
		}
		// Mode 3 fires skillShooter in place of the main group, so it depends on the type 3 group
		// built by loadPlane.
		if (mode == 3)
			skillShooter.playEffect(false);
		else
			cache.playEffect(false);

		// Assist and trace groups fire only after at least one level-up.
		if (assistLevel > 0)
			assistShooter.playEffect(false);
		if (traceShooter != null && traceLevel > 0)
			traceShooter.playEffect(false);
	}

	/**
	 * Caps at the group tag. With tag 2, levels 1 and 2 activate with 2 and 4; a third call leaves
	 * level 2 and activates nothing.
	 */
	public void increaseAssist() {

		int maxLevel = assistShooter.getTag();
		assistLevel++;
		if (assistLevel > maxLevel) {
			assistLevel = maxLevel;
		} else
			assistShooter.activate(1, assistLevel << 1, false);
	}

	public void increaseTrace() {
		int maxLevel = traceShooter.getTag();
		traceLevel++;
		if (traceLevel > maxLevel)
			traceLevel = maxLevel;
		else
			traceShooter.activate(1, traceLevel << 1, false);
	}

	/**
	 * Layer 1 stops updateState at its first check, and the dead flag blocks firing and
	 * collidesWith.
	 */
	public void enterPowerMode() {
		setLayer(1);
		setDead(true);
	}

	/**
	 * Also used by restart, so a revived plane starts at main group level 3 with shieldEffect off.
	 */
	public void endBomb() {
		bombActive = false;
		cache.activate(1, 3, false);
		shieldEffect.a_(false);
	}

	public void levelUpAssist() {
		increaseAssist();
	}

	public void levelUpTrace() {
		increaseTrace();
	}

	/**
	 * Restarts the charge cycle from fireSprite in layer 2 with a full burstFrames; calling it
	 * while charging refills the timer.
	 */
	public void startChargeShot() {
		fireSprite.a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		holdSprite.a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		fireSprite.a_(true);
		holdSprite.a_(false);
		phaseTimer = burstFrames;
		setLayer(2);
	}

	/**
	 * Clamps only the upper end: with max 100, 130 becomes 100 while -5 is kept.
	 */
	public void setEnergy(float energy2) {
		this.energy = energy2;
		int maxValue = getMaxEnergy();
		if (energy2 > maxValue)
			energy = maxValue;
	}

	public float getEnergy() {
		return energy;
	}

	public int getMaxEnergy() {
		return maxEnergy;
	}

	public void setMaxEnergy(int n) {
		maxEnergy = n;
	}

	public Projectile getFireSprite() {
		return fireSprite;
	}

	public Projectile getHoldSprite() {
		return holdSprite;
	}

	/**
	 * State 2 and needsUpdate are set before the sprite is passed to b; unlike setHoldSprite, no
	 * loop limit is set.
	 */
	public void setFireSprite(Projectile projectile) {
		fireSprite = projectile;
		fireSprite.setNeedsUpdate(true);
		fireSprite.setState(2);
		b((b_2) projectile);
	}

	public void setHoldSprite(Projectile sprite) {
		holdSprite = sprite;
		holdSprite.setLoopLimit(-1);
		holdSprite.setNeedsUpdate(true);
		holdSprite.setState(2);
		b((b_2) sprite);
	}

	/**
	 * Puts the plane in layer 4, 500 units below home, so updateState flies it back. It also ends
	 * any bomb, zeroes the assist and trace levels, refills health and the HP bar, resets all four
	 * charge and skill sprites, and reactivates each assistant plane.
	 */
	public void restart() {
		setLayer(4);
		setDead(false);
		a_(true);
		HomingBulletManager.instance.clearAll();
		endBomb();
		assistLevel = 0;
		traceLevel = 0;
		super.setTexture(planeSprite);
		c(homeX, homeY - 500.0f);
		setHealth(getMaxHealth());
		GamingStage.instance.userHpBar.setValue(getHealth());
		dragging = false;
		GamingStage.touchState = -1;
		fireSprite.a_(false);
		fireSprite.resetAnimTime();
		holdSprite.a_(false);
		holdSprite.resetAnimTime();
		skillSprite.a_(false);
		skillSprite.resetAnimTime();
		pulseSprite.a_(false);
		pulseSprite.resetAnimTime();
		// bulletUpgrades.b serves as the loop count.
		int count = bulletUpgrades.b;
		for (int n = 0; n < count; n++)
			bulletUpgrades.a(n).activate();
	}

	/** A revived plane takes no hits while it flies back in (layer 4). */
	public void startProtection() {
		setLayer(4);
	}

	/** The revived plane blinks three times. */
	public void playReviveEffect() {
		a(com.badlogic.gdx.e.a.a.a.a(3, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(0.3f, 0.15f),
				com.badlogic.gdx.e.a.a.a.d(1.0f, 0.15f))));
	}

	/**
	 * Cancels any charge shot by zeroing phaseTimer, then runs skillSprite in layer 5 for
	 * skillFrames ticks; while skillActive is set, the charge shot pickup only plays a sound.
	 */
	public void startSkill() {
		skillActive = true;
		fireSprite.a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		holdSprite.a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		fireSprite.a_(false);
		holdSprite.a_(false);
		phaseTimer = 0;

		skillSprite.a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		pulseSprite.a(com.badlogic.gdx.e.a.a.a.b(1.0f));
		skillSprite.a_(true);
		pulseSprite.a_(false);
		skillTimer = skillFrames;
		setLayer(5);
		Highlighter.instance.highlight(GamingStage.shieldSound, 1.0f);
	}

	public Projectile getPulseSprite() {
		return pulseSprite;
	}

	public Projectile getSkillSprite() {
		return skillSprite;
	}

	public void setSkillSprite(Projectile proj) {
		skillSprite = proj;
		skillSprite.setNeedsUpdate(true);
		skillSprite.setState(2);
		skillSprite.setLoopLimit(-1);
		b((b_2) proj);
	}

	public void setPulseSprite(Projectile frames) {
		pulseSprite = frames;
		pulseSprite.setNeedsUpdate(true);
		pulseSprite.setState(2);
		b((b_2) frames);
	}

	@Override
	public void a(float delta) {
		super.a(delta);
	}

	@Override
	public void onDamage(int damage) {
		// Removes one health point whatever damage is passed; when MainScreen.introEnabled is 0 or
		// 4 a hit at 1 health keeps it at 1.
		int health = getHealth() - 1;
		if ((MainScreen.introEnabled == 0 || MainScreen.introEnabled == 4) && health == 0)
			health = 1;
		// Health is left unchanged only when both GameConfig.debugMode and cheatMode are true.
		if (!GameConfig.debugMode || !GameConfig.cheatMode)
			setHealth(health);
		GamingStage.instance.canBack = false;
		GamingStage.instance.userHpBar.setValue(getHealth());
		GamingStage.instance.showInjureEffect();
		Highlighter.instance.highlight(GamingStage.injureSound, 1.0f);
		GamingStage.instance.setComboCount(0);
		// enterPowerMode sets layer 1, so a later hit at zero health skips these death steps; the
		// sound index comes from z.a(4).
		if (getLayer() != 1 && getHealth() <= 0) {
			EntityPool.instance.spawn(j(), k(), 7);
			Highlighter.instance.highlight(GamingStage.smallExplosionSounds[z.a(4)], 1.0f);
			enterPowerMode();
			a_(false);
		}
	}

	
	/**
	 * Starts planeActor's one-shot action sequence centred on its size; then type 1 calls
	 * explodeBomb, types 2 to 4 start the timed modes with moveSpeed passed on, and other types do
	 * nothing more.
	 */
	public void fireWeapon(int type,float moveSpeed) {
		planeActor.a_(true);
		planeActor.j(1.0f);
		planeActor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.0f),
				com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(2.0f, 2.0f, 1.0f),
				com.badlogic.gdx.e.a.a.a.d(0.0f, 1.0f)), com.badlogic.gdx.e.a.a.a.b()));
		planeActor.c(-planeActor.l() * 0.5f, -planeActor.m() * 0.5f);
		switch (type) {
			case 1:
				// bomb plane
				explodeBomb();
				break;
			case 2:
				startChargeMode(moveSpeed);
				break;
			case 3:
				startSweepMode(moveSpeed);
				break;
			case 4:
				startBeamMode(moveSpeed);
				break;
			default:
				break;
		}
	}
	
	
	
	@Override
	public void onCollide(Spark propItem) {
		int pickID = propItem.getId();
		n seq;
		switch (pickID) {
			case 0:
				Highlighter.instance.highlight(GamingStage.propWeaponSound, 1.0f);
				seq = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.5f, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1.0f,
						com.badlogic.gdx.math.b.F), com.badlogic.gdx.e.a.a.a.b(0.0f, 100.0f, 1.5f),
						com.badlogic.gdx.e.a.a.a.d(0.5f, 1.5f)));
				BombEffects.play(0, j(), k(), 2, seq);
				activateBomb(5);
				break;
			case 1:
				Highlighter.instance.highlight(GamingStage.propsSound, 1.0f);
				seq = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.5f, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1.0f,
						com.badlogic.gdx.math.b.F), com.badlogic.gdx.e.a.a.a.b(0.0f, 100.0f, 1.5f),
						com.badlogic.gdx.e.a.a.a.d(0.5f, 1.5f)));
				BombEffects.play(1, j(), k(), 2, seq);
				levelUpTrace();
				break;
			case 2:
				levelUpAssist();
				Highlighter.instance.highlight(GamingStage.propsSound, 1.0f);
				seq = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.5f, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1.0f,
						com.badlogic.gdx.math.b.F), com.badlogic.gdx.e.a.a.a.b(0.0f, 100.0f, 1.5f),
						com.badlogic.gdx.e.a.a.a.d(0.5f, 1.5f)));
				BombEffects.play(2, j(), k(), 2, seq);
				break;
			case 3:
				// During a skill this pickup only plays shieldSound and leaves the charge shot
				// alone.
				if (skillActive) {
					Highlighter.instance.highlight(GamingStage.shieldSound, 1.0f);
					break;
				}
				// The sound is skipped when layer 2 is already running, yet startChargeShot still
				// refills phaseTimer.
				if (getLayer() != 2)
					Highlighter.instance.highlight(GamingStage.shieldSound, 1.0f);
				startChargeShot();
				seq = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.5f, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1.0f,
						com.badlogic.gdx.math.b.F), com.badlogic.gdx.e.a.a.a.b(0.0f, 100.0f, 1.5f),
						com.badlogic.gdx.e.a.a.a.d(0.5f, 1.5f)));
				BombEffects.play(3, j(), k(), 2, seq);
				break;
			case 4:
				GamingStage.instance.startShake();
				HideableActor.instance.show();
				Highlighter.instance.highlight(GamingStage.lightAttackSound, 1.0f);
				break;
			default:
				break;
		}
	}

	public void setHpBars(com.badlogic.gdx.e.a.b.a bar, com.badlogic.gdx.e.a.b.a overlay) {
		this.hpBar = bar;
		hpBarOverlay = overlay;
	}

	/**
	 * Attaches to the stage through super.a, then loads the plane; positioning and updates depend
	 * on this having run.
	 */
	public void init(j stage, int type) {
		super.a(stage);
		loadPlane(type);
	}

	@Override
	public boolean a(float x, float y) {
		return false;
	}

	ag touchVector = new ag();
	
	@Override
	public boolean a(float x, float y, float pointer, float button) {
		// Stores the pointer argument as dragX before following the pointer.
		dragX = (pointer);
		if (GamingStage.touchState == 0 && getLayer() != 4)
			updatePosition();
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		// The offset is captured only once per drag; GamingStage clears dragging when the touch ends.
		// Layer 4 and any touchState other than 0 ignore the input.
		if (GamingStage.touchState == 0 && !dragging && getLayer() != 4) {
			// retrieve offset
			float dragOriginX, dragOriginY;
			if (scaleX == 1.0f && scaleY == 1.0f) {
				dragOriginX = x;
				dragOriginY = (com.badlogic.gdx.g.b.d() - y);
				// originX is j() minus the converted touch x, so updatePosition adding it back
				// keeps the same finger-to-plane gap; for example j() 200 and touch 150 give 50.
				originX = j() - dragOriginX;
				originY = k() - dragOriginY;
			} else {
				dragOriginX = scaleX * x;
				dragOriginY = (com.badlogic.gdx.g.b.d() - y) * scaleY;
				originX = j() - dragOriginX;
				originY = k() - dragOriginY;
			}
			dragging = true;
		}
		return false;
	}

	@Override
	public boolean collidesWith(Collidable otherVertices) {
		// Tested only while alive in layer 0; the first overlapping polygon pair calls onDamage,
		// which removes one health point, and ends the search.
		if (!isDead() && getLayer() == 0) {
			com.badlogic.gdx.utils.a targetPolygons = otherVertices.getVertices();
			com.badlogic.gdx.utils.a verticesList = vertices;
			int length = targetPolygons.b;
			int maxCount = verticesList.b;
			for (int n = 0; n < maxCount; n++)
				for (int m = 0; m < length; m++) {
					if (Disposer.overlaps((af) targetPolygons.a(m), (af) verticesList.a(n))) {
						onDamage(500);
						return true;
					}
				}
		}
		return false;
	}

	@Override
	public boolean a(ag touchPoint, ag touchVector, ag pointerPosition, ag pointerVector2) {
		return false;
	}

	public void setHoldSpriteSource(Projectile source) {
		setHoldSprite(source);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.z batch, float parentAlpha) {
		if (debugEffects && flameFx != null) {
			if (--particleTimer <= 0) {
				flameFx.spawn(j() - 30.0f, k() - 25.0f);
				flameFx.spawn(j() + 30.0f, k() - 25.0f);
				// Debug particles spawn as a pair 30 units either side and 25 below, every g.b.f()
				// >> 4 draw calls; with f() at 60 that is every third call.
				particleTimer = com.badlogic.gdx.g.b.f() >> 4;
			}
			flameFx.removeFinished();
			flameFx.draw(batch);
		}
		// The flame and, when i() is true, the shield are drawn before super.a, so the plane is
		// drawn over them.
		flameEffect.a(batch, parentAlpha);

		if (shieldEffect.i())
			shieldEffect.a(batch, parentAlpha);
		super.a(batch, parentAlpha);
	}

	@Override
	public void dispose(boolean releaseTexture) {
		planeSprite = null;
		fireSprite.dispose(releaseTexture);
		fireSprite = null;
		holdSprite.dispose(releaseTexture);
		holdSprite = null;
		skillSprite.dispose(releaseTexture);
		skillSprite = null;
		pulseSprite.dispose(releaseTexture);
		pulseSprite = null;

		flameEffect.dispose(releaseTexture);
		flameEffect = null;
		Disposer.disposeAll(actions2);
		actions2 = null;

		powerUp.release();
		powerUp = null;
		assistShooter = null;
		hpBar = null;
		hpBarOverlay = null;
		actionSequence.a();
		actionSequence = null;
		currentAction = null;
		if (skillShooter != null) {
			skillShooter.dispose(releaseTexture);
			skillShooter = null;
		}
		pinkSprite = null;
		bulletUpgrades.d();
		bulletUpgrades = null;
		instance = null;
		super.dispose(releaseTexture);
	}

	@Override
	public boolean b(float x, float y) {
		return false;
	}

	@Override
	public boolean b(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public void c(float x, float y) {
		// Moves the flame and shield with the plane. When i() is true, hpBar x is j() minus half
		// its l() and its y is k() plus half the height minus 10; the overlay sits 2 units right
		// of and above hpBar.
		super.c(x, y);
		alignHitbox(x, y);
		shieldEffect.c(x, y);
		if (hpBar != null && hpBar.i())
			hpBar.c(j() - hpBar.l() * 0.5f, k() + getHalfHeight() - 10.0f);
		if (hpBarOverlay != null && hpBarOverlay.i())
			hpBarOverlay.c(hpBar.j() + 2.0f, hpBar.k() + 2.0f);
	}

	public void loadPlane(int type) {
		frameIndex = type;
		// The player node comes from asset "player" plus type and names the planeID row read from
		// the "plane" asset.
		az playerNode = ((FlameAsset) AssetLoader.get("player" + type)).get(0);
		az planeNode = ((FlameAsset) AssetLoader.get("plane")).get(playerNode.g("planeID"));
		if (playerNode != null && planeNode != null) {
			planeSprite = (Frame) AssetLoader.get(planeNode.f("url"));
			load(planeSprite, true);
			planeActor = new com.badlogic.gdx.e.a.b.a(planeSprite.getRegion());
			planeActor.f(planeActor.l() * 0.5f, planeActor.m() * 0.5f);
			planeActor.a_(false);
			b(planeActor);
			if (type == 4)
				pinkSprite = (Frame) AssetLoader.get("pinkPlane1");
			setMaxHealth(PlaneConfigs.instance.getHp(type));
			setHealth(getMaxHealth());
			startLevel = getHealth();
			setMaxEnergy(Disposer.getInt(planeNode, "energy"));
			// Energy starts at half the configured maximum, rounded down by >> 1, so 101 gives 50.
			setEnergy(getMaxEnergy() >> 1);
			initialEnergy = getEnergy();
			energyCd = Disposer.getInt(planeNode, "energyCD");
			setCapacity(1);
			// collide region relative to the plane center
			af collideRegion = Disposer.getRect(planeNode, "collideRegion");
			// Moves the region into plane-centred coordinates: x minus half the width, so 30 with
			// half width 50 gives -20; y is flipped using m() and the region height.
			collideRegion.a(0 - getHalfWidth() + collideRegion.a());
			collideRegion.b(0 - getHalfHeight() + m() - collideRegion.b() - collideRegion.d());
			com.badlogic.gdx.utils.a<af> regions = new com.badlogic.gdx.utils.a<>(1);
			regions.a(collideRegion);
			super.setVertices(regions);
			// Main, assist and trace shooters always load, in that order; the skill group loads
			// only for type 3.
			loadMainShooter(playerNode);
			loadAssistShooter(playerNode);
			if (type == 3)
				loadSkillShooter(playerNode);
			loadTraceShooter(playerNode);
			// Indexed by type, so type must be 0 to 4; GameState.gridTable is indexed the
			// same way.
			String[] flameNames = {"yellowFlame", "greenFlame", "blueFlame", "redFlame", "pinkFlame"};
			int[] flameOffset = Disposer.getIntArray(planeNode, "engineFlame");
			flameEffect = new Projectile(0.033333335f, flameNames[type], 3);
			flameEffect.setLoopLimit(-1);
			flameEffect.setKind(5);
			flameEffect.setPathOffsetX(flameOffset[0]);
			flameEffect.setPathOffsetY(flameOffset[1]);
			float jetPosX = j() - getHalfWidth();
			float jetPosY = k() + getHalfHeight();
			flameEffect.c(jetPosX + flameEffect.getPathOffsetX(), jetPosY - flameEffect.getPathOffsetY());
			powerUp = PowerManager.createPower(Disposer.getInt(planeNode, "powerID"), this);
			// Negative ids in the type's gridTable row are skipped; every other id becomes an
			// assistant plane that is passed to b.
			int[] assistantIds = GameState.gridTable[type];
			bulletUpgrades = new com.badlogic.gdx.utils.a<>(3);
			int length = assistantIds.length;
			for (int n = 0; n < length; n++) {
				if (assistantIds[n] >= 0) {
					AssistantPlane assistant = AssistantPlaneFactory.getInstance().createPlane(this, assistantIds[n]);
					bulletUpgrades.a(assistant);
					b(assistant);
				}
			}
			// Pool entry 25 is taken as the shield, given c(20.0f) and switched off until
			// activateBomb.
			shieldEffect = EntityPool.instance.peek(25);
			shieldEffect.c(20.0f);
			shieldEffect.a_(false);
		}
	}

	@Override
	public void d(float x, float y) {
		// Applies the delta only if the result stays in bounds, moving the flame along; otherwise
		// it calls the no-argument d().
		if (!isOutOfBounds(j() + x, k() + y)) {
			super.d(x, y);
			alignHitbox(j(), k());
		} else {
			d();
		}
	}
	protected BulletGroup2 skillShooter;

	@Override
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	/**
	 * Raises the main group to 7 and turns shieldEffect on; updateState counts bombTimer down and
	 * calls endBomb at zero.
	 */
	public void activateBomb(int duration) {
		cache.activate(1, 7, false);
		bombActive = true;
		bombTimer = duration;
		shieldEffect.a_(true);
	}

	b_2 actionSequence = new b_2();
	com.badlogic.gdx.e.a.a.d currentAction;
	float moveSpeed;

	/**
	 * Repeats a two-step d(...) pair 100 times on the plane, queues currentAction from c(cooldown)
	 * in actionSequence, and places the bars where the c override puts them; the bars are skipped
	 * when hpBarOverlay is null.
	 */
	public void startChargeMode(float cooldown) {
		moveSpeed = cooldown;
		mode = 2;
		a(com.badlogic.gdx.e.a.a.a.a(100,
				com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(0.1f, 0.5f),
				com.badlogic.gdx.e.a.a.a.d(0.6f, 0.5f))));
		currentAction = com.badlogic.gdx.e.a.a.a.c(cooldown);
		actionSequence.a(currentAction);
		if (hpBarOverlay != null) {
			hpBarOverlay.h(1.0f);
			hpBar.a_(true);
			hpBar.c(j() - hpBar.l() * 0.5f, k() + getHalfHeight() - 10.0f);
			hpBarOverlay.a_(true);
			hpBarOverlay.c(hpBar.j() + 2.0f, hpBar.k() + 2.0f);
		}
	}

	/**
	 * Same as startChargeMode without the repeated pair; mode 3 switches fireShots to
	 * skillShooter.
	 */
	public void startSweepMode(float cooldown) {
		moveSpeed = cooldown;
		mode = 3;
		currentAction = com.badlogic.gdx.e.a.a.a.c(cooldown);
		actionSequence.a(currentAction);
		if (hpBarOverlay != null) {
			hpBarOverlay.h(1.0f);
			hpBar.a_(true);
			hpBar.c(j() - hpBar.l() * 0.5f, k() + getHalfHeight() - 10.0f);
			hpBarOverlay.a_(true);
			hpBarOverlay.c(hpBar.j() + 2.0f, hpBar.k() + 2.0f);
		}
	}

	public void startBeamMode(float cooldown) {
		moveSpeed = cooldown;
		mode = 4;
		currentAction = com.badlogic.gdx.e.a.a.a.c(cooldown);
		actionSequence.a(currentAction);
		// pinkSprite is loaded only for type 4, so other planes keep their own sprite.
		if (pinkSprite != null)
			load(pinkSprite, true);
		// turn on-screen bullets into bonuses
		com.badlogic.gdx.utils.a bullets = PlayerBulletManager.instance.getActiveBullets();
		int count = bullets.b;
		Bullet bullet;
		// Each bullet is handed to BonusManager at its own position with the coin icon, set to
		// state 0 and removed from PlayerBulletManager.
		for (int n = 0; n < count; n++) {
			bullet = (Bullet) bullets.a(n);
			BonusManager.instance.spawnBonus(bullet.j(), bullet.k(), bullet, GamingStage.instance.coinIcon);
			bullet.setState(0);
			PlayerBulletManager.instance.remove(bullet);
		}
		if (GamingStage.instance.bgEffectPinkSkill != null)
			GamingStage.instance.bgEffectPinkSkill.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(),
					com.badlogic.gdx.e.a.a.a.c(1.0f), com.badlogic.gdx.e.a.a.a.b()));
	}

	// skill energy
	public void addEnergy(float deltaEnergy) {
		// Goes through setEnergy, so the maximum still caps the result, while negative deltas are
		// not floored.
		setEnergy(energy + deltaEnergy);
	}
}
