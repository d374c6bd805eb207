/*
 * Builds one boss aircraft from a config tree and runs its life. setup reads the image, health,
 * flame points, collision regions and shooter lists once, and reset readies the boss before each
 * spawn. updateState acts on the value in state: 1 flies the boss in to its hover height, and 2
 * sways it, runs its shooter cycles and checks hits. State 3 is set by onDamage at zero health and
 * pays out score and coins. The draw override steps the optional power attack, a warning animation
 * followed by an attack animation, while fire and BossCallback pause sway and shooting as a fire
 * effect plays.
 */
package com.game.plane.client.boss;

import com.engine.core.assets.loader.AssetLoader;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.HomingBulletManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.game.plane.screen.spark.Spark;
import com.gamekit.engine.base.label.ValueLabel;
import com.engine.base.core.number.CoinEffectManager;
import com.game.plane.screen.particle.ParticleLayer;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.a.n;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.config2.GameConfig;
import com.game.plane.client.entity2.BonusManager;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.entity2.HideableActor;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.power.PowerManager;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.gameover.GamingStage;

public class Boss extends Aircraft {
    /**
     * Config tree the boss is built from; setup reads url, hp, challengeHp, score, flames,
     * collideRegions, shooters, newShooters and powerShooters from it.
     */
    az config;
    /**
     * Made once in setup and reused; onDefeated places it at the boss, sets it to the paid score
     * and hands it to CoinEffectManager.
     */
    NumberLabel scoreLabel;
    /**
     * Read once in setup; updateState waits frameRate >> 4 frames between flame bursts, so 60
     * gives a burst every 3 frames.
     */
    int frameRate;
    /**
     * Health thresholds fixed in setup from max health: 1000 gives 200, 400, 600 and 800, and 1004
     * gives the same because the fifth is truncated first.
     */
    private int hpFifth;
    private int hpTwoFifths;
    private int hpThreeFifths;
    private int hpFourFifths;
    /**
     * Shared by every boss and filled only by the first setup that finds it null, from the
     * level_boss entry of makeUpType; shouldDropCoin reads slot 0 (coins) and getCoinProb slot 1
     * (coinProb).
     */
    private static int[] levelConfigIds;
    /**
     * Phase returned by getLayer and written by setLayer: 1 while flying in, 2 while fighting, 3
     * once defeated.
     */
    private int state;
    private int score;
    /**
     * Flame spawn points relative to the boss, converted in setup from offsets measured from the
     * image's top-left corner.
     */
    private ag[] flameOffsets;
    private ParticleLayer flameEffect;
    /**
     * Frames left before the next flame burst; it starts at 0, so the first burst comes on the
     * first frame of state 1.
     */
    private int flameTimer;
    /**
     * Warning animations, one per powerShooters entry, built in the same loop as powers, so one
     * index reaches the matching pair in both lists.
     */
    private a<Projectile> powerInfos;
    private a<Projectile> powers;
    private int powerPhase;
    /**
     * Holds the action that spaces power attacks; reset and the end of phase 2 queue the same
     * action, and phase -1 moves on once powerActions.c().b reads 0.
     */
    private b_2 powerActions;
    /**
     * False when the config has no powerShooters; then powerActions, powerInfos and powers stay
     * null.
     */
    private boolean hasPowerShooters;
    /**
     * Every BulletPattern from all shooters and newShooters entries, including those whose type
     * fits no cycle; updateFlames calls loadPattern on each.
     */
    private a<BulletPattern> shooterFlames;
    /**
     * Head and body cycles run while health is at least half of max, the wing cycle below that.
     */
    private ShooterGroupCycle headShooters;
    private ShooterGroupCycle bodyShooters;
    private ShooterGroupCycle wingShooters;
    /**
     * One cycle per newShooters entry, each holding a single group; all of them run at every
     * health level.
     */
    private a<ShooterGroupCycle> newShooterGroups;
    /**
     * Sway state, set when the fly-in ends: x moves by swayStep between swayCenterX - 30 and
     * swayCenterX + 30, y moves by swayAmplitude, and swayDelay pauses at each end.
     */
    private boolean swaying;
    private int swayDelay;
    private float swayCenterX;
    private float swayTargetY;
    private float swayStep;
    private float swayAmplitude;
    private boolean swayLeft;
    /**
     * Picks the sign of the y step: true adds swayAmplitude, false subtracts it; each turn sets it
     * and crossing swayCenterX clears it.
     */
    private boolean swayFlipped;
    /**
     * Health bar pair; the value passed to bloodValue.h is 2.0 at full health and shrinks with
     * health in onDamage.
     */
    private com.badlogic.gdx.e.a.b.a bloodFrame;
    private com.badlogic.gdx.e.a.b.a bloodValue;
    /**
     * Created only in debug mode and null otherwise, which onDamage and c check before using it.
     */
    private ValueLabel coinEffect;
    /**
     * Static switch read in setup; when false no flame ParticleLayer is made and every flame step
     * is skipped.
     */
    public static boolean particlesEnabled;

    public Boss(az config) {
        // The three cycles must exist before setup runs, because setup adds one group to each of
        // them.
        this.headShooters = new ShooterGroupCycle();
        this.bodyShooters = new ShooterGroupCycle();
        this.wingShooters = new ShooterGroupCycle();
        this.config = config;
        this.setup();
    }

    private void setup() {
        if(particlesEnabled) {
            this.flameEffect = new ParticleLayer("image/particle/flameUp.p", "image/particle", 64, 80);
        }

        // Filled only by the first boss whose setup finds the array null; later bosses reuse the
        // same values.
        if(levelConfigIds == null) {
            levelConfigIds = new int[10];
            az levelBoss = AssetLoader.loadConfig("makeUpType").d("level_boss");
            levelConfigIds[0] = levelBoss.g("coins");
            levelConfigIds[1] = levelBoss.g("coinProb");
            levelConfigIds[2] = levelBoss.g("hpReply");
            levelConfigIds[3] = levelBoss.g("hpReplyProb");
            levelConfigIds[4] = levelBoss.g("hpValue");
            levelConfigIds[5] = levelBoss.g("energyValue");
            levelConfigIds[6] = levelBoss.g("addMainWeapon");
            levelConfigIds[7] = levelBoss.g("upgradeMainWeapon");
            levelConfigIds[8] = levelBoss.g("addAssitantWeapon");
            levelConfigIds[9] = levelBoss.g("shield");
        }

        BulletData.getInstance();
        this.setupPowerShooters();
        com.badlogic.gdx.e.a.b.a body = new com.badlogic.gdx.e.a.b.a(AssetLoader.loadTexture(this.config.f("url")));
        body.c(-body.l() * 0.5F, -body.m() * 0.5F);
        this.b(body);
        this.d(body.l());
        this.e(body.m());
        // The shifts truncate: a 201-wide boss gets halfWidth 100 and quarterWidth 50.
        this.halfWidth = (int)this.l() >> 1;
        this.quarterWidth = this.halfWidth >> 1;
        this.halfHeight = (int)this.m() >> 1;
        this.score = this.config.g("score");
        // introEnabled 2 reads challengeHp; any other value reads hp.
        if(MainScreen.introEnabled == 2) {
            super.setMaxHealth(this.config.g("challengeHp"));
        } else {
            super.setMaxHealth(this.config.g("hp"));
        }

        // The thresholds below derive from the max health just set, so they follow whichever key
        // was read.
        super.setHealth(this.getMaxHealth());
        this.hpFifth = this.getMaxHealth() / 5;
        this.hpTwoFifths = this.hpFifth << 1;
        this.hpThreeFifths = this.hpTwoFifths + this.hpFifth;
        this.hpFourFifths = this.hpTwoFifths << 1;
        az flames = this.config.d("flames");
        int flameCount = flames.b();
        this.flameOffsets = new ag[flameCount];

        // flame offsets are given from the top-left corner of the image
        for(int i = 0; i < flameCount; ++i) {
            az flame = flames.a(i);
            this.flameOffsets[i] = Disposer.loadOffset(flame);
            // With a 200 by 300 image, getHalfWidth() 100 and getHalfHeight() 150, an offset of
            // (40, 60) becomes (-60, 0 - 150 + 300 - 60 = 90).
            this.flameOffsets[i].g = 0 - this.getHalfWidth() + this.flameOffsets[i].g;
            this.flameOffsets[i].h = 0 - this.getHalfHeight() + this.m() - this.flameOffsets[i].h;
        }

        az collideRegions = this.config.d("collideRegions");
        int regionCount = collideRegions.b();
        super.setCapacity(regionCount);
        a<af> vertices = new a<>(regionCount);

        for(int i = 0; i < regionCount; ++i) {
            af region = Disposer.loadPolygon(collideRegions.a(i));
            vertices.a(region);
            region.a(0 - this.getHalfWidth() + region.a());
            // Same conversion as the flames, also subtracting region.d(): on the 200 by 300 image,
            // b() 60 and d() 20 give 0 - 150 + 300 - 60 - 20 = 70.
            region.b(0 - this.getHalfHeight() + this.m() - region.b() - region.d());
        }

        super.setVertices(vertices);
        if(this.shooterFlames == null) {
            this.shooterFlames = new a<>();
        }

        az shooters = this.config.d("shooters");
        int shooterCount = shooters.b();
        ShooterGroup headGroup = new ShooterGroup();
        ShooterGroup bodyGroup = new ShooterGroup();
        ShooterGroup wingGroup = new ShooterGroup();

        for(int j = 0; j < shooterCount; ++j) {
            az shooter = shooters.a(j);
            BulletPatternGroup patternGroup = new BulletPatternGroup(this, shooter);
            String type = shooter.f("type");
            // Type picks the cycle: head, bodyLeft or bodyRight, wingLeft or wingRight; any other
            // type lands in no group, yet its patterns still join shooterFlames below.
            if(type.equals("head")) {
                headGroup.add(patternGroup);
            } else if(!type.equals("bodyLeft") && !type.equals("bodyRight")) {
                if(type.equals("wingLeft") || type.equals("wingRight")) {
                    wingGroup.add(patternGroup);
                }
            } else {
                bodyGroup.add(patternGroup);
            }

            BulletPattern[] patterns = patternGroup.getPatterns();
            if(patterns != null) {
                this.shooterFlames.a(patterns);
            }
        }

        // Each group is shuffled once here and becomes the only group of its cycle.
        headGroup.shuffle();
        this.headShooters.addGroup(headGroup);
        bodyGroup.shuffle();
        this.bodyShooters.addGroup(bodyGroup);
        wingGroup.shuffle();
        this.wingShooters.addGroup(wingGroup);
        az newShooters = this.config.d("newShooters");
        int newShooterCount = newShooters.b();
        this.newShooterGroups = new a<>(newShooterCount);

        // Each new shooter gets its own group and cycle, so each one runs apart from the others
        // and from the health split.
        for(int i = 0; i < newShooterCount; ++i) {
            az newShooter = newShooters.a(i);
            BulletPatternGroup patternGroup = new BulletPatternGroup(this, newShooter);
            ShooterGroup group = new ShooterGroup();
            group.add(patternGroup);
            ShooterGroupCycle cycle = new ShooterGroupCycle();
            cycle.addGroup(group);
            this.newShooterGroups.a(cycle);
            BulletPattern[] patterns = patternGroup.getPatterns();
            if(patterns != null) {
                this.shooterFlames.a(patterns);
            }
        }

        this.scoreLabel = new NumberLabel(100, "numBigScore", 28, 38);
        this.scoreLabel.setAlign(2);
        this.frameRate = com.badlogic.gdx.g.b.f();
        this.bloodFrame = new com.badlogic.gdx.e.a.b.a(AssetLoader.loadTexture("gameEnemyBloodFrame"));
        this.bloodFrame.h(2.0F);
        this.b(this.bloodFrame);
        this.bloodValue = new com.badlogic.gdx.e.a.b.a(AssetLoader.loadTexture("gameEnemyBloodValue"));
        this.bloodValue.h(2.0F);
        this.b(this.bloodValue);
        // The debug label starts at GameConfig.maxEnemies, the value spawnBoss uses as max health
        // in debug mode, and onDamage then sets it to current health.
        if(GameConfig.debugMode) {
            this.coinEffect = new ValueLabel("coin", 6);
            this.coinEffect.setAlign(2);
            this.coinEffect.setValue(GameConfig.maxEnemies);
            this.coinEffect.j(0.5F);
            this.b(this.coinEffect);
        }

        this.setFireTiming(50, 3.0F);
    }

    /**
     * Builds, for each powerShooters entry, a warning animation of kind 5 and an attack animation
     * of kind 8, both inactive until updatePowerPhases turns them on.
     */
    private void setupPowerShooters() {
        az configList = this.config.d("powerShooters");
        if(configList == null) {
            return;
        }

        this.hasPowerShooters = true;
        // -1 is the waiting phase; the wait comes from the action reset queues, since with an
        // empty powerActions the first updatePowerPhases call would leave -1 at once.
        this.powerPhase = -1;
        this.powerActions = new b_2();
        this.b(this.powerActions);
        int size = configList.b();
        this.powerInfos = new a<>(size);
        this.powers = new a<>(size);

        for(int i = 0; i < size; ++i) {
            az shooterConfig = configList.a(i);
            az infoConfig = shooterConfig.d("powerInfo");
            int infoOffsetX = infoConfig.g("offsetX");
            int infoOffsetY = infoConfig.g("offsetY");
            // Frame time is 1.0F divided by perMinTimes, so perMinTimes 4 gives 0.25.
            Projectile powerInfo = new Projectile(1.0F / infoConfig.g("perMinTimes"),
                    Disposer.loadFrames(infoConfig.a("url"), infoConfig.g("fragments")));
            powerInfo.setLoopLimit(infoConfig.g("loop"));
            powerInfo.setKind(5);
            powerInfo.setActive(false);
            powerInfo.c(infoOffsetX, infoOffsetY);
            az powerConfig = shooterConfig.d("power");
            int powerOffsetX = powerConfig.g("offsetX");
            int powerOffsetY = powerConfig.g("offsetY");
            Projectile power = new Projectile(1.0F / powerConfig.g("perMinTimes"),
                    Disposer.loadFrames(powerConfig.a("url"), powerConfig.g("fragments")));
            power.setLoopLimit(powerConfig.g("loop"));
            power.setKind(8);
            power.setNeedsUpdate(true);
            power.setFlipped(true);
            power.setActive(false);
            power.c(powerOffsetX, powerOffsetY);
            this.b(power);
            // Only the attack animation gets hit polygons; the warning has none.
            a hitPolygons = powerConfig.e("collideRegion");
            int hitCount = hitPolygons.b;
            a<af> vertices = new a<>(hitCount);

            for(int j = 0; j < hitCount; ++j) {
                af polygon = Disposer.loadPolygon((az) hitPolygons.a(j));
                vertices.a(polygon);
                polygon.c = 0.0F - power.getHalfWidth() + polygon.c;
                // c is shifted by minus the power's half width and d becomes -(d + f): c 30, d 10
                // and f 40 with half width 50 give c -20 and d -50.
                polygon.d = 0.0F - polygon.d - polygon.f;
            }

            power.setHitPolygons(vertices);
            this.b(powerInfo);
            this.powerInfos.a(powerInfo);
            this.powers.a(power);
        }

    }

    /**
     * Moves one sway step per call: each 100-step leg at 0.3 covers 30 in x and 30 in y, so y
     * swings between swayTargetY at the centre and about 30 less at each end.
     */
    private void updateSway() {
        float x = this.j();
        float y = this.k();
        // When not swaying, the current x and y are written back unchanged.
        if(this.swaying) {
            // swayDelay keeps falling below 0 between turns; only a value above 0 pauses, so 25
            // set at a turn skips the next 24 calls.
            --this.swayDelay;
            if(this.swayDelay > 0) {
                // Returns before c, so no position is set during a pause.
                return;
            }

            if(this.swayLeft) {
                x -= this.swayStep;
                if(this.swayFlipped) {
                    y += this.swayAmplitude;
                } else {
                    y -= this.swayAmplitude;
                }

                // Left end reached: pause, head right, and add to y until x passes swayCenterX
                // again.
                if(x <= this.swayCenterX - 30.0F) {
                    this.swayLeft = false;
                    this.swayDelay = 25;
                    this.swayFlipped = true;
                } else if(this.swayFlipped && x <= this.swayCenterX) {
                    this.swayFlipped = false;
                }
            } else {
                x += this.swayStep;
                if(this.swayFlipped) {
                    y += this.swayAmplitude;
                } else {
                    y -= this.swayAmplitude;
                }

                // Right end reached: the mirror of the left turn.
                if(x >= this.swayCenterX + 30.0F) {
                    this.swayLeft = true;
                    this.swayDelay = 25;
                    this.swayFlipped = true;
                } else if(this.swayFlipped && x >= this.swayCenterX) {
                    this.swayFlipped = false;
                }
            }
        }

        this.c(x, y);
    }

    /**
     * Runs from updateState in state 2 only outside STATE_FIRING; max health 1000 gives a split at
     * 500 (>> 1), so 499 health runs only the wing cycle while 500 still runs head and body.
     */
    private void updateShooterGroups() {
        // below half health only the wing shooters fire
        if(this.getHealth() < this.getMaxHealth() >> 1) {
            this.wingShooters.update();
        } else {
            this.headShooters.update();
            this.bodyShooters.update();
        }

        // New shooter cycles run on every call, whatever the health.
        int newGroupCount = this.newShooterGroups.b;

        for(int i = 0; i < newGroupCount; ++i) {
            this.newShooterGroups.a(i).update();
        }

    }

    // -1: waiting for the delay, 0: start the warning animations, 1: warning running, 2: power attack running
    private void updatePowerPhases() {
        int powerInfoCount;
        int i;
        Projectile powerInfo;
        if(this.hasPowerShooters) {
            // Called from the draw override, so phases advance on each draw, but the -1 wait only
            // ends in state 2, where updateState calls powerActions.a each frame.
            if(this.powerPhase == -1 && this.powerActions.c().b == 0) {
                this.powerPhase = 0;
            }

            // Phase 0 lasts one call: it starts every warning from its first frame and moves to 1.
            if(this.powerPhase == 0) {
                powerInfoCount = this.powerInfos.b;

                for(i = 0; i < powerInfoCount; ++i) {
                    powerInfo = this.powerInfos.a(i);
                    powerInfo.setActive(true);
                    powerInfo.resetAnimTime();
                    powerInfo.resetLoopCounter();
                }

                Highlighter.instance.highlight(GamingStage.bossPowerAlertSound, 0.5F);
                this.powerPhase = 1;
            } else if(this.powerPhase == 1) {
                powerInfoCount = this.powerInfos.b;
                // Every warning must report isFinished before the attack starts; one running
                // warning holds the whole phase.
                boolean infoFinished = true;

                for(i = 0; i < powerInfoCount; ++i) {
                    powerInfo = this.powerInfos.a(i);
                    if(!powerInfo.isFinished()) {
                        infoFinished = false;
                    }
                }

                if(infoFinished) {
                    int powerCount = this.powers.b;

                    // The powers count indexes powerInfos too; both lists get one entry per config
                    // entry, so their sizes match.
                    for(int j = 0; j < powerCount; ++j) {
                        this.powerInfos.a(j).setActive(false);
                        Projectile power = this.powers.a(j);
                        power.setActive(true);
                        power.resetAnimTime();
                        power.resetLoopCounter();
                    }

                    this.powerPhase = 2;
                    Highlighter.instance.highlight(GamingStage.bossPowerSound, 0.5F);
                }
            } else if(this.powerPhase == 2) {
                powerInfoCount = this.powers.b;
                boolean animFinished = true;

                for(i = 0; i < powerInfoCount; ++i) {
                    Projectile powerProjectile = this.powers.a(i);
                    if(!powerProjectile.isFinished()) {
                        animFinished = false;
                    }
                }

                // Back to -1 with the same action reset queues, so the next attack waits again.
                if(animFinished) {
                    for(i = 0; i < powerInfoCount; ++i) {
                        this.powers.a(i).setActive(false);
                    }

                    this.powerPhase = -1;
                    this.powerActions.a(com.badlogic.gdx.e.a.a.a.c(10.0F));
                }
            }
        }

    }

    /**
     * Runs from setLayer(3): spawns seven kind 17 entries around the boss, shows and adds the
     * score, deactivates the boss and, on introEnabled 1, may drop coins.
     */
    private void onDefeated() {
        EntityPool.instance.spawnLayered(this.j(), this.k() - 20.0F, 17, 10);
        EntityPool.instance.spawnLayered(this.j() - 20.0F, this.k(), 17, 10);
        EntityPool.instance.spawnLayered(this.j() + 20.0F, this.k(), 17, 10);
        EntityPool.instance.spawnLayered(this.j(), this.k() + 50.0F, 17, 10);
        EntityPool.instance.spawnLayered(this.j() - 50.0F, this.k(), 17, 10);
        EntityPool.instance.spawnLayered(this.j() + 50.0F, this.k(), 17, 10);
        EntityPool.instance.spawnLayered(this.j() + 50.0F, this.k() - 50.0F, 17, 10);
        this.scoreLabel.b(this.j());
        this.scoreLabel.c(this.k());
        // One bonus value feeds both the label and addScore, so the shown and the added score
        // match.
        int bonus = z.a(1000);
        this.scoreLabel.setValue(this.score + bonus);
        n holdAction = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.5F),
                com.badlogic.gdx.e.a.a.a.d(1.0F, 0.0F)),
                com.badlogic.gdx.e.a.a.a.a(0.5F,
                com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(0.5F, 0.5F, 0.5F),
                com.badlogic.gdx.e.a.a.a.b(0.0F, 80.0F, 1.0F), com.badlogic.gdx.e.a.a.a.d(0.3F, 1.0F))));
        this.scoreLabel.a(holdAction);
        CoinEffectManager.instance.add(this.scoreLabel);
        GamingStage.instance.addScore(bonus + this.score);
        GamingStage.instance.addKill();
        if(particlesEnabled && this.flameEffect != null) {
            this.flameEffect.clear();
        }

        this.setActive(false);
        Highlighter.instance.highlight(GamingStage.smallExplosionSounds[z.a(4)], 1.0F);
        // Coins need introEnabled 1 and shouldDropCoin returning true.
        if(MainScreen.introEnabled == 1 && this.shouldDropCoin()) {
            this.spawnExplosions();
        }

    }

    /**
     * Spawns getCoinProb() coin bonuses around the boss at offsets from z.a bounded by a quarter
     * of its size: 200 by 120 gives bounds of ±50 and ±30, and coinProb 0 spawns none.
     */
    private void spawnExplosions() {
        float originX = this.j();
        float originY = this.k();
        float width = this.l();
        float height = this.m();
        int halfWidth = (int)width >> 2;
        int halfHeight = (int)height >> 2;
        int coinProb = this.getCoinProb();

        for(int i = 0; i < coinProb; ++i) {
            float explosionX = z.a(-halfWidth, halfWidth) + originX;
            float explosionY = z.a(-halfHeight, halfHeight) + originY;
            BonusManager.instance.spawnBonus(explosionX, explosionY, this, GamingStage.instance.coinIcon);
        }

    }

    /**
     * Calls loadPattern on every collected pattern; spawnBoss runs it after reset and after
     * placing the boss.
     */
    public void updateFlames() {
        int size = this.shooterFlames.b;

        for(int i = 0; i < size; ++i) {
            BulletPattern shooterFlame = this.shooterFlames.a(i);
            shooterFlame.loadPattern();
        }

    }

    /**
     * Per-frame step that does nothing while inactive; state 1 flies in, state 2 fights, and any
     * other value does nothing.
     */
    public void updateState() {
        if(this.isActive()) {
            int flameLength;
            ag flameOffset;
            switch(this.state) {
                case 1:
                    // One particle spawns at each flame offset every frameRate >> 4 frames, while
                    // removeFinished runs every frame.
                    if(this.flameEffect != null) {
                        --this.flameTimer;
                        if(this.flameTimer <= 0) {
                            flameLength = this.flameOffsets.length;
                            for(int i = 0; i < flameLength; ++i) {
                                flameOffset = this.flameOffsets[i];
                                this.flameEffect.spawn(this.j() + flameOffset.g, this.k() + flameOffset.h);
                            }

                            this.flameTimer = this.frameRate >> 4;
                        }

                        this.flameEffect.removeFinished();
                    }

                    // fly in until the boss reaches its hovering height
                    float targetY = this.k() - 4.0F;
                    // Each frame subtracts 4 from the target until it reaches screenHeight - half
                    // height - 40 (30 + 10): screenHeight 800 and half height 100 give 660, where
                    // the boss snaps to swayTargetY, also 660, and enters state 2.
                    if(targetY <= ScreenLayout.screenHeight - this.getHalfHeight() - 30 - 10) {
                        // setLayer(2) only stores the phase; it has no extra case.
                        this.setLayer(2);
                        this.swayFlipped = false;
                        this.swayLeft = true;
                        this.swaying = true;
                        // The sway centres on the x the boss arrived at.
                        this.swayCenterX = this.j();
                        this.swayTargetY = ScreenLayout.screenHeight - this.getHalfHeight() - 40;
                        this.swayAmplitude = 0.3F;
                        this.swayStep = 0.3F;
                        this.c(this.j(), this.swayTargetY);
                    } else {
                        this.c(this.j(), targetY);
                    }
                    break;
                case 2:
                    if(this.flameEffect != null) {
                        --this.flameTimer;
                        if(this.flameTimer <= 0) {
                            flameLength = this.flameOffsets.length;
                            for(int i = 0; i < flameLength; ++i) {
                                flameOffset = this.flameOffsets[i];
                                this.flameEffect.spawn(this.j() + flameOffset.g, this.k() + flameOffset.h);
                            }

                            this.flameTimer = this.frameRate >> 4;
                        }

                        this.flameEffect.removeFinished();
                    }

                    // powerActions exists only with power shooters, and it is stepped only here,
                    // in state 2.
                    if(this.powerActions != null) {
                        this.powerActions.a(com.badlogic.gdx.g.b.e());
                    }

                    // While firing, from fire until BossCallback, sway and shooters pause, but the
                    // hit checks below still run.
                    if(this.getState() == STATE_READY) {
                        this.updateSway();
                        this.updateShooterGroups();
                    }

                    HomingBulletManager.instance.collideWithShip(this);
                    PowerManager.instance.applyHits(this);
                    HideableActor.instance.onCollide(this);
                    // Like an enemy plane, the boss hits the player on contact while the player is in layer 0.
                    if(PlayerPlane.instance.getLayer() == 0) {
                        PlayerPlane.instance.collidesWith((Collidable) this);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Returns the phase stored by setLayer rather than a separate layer value.
     */
    @Override
    public int getLayer() {
        return this.state;
    }

    /**
     * Compares the coins value from level_boss with z.a(0, 100); a larger coins value returns
     * true.
     */
    public boolean shouldDropCoin() {
        return levelConfigIds[0] > z.a(0, 100);
    }

    /**
     * Returns the coinProb value, which spawnExplosions uses as a count of bonuses.
     */
    public int getCoinProb() {
        return levelConfigIds[1];
    }

    /**
     * Readies the boss for another spawn: state 1, full health and bar, every cycle and pattern
     * group rewound, and the power attack back to waiting with all its animations off.
     */
    public void reset() {
        this.setLayer(1);
        this.setActive(true);
        this.setHealth(this.getMaxHealth());
        this.bloodValue.h(2.0F);
        // rewind on a cycle only resets its index, so each BulletPatternGroup is rewound
        // separately in the loops below.
        this.headShooters.rewind();

        for(int i = 0; i < this.headShooters.groups.b; ++i) {
            ShooterGroup group = this.headShooters.groups.a(i);
            int shooterCount = group.shooters.b;

            for(int j = 0; j < shooterCount; ++j) {
                group.shooters.a(j).rewind();
            }
        }

        this.bodyShooters.rewind();

        for(int i = 0; i < this.bodyShooters.groups.b; ++i) {
            ShooterGroup group = this.bodyShooters.groups.a(i);
            int shooterCount = group.shooters.b;

            for(int j = 0; j < shooterCount; ++j) {
                group.shooters.a(j).rewind();
            }
        }

        this.wingShooters.rewind();

        for(int i = 0; i < this.wingShooters.groups.b; ++i) {
            ShooterGroup group = this.wingShooters.groups.a(i);
            int shooterCount = group.shooters.b;

            for(int j = 0; j < shooterCount; ++j) {
                group.shooters.a(j).rewind();
            }
        }

        for(int k = 0; k < this.newShooterGroups.b; ++k) {
            ShooterGroupCycle cycle = this.newShooterGroups.a(k);
            cycle.rewind();

            for(int i = 0; i < cycle.groups.b; ++i) {
                ShooterGroup group = cycle.groups.a(i);

                for(int j = 0; j < group.shooters.b; ++j) {
                    group.shooters.a(j).rewind();
                }
            }
        }

        // Queues the wait action again, so the first attack after a spawn waits like later ones.
        if(this.hasPowerShooters) {
            this.powerPhase = -1;
            this.powerActions.a(com.badlogic.gdx.e.a.a.a.c(10.0F));
            int powerCount = this.powers.b;

            for(int i = 0; i < powerCount; ++i) {
                this.powerInfos.a(i).setActive(false);
                this.powers.a(i).setActive(false);
            }
        }

    }

    /**
     * Turns off all power animations without touching powerPhase; powers is null when the config
     * has no power shooters.
     */
    public void resetPowerInfos() {
        if(this.powers != null) {
            int powerCount = this.powers.b;

            for(int i = 0; i < powerCount; ++i) {
                this.powerInfos.a(i).setActive(false);
                this.powers.a(i).setActive(false);
            }

        }
    }

    /**
     * While firing, only the boss's own actions get dt, the queued BossCallback among them, and
     * super.a is skipped; otherwise super.a gets dt.
     */
    @Override
    public void a(float dt) {
        if(super.state == STATE_FIRING) {
            this.actions.a(dt);
        } else {
            super.a(dt);
        }

    }

    /**
     * Debug mode replaces any hit with GameConfig.lives damage. Health may go below 0, and the bar
     * value is 2 * health / max, so half health gives 1.0.
     */
    @Override
    public void onDamage(int damage) {
        int dmg = GameConfig.debugMode ? GameConfig.lives : damage;
        int health = this.getHealth() - dmg;
        this.setHealth(health);
        float current = (float)this.getHealth();
        float max = (float)this.getMaxHealth();
        this.bloodValue.h(current / max * 2.0F);
        // Every hit that leaves health at or below 0 calls setLayer(3), which runs onDefeated.
        if(health <= 0) {
            this.setLayer(3);
            GamingStage.instance.startShake();
        }

        if(this.coinEffect != null) {
            this.coinEffect.setValue((int)current);
        }

    }

    /**
     * Sparks have no effect on the boss.
     */
    @Override
    public void onCollide(Spark spark) {
    }

    /**
     * Power phases step here, before the flames and then super.a are drawn.
     */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.z batch, float parentAlpha) {
        this.updatePowerPhases();
        if(this.flameEffect != null) {
            this.flameEffect.draw(batch);
        }

        super.a(batch, parentAlpha);
    }

    /**
     * Stores the phase and applies its side effects: 1 clears dead, 3 runs onDefeated first and
     * then marks dead, and 2 only stores.
     */
    @Override
    public void setLayer(int state) {
        this.state = state;
        switch(this.state) {
            case 1:
                this.setDead(false);
                break;
            case 3:
                this.onDefeated();
                this.setDead(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void dispose(boolean completely) {
        super.dispose(completely);
        if(this.flameEffect != null) {
            this.flameEffect.clear();
        }

        // Shooter cycles are disposed only when completely is true; the flames stop either way.
        if(completely) {
            this.headShooters.dispose(completely);
            this.bodyShooters.dispose(completely);
            this.wingShooters.dispose(completely);
        }

    }

    /**
     * Places the health bar children on every call before passing the position on: the frame at 80
     * and the value at 82, each at minus its own l().
     */
    @Override
    public void c(float actionX, float actionY) {
        this.bloodFrame.c(-this.bloodFrame.l(), 80.0F);
        this.bloodValue.c(-this.bloodValue.l(), 82.0F);
        super.c(actionX, actionY);
        if(this.coinEffect != null) {
            this.coinEffect.c(0.0F, 80.0F);
        }

    }

    /**
     * Counts calls in fireCount; the && stops the increment while firing. At fireInterval it
     * switches to STATE_FIRING, spawns kind 21 at the boss as effect and queues BossCallback after
     * fireDelay.
     */
    @Override
    public void fire() {
        if(this.getState() != STATE_FIRING && ++this.fireCount >= this.fireInterval) {
            super.state = STATE_FIRING;
            this.effect = EntityPool.instance.spawn(this.j(), this.k(), 21);
            this.actions.d();
            this.actions.a(com.badlogic.gdx.e.a.a.a.a(this.fireDelay, new CallbackAction(new BossCallback(this))));
        }

    }
}
