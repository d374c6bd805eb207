/*
 * Runs one play session. The game stage holds the enemy, bullet, boss and effect managers, and a
 * separate HUD stage holds the skill buttons, score, coin and health displays; update() and
 * render() drive both each frame. initStage fetches the shared managers, loads sounds, adds
 * actors, builds the HUD, starts music and sets up the camera entrance, and dispose tears all of
 * it down. update() moves through an entrance phase, normal waves, a boss intro and an end
 * sequence flagged by bossArriving and timed by actions queued on actionBoard. Skill stock is read
 * from and spent against GameState.slotLimits, and submitResult hands score, coins and a
 * multiplier to the game over screen.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.p;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.screen.ScreenManager;
import com.game.plane.screen.ui.stage.BaseStage;
import com.game.plane.sprite.Collidable;
import com.game.plane.sprite.HealthBar;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.animation.FrameAnimator;
import com.game.animation.Highlighter;
import com.a.a.a.bullet.BulletData;
import com.a.a.a.bullet.HomingBulletManager;
import com.a.a.a.bullet.PlayerBulletManager;
import com.engine.base.core.layout.Dimens;
import com.game.level.LevelManager;
import com.gamekit.engine.base.label.ValueLabel;
import com.engine.base.core.number.CoinEffectManager;
import com.game.battle.stage.BattleScene;
import com.game.plane.screen.BaseScreen;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.config2.GameConfig;
import com.game.plane.client.ui.ActionActor;
import com.game.plane.client.ui.CenteredActor;
import com.game.plane.client.hud.HudManager;
import com.game.plane.client.power.PowerManager;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.ui.purchase.dialog.PropBuyDialog;
import com.game.plane.client.ui.purchase.dialog.ReliveDialog;
import com.game.plane.client.ui.button.TimedButton;
import com.game.plane.client.ui.button.ConsumeButton;
import com.game.plane.client.ui.button.SkillButton;
import com.game.plane.client.ui.button.StackButton;
import com.game.plane.client.store.GameState;
import com.game.plane.client.entity2.BonusManager;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.entity2.HideableActor;
import com.game.plane.client.entity2.PropManager;
import com.game.plane.client.coin.CoinSpawner;
import com.game.plane.client.boss.Boss;
import com.game.plane.client.boss.BossManager;
import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.config.PlayerPlane;

/**
 * Sounds and music live in static fields that loadSounds fills and releaseSounds clears, and the
 * static instance field points at the live stage from construction until dispose.
 */
public class GamingStage extends BaseStage implements p {
  public static com.badlogic.gdx.b.a bossMusic;
  public static com.badlogic.gdx.b.a currentMusic;
  public static com.badlogic.gdx.b.b shootSound;
  public static com.badlogic.gdx.b.b shieldSound;
  public static com.badlogic.gdx.b.b[] smallExplosionSounds;
  public static com.badlogic.gdx.b.b bigExplosionSound;
  public static com.badlogic.gdx.b.b assistantBlueSound;
  public static com.badlogic.gdx.b.b hpSound;
  public static com.badlogic.gdx.b.b propsSound;
  public static com.badlogic.gdx.b.b powerSound;
  public static com.badlogic.gdx.b.b injureSound;
  public static com.badlogic.gdx.b.b shieldDisableSound;
  public static com.badlogic.gdx.b.b powerStandBySound;
  public static com.badlogic.gdx.b.b greenPowerSound;
  public static com.badlogic.gdx.b.b whitePowerSound;
  public static com.badlogic.gdx.b.b otherPowerSound;
  public static com.badlogic.gdx.b.b missileSound;
  public static com.badlogic.gdx.b.b warningSound;
  public static com.badlogic.gdx.b.b hpReplySound;
  public static com.badlogic.gdx.b.b clickSound;
  public static com.badlogic.gdx.b.b lightAttackSound;
  public static com.badlogic.gdx.b.b noMoneySound;
  public static com.badlogic.gdx.b.b propWeaponSound;
  public static com.badlogic.gdx.b.b btnSkillSound;
  public static com.badlogic.gdx.b.b bossPowerAlertSound;
  public static com.badlogic.gdx.b.b bossPowerSound;
  public static com.badlogic.gdx.b.b gameCoinSound;
  public static com.badlogic.gdx.b.b btnBackSound;
  public static com.badlogic.gdx.b.b fadeInSound;
  public static com.badlogic.gdx.b.b winSound;
  public static com.badlogic.gdx.b.b failSound;
  public static GamingStage instance;
  public static com.badlogic.gdx.b.a gameMusic;
  /**
   * Cleared with setLength(0) and refilled on each update() instead of being rebuilt.
   */
  static StringBuffer fpsText = new StringBuffer();
  static com.badlogic.gdx.math.ah tmpVector = new com.badlogic.gdx.math.ah();
  /**
   * Set to -1 when a touch arrives while the stage is entering, has ended or is behind a dialog
   * whose i() is true, and to 0 when a touch is accepted; show() resets it to -1.
   */
  public static int touchState = -1;
  private BattleScene playerLayer;
  b_2 actionBoard;
  /**
   * Millisecond time of the last accepted touch; because it starts at 0, the first tap can never
   * count as a double tap.
   */
  long lastTouchTime;
  /**
   * Set by submitResult in MainScreen.introEnabled mode 4; the next update() then leaves for a new
   * MainScreen instead of running the game step.
   */
  boolean resultPending;
  /**
   * Latches the end sequence: once update() sets it, the delayed end checks don't run again until
   * beginRevive or resetGame clears it, and touches are ignored meanwhile.
   */
  protected boolean stageEnded;
  /**
   * Marks that the run is winding down, after a dead player or a dead boss, and that update() must
   * wait for actionBoard's queued action before ending the run.
   */
  boolean bossArriving;
  float timeAccumulator;
  public int score;
  /**
   * Decremented by updateWave on each frame the enemy controller is idle; the next wave or the
   * boss waits until it drops below 0.
   */
  int shootCooldown;
  /**
   * Active boss, or null until goToBoss or the skipBoss path spawns one; update() drives its intro
   * through getLayer values 4 and 1.
   */
  public Boss bossWave;
  boolean waiting;
  /**
   * The three-int handler shifts touchX/touchY into lastTouchX/lastTouchY before storing the new
   * values, so the two pairs always hold the latest two reports.
   */
  public int lastTouchX;
  public int lastTouchY;
  public int touchX;
  public int touchY;
  private com.badlogic.gdx.e.a.b.a enemyBloodFrame;
  com.badlogic.gdx.graphics.j camera;
  com.badlogic.gdx.math.ah cameraOrigin;
  /**
   * Holds the full offset at first, then the 1/80 share that updateEntrance applies on each step.
   */
  float cameraShiftY;
  protected com.badlogic.gdx.e.a.b.a pauseButton;
  protected ConsumeButton hpSkillButton;
  protected TimedButton energySkillButton;
  protected StackButton shieldSkillButton;
  SkillButton bombSkillButton;
  ReliveDialog reviveDialog;
  PropBuyDialog pauseDialog;
  CoinSpawner playerDataCounter;
  boolean autoFire;
  boolean touchDown;
  com.badlogic.gdx.e.a.b.a bgEffectBullet;
  com.badlogic.gdx.e.a.b.a bgEffectNormal;
  com.badlogic.gdx.e.a.b.a lowHpEffect;
  public int elapsedSeconds;
  public int killCount;
  public com.badlogic.gdx.e.a.b.a bgEffectPinkSkill;
  private com.badlogic.gdx.e.a.b.a enemyBloodValue;
  private com.badlogic.gdx.e.a.b.a hitEffect;
  private Projectile injureAnim;
  private Projectile injureEffectAnim;
  /**
   * Set by beginRevive; the next update() that finds the player dead revives the player instead of
   * ending the run.
   */
  private boolean reviving;
  private CenteredActor bossFadeIn;
  private ActionActor lowHpFadeIn;
  /**
   * Keeps the low-health warning to one play per drop below 5 health.
   */
  private boolean lowHpWarned;
  com.badlogic.gdx.e.a.b.a bgEffectHpReply;
  private boolean shaking;
  /**
   * Step 0 to 15 of the current shake; step i reads shakeOffsets[2i] and shakeOffsets[2i + 1].
   */
  private int shakeIndex;
  protected com.badlogic.gdx.e.a.j hudStage;
  private com.badlogic.gdx.graphics.g2d.z hudBatch;
  public HealthBar userHpBar;
  protected com.badlogic.gdx.e.a.b.a scoreIcon;
  public com.badlogic.gdx.e.a.b.a coinIcon;
  protected NumberLabel scoreLabel;
  protected NumberLabel coinLabel;
  public ValueLabel smallCoinHud;
  public PlayerPlane playerActor;
  protected EnemyManager enemyController;
  HomingBulletManager bulletSpawner;
  PlayerBulletManager explosionSpawner;
  EntityPool levelController;
  CoinEffectManager dropSpawner;
  protected FrameAnimator audioManager;
  Highlighter soundCache;
  PropManager backgroundActorProp;
  PowerManager effectHolder;
  BonusManager bgManager;
  HudManager hudManager;
  BossManager bossLoader;
  com.game.plane.client.entity2.enemy.ai.EnemyManager comboManager;
  HideableActor bgLayer;
  com.badlogic.gdx.e.a.b.b fpsLabel;
  /**
   * Current hit combo, raised by updateComboAnimation and reset through setComboCount(0).
   */
  private int comboCount = 0;
  int stageType = 0;
  /**
   * render() steps the two stages only while this is 0.
   */
  private byte actState = 0;
  /**
   * update() advances this with the frame time during the boss intro, so the sound callback and
   * the 3.0F action queued on it run there.
   */
  b_2 bossIntroActor = new b_2();
  /**
   * Each flag that is true adds 1 to the result multiplier; beginRevive clears canFire, and
   * resetStage and resetGame set both back to true.
   */
  public boolean canBack = true;
  public boolean canFire = true;
  protected boolean paused = false;
  /**
   * While this holds queued actions, update() advances it instead of calling updateWave, so the
   * 2.0F action from resetStage delays the first wave.
   */
  b_2 bgEffectGroup = new b_2();
  /**
   * Taken from LevelSelectScreen.pendingLevel in resetStage and passed to spawnBoss.
   */
  protected int bossIndex = 0;
  /**
   * When true, updateWave spawns the boss at once instead of running waves, and resetStage skips
   * the opening delay.
   */
  protected boolean skipBoss = false;
  /**
   * Count of waves spawned so far; updateWave sends the run to the boss once it reaches
   * BulletPatterns.levelCount.
   */
  int waveIndex = 0;
  float bottomY = com.badlogic.gdx.g.b.d() - Dimens.height + 80;
  /**
   * Set to 15 in the constructor, the same size as the nonzero entries of shakeOffsets.
   */
  final int shakeDistance;
  // x/y camera offset pairs for the 16 steps of a screen shake
  private int[] shakeOffsets;
  /**
   * True while the camera entrance runs; touches are ignored and update() calls updateEntrance
   * instead of the game step.
   */
  protected boolean entering;

  public GamingStage(BaseScreen parentScreen, int stageType) {
    super(parentScreen);
    this.shakeDistance = 15;
    // The nonzero entries give steps 0, 2, 4 and 6 the pairs (0,15), (0,-15), (-15,0) and (15,0),
    // with a zero pair between each; steps 8 to 15 repeat the same pattern.
    int[] offsets = new int[32];
    offsets[1] = 15;
    offsets[5] = -15;
    offsets[8] = -15;
    offsets[12] = 15;
    offsets[17] = 15;
    offsets[21] = -15;
    offsets[24] = -15;
    offsets[28] = 15;
    this.shakeOffsets = offsets;
    this.entering = false;
    // Assigned before initStage, so GamingStage.instance already refers to this object while the
    // stage is being built.
    instance = this;
    // Must come before initStage, because loadSounds, initStage and initHud all branch on
    // stageType.
    this.setStageType(stageType);
    this.initStage();
    // Needs pauseButton, which initHud creates, so this call must follow initStage.
    this.bindPauseButton();
  }

  /**
   * Releases the HUD actors made by initHud and clears their fields. Several are null-checked
   * because initHud creates some only under conditions: the dialogs in introEnabled mode 1, the
   * bomb button for a nonzero frame index, and the injure animations when flagBytes[2] is 1. The
   * score and coin icons and labels are not checked, so initHud must have run first.
   */
  private void disposeActors() {
    if (this.reviveDialog != null) {
      this.reviveDialog.release(true);
      this.reviveDialog = null;
    }

    if (this.pauseDialog != null) {
      this.pauseDialog.release(true);
      this.pauseDialog = null;
    }

    if (this.hpSkillButton != null) {
      this.hpSkillButton.release(true);
      this.hpSkillButton = null;
    }

    if (this.energySkillButton != null) {
      this.energySkillButton.release(true);
      this.energySkillButton = null;
    }

    if (this.shieldSkillButton != null) {
      this.shieldSkillButton.release(true);
      this.shieldSkillButton = null;
    }

    if (this.bombSkillButton != null) {
      this.bombSkillButton.release(true);
      this.bombSkillButton = null;
    }

    this.scoreIcon.a();
    this.scoreIcon = null;
    this.coinIcon.a();
    this.coinIcon = null;
    this.scoreLabel.release(true);
    this.scoreLabel = null;
    this.coinLabel.release(true);
    this.coinLabel = null;
    if (this.userHpBar != null) {
      this.userHpBar.release(true);
      this.userHpBar = null;
    }

    if (this.injureAnim != null) {
      this.injureAnim.release(true);
      this.injureAnim = null;
    }

    if (this.injureEffectAnim != null) {
      this.injureEffectAnim.release(true);
      this.injureEffectAnim = null;
    }

    // hudBatch was only created when initHud found no hudStage, which is why it has its own check.
    this.hudStage.dispose();
    this.hudStage.e();
    this.hudStage = null;
    if (this.hudBatch != null) {
      this.hudBatch.dispose();
      this.hudBatch = null;
    }
  }

  /**
   * Adds the shared PlayerPlane to the game stage with home (Dimens.centerX, 150) and gives it
   * four sprites from EntityPool slots 4, 3, 8 and 9, each passed false through a_ straight away.
   * It needs levelController from initStage, and it must run before initHud, which reads the
   * plane's health, frame index and energyCd.
   */
  private void initHudActors() {
    this.reviving = false;
    com.badlogic.gdx.e.a.j stage = this.getStage();
    this.playerActor = PlayerPlane.getInstance();
    this.playerActor.init(stage, this.stageType);
    this.playerActor.setHome(Dimens.centerX, 150.0F);
    stage.a(this.playerActor);
    this.playerActor.setFireSprite(this.levelController.peek(4));
    this.playerActor.getFireSprite().a_(false);
    this.playerActor.setHoldSprite(this.levelController.peek(3));
    this.playerActor.getHoldSprite().a_(false);
    this.playerActor.setSkillSprite(this.levelController.peek(8));
    this.playerActor.getSkillSprite().a_(false);
    this.playerActor.setPulseSprite(this.levelController.peek(9));
    this.playerActor.getPulseSprite().a_(false);
  }

  /**
   * Takes the shared FrameAnimator for music and Highlighter for sounds and registers every loaded
   * asset with one of them. Boss music is loaded only when MainScreen.introEnabled is neither 0
   * nor 3. Only one power sound is loaded, chosen by stageType: 0 loads the white one, 1 the green
   * one and any other type the remaining one. The two fields not chosen keep their earlier value,
   * which is null after releaseSounds.
   */
  private void loadSounds() {
    this.audioManager = FrameAnimator.getInstance();
    this.audioManager.setMode(1);
    gameMusic = AssetLoader.getMusic("game");
    gameMusic.a(1.0F);
    this.audioManager.addTrack(gameMusic);
    if (MainScreen.introEnabled != 3 && MainScreen.introEnabled != 0) {
      bossMusic = AssetLoader.getMusic("boss");
      bossMusic.a(1.0F);
      this.audioManager.addTrack(bossMusic);
    }

    this.soundCache = Highlighter.getInstance();
    shootSound = AssetLoader.getSound("sndShoot");
    this.soundCache.add(shootSound);
    shieldSound = AssetLoader.getSound("shield");
    this.soundCache.add(shieldSound);
    clickSound = AssetLoader.getSound("sndClick");
    this.soundCache.add(clickSound);
    smallExplosionSounds = new com.badlogic.gdx.b.b[5];

    // Fills the five slots from smallExplosion0 through smallExplosion4.
    for (int i = 0; i < 5; ++i) {
      smallExplosionSounds[i] = AssetLoader.getSound("smallExplosion" + i);
      this.soundCache.add(smallExplosionSounds[i]);
    }

    bigExplosionSound = AssetLoader.getSound("bigExplosion");
    this.soundCache.add(bigExplosionSound);
    assistantBlueSound = AssetLoader.getSound("sndAssitantBlue");
    this.soundCache.add(assistantBlueSound);
    hpSound = AssetLoader.getSound("sndHp");
    this.soundCache.add(hpSound);
    propsSound = AssetLoader.getSound("sndProps");
    this.soundCache.add(propsSound);
    powerSound = AssetLoader.getSound("sndPower");
    this.soundCache.add(powerSound);
    injureSound = AssetLoader.getSound("sndInjure");
    this.soundCache.add(injureSound);
    shieldDisableSound = AssetLoader.getSound("sndShieldDisable");
    this.soundCache.add(shieldDisableSound);
    powerStandBySound = AssetLoader.getSound("sndPowerStandBy");
    this.soundCache.add(powerStandBySound);
    if (this.stageType == 0) {
      whitePowerSound = AssetLoader.getSound("sndWhitePower");
      this.soundCache.add(whitePowerSound);
    } else if (this.stageType == 1) {
      greenPowerSound = AssetLoader.getSound("sndGreenPower");
      this.soundCache.add(greenPowerSound);
    } else {
      otherPowerSound = AssetLoader.getSound("sndOtherPower");
      this.soundCache.add(otherPowerSound);
    }

    missileSound = AssetLoader.getSound("sndMissile");
    this.soundCache.add(missileSound);
    warningSound = AssetLoader.getSound("sndWarning");
    this.soundCache.add(warningSound);
    hpReplySound = AssetLoader.getSound("sndHpReply");
    this.soundCache.add(hpReplySound);
    lightAttackSound = AssetLoader.getSound("sndLightAttack");
    this.soundCache.add(lightAttackSound);
    noMoneySound = AssetLoader.getSound("noMoney");
    this.soundCache.add(noMoneySound);
    propWeaponSound = AssetLoader.getSound("sndPropWeapon");
    this.soundCache.add(propWeaponSound);
    btnSkillSound = AssetLoader.getSound("sndBtnSkill");
    this.soundCache.add(btnSkillSound);
    bossPowerAlertSound = AssetLoader.getSound("sndBossPowerAlert");
    this.soundCache.add(bossPowerAlertSound);
    bossPowerSound = AssetLoader.getSound("sndBossPower");
    this.soundCache.add(bossPowerSound);
    gameCoinSound = AssetLoader.getSound("sndGameCoin");
    this.soundCache.add(gameCoinSound);
    btnBackSound = AssetLoader.getSound("sndBtnBack");
    this.soundCache.add(btnBackSound);
    fadeInSound = AssetLoader.getSound("fadeIn");
    this.soundCache.add(fadeInSound);
    winSound = AssetLoader.getSound("sndWin");
    this.soundCache.add(winSound);
    failSound = AssetLoader.getSound("sndFail");
    this.soundCache.add(failSound);
  }

  /**
   * Adds com.badlogic.gdx.g.b.e() to timeAccumulator and turns each whole 1.0 into one elapsed
   * second, keeping the remainder: 0.98 plus 0.05 gives 1.03, so elapsedSeconds rises by 1 and
   * 0.03 carries over. At most one second is counted per call, so a sum of 2.5 takes two calls to
   * drain.
   */
  private void updateTimer() {
    this.timeAccumulator += com.badlogic.gdx.g.b.e();
    if (this.timeAccumulator >= 1.0F) {
      this.timeAccumulator -= 1.0F;
      ++this.elapsedSeconds;
    }

  }

  /**
   * Nulls the static sound and music references and releases both managers; loadSounds must run
   * again before anything can play. hide() and resume() check audioManager for null because it is
   * cleared here.
   */
  private void releaseSounds() {
    shootSound = null;
    shieldSound = null;
    smallExplosionSounds = null;
    bigExplosionSound = null;
    assistantBlueSound = null;
    hpSound = null;
    propsSound = null;
    powerSound = null;
    injureSound = null;
    shieldDisableSound = null;
    powerStandBySound = null;
    greenPowerSound = null;
    whitePowerSound = null;
    otherPowerSound = null;
    missileSound = null;
    warningSound = null;
    hpReplySound = null;
    clickSound = null;
    noMoneySound = null;
    propWeaponSound = null;
    btnSkillSound = null;
    bossPowerAlertSound = null;
    bossPowerSound = null;
    gameCoinSound = null;
    gameMusic = null;
    bossMusic = null;
    currentMusic = null;
    this.audioManager.release(false);
    this.audioManager = null;
    this.soundCache.release(false);
    this.soundCache = null;
  }

  /**
   * Each call sets camera.a from cameraOrigin plus the pair for shakeIndex and then advances the
   * index. After step 15 it restores cameraOrigin and ends the shake, so a full shake spans 16
   * calls of update().
   */
  private void updateShake() {
    this.camera.a.a(this.cameraOrigin.a + this.shakeOffsets[this.shakeIndex << 1],
        this.cameraOrigin.b + this.shakeOffsets[(this.shakeIndex << 1) + 1], 0.0F);
    if (++this.shakeIndex == 16) {
      this.shakeIndex = 0;
      this.shaking = false;
      this.camera.a.a(this.cameraOrigin);
    }

  }

  /**
   * Copies camera.a into cameraOrigin, sets camera.o to 0.5 and passes minus the gap between
   * Dimens.centerY and the plane's k() to camera.a.b. It then divides the gap by 80 and sets
   * entering. updateEntrance adds 0.00625 to camera.o per call, and (1.0 - 0.5) / 0.00625 = 80, so
   * the shift is paid back over the same 80 calls. For example, a gap of 240 starts at -240 and
   * gets 3 back per call.
   */
  private void initCamera() {
    this.camera = (com.badlogic.gdx.graphics.j) this.getStage().i();
    this.cameraOrigin = new com.badlogic.gdx.math.ah(this.camera.a);
    this.camera.o = 0.5F;
    this.cameraShiftY = Dimens.centerY - this.playerActor.k();
    this.camera.a.b(0.0F, -this.cameraShiftY, 0.0F);
    this.cameraShiftY /= 80.0F;
    this.entering = true;
  }

  /**
   * Loads the level chosen in LevelSelectScreen.pendingLevel into the shared BattleScene and adds
   * it to the game stage before the actors that initStage adds after this call.
   */
  private void initBackground() {
    com.badlogic.gdx.e.a.j stageInstance = this.getStage();
    this.playerLayer = BattleScene.getInstance();
    this.playerLayer.loadLevel(LevelSelectScreen.pendingLevel);
    stageInstance.a(this.playerLayer);
  }

  /**
   * Starts a run: clears the clock, sets both multiplier flags, takes the boss index from
   * pendingLevel and plays gameMusic through audioManager, so loadSounds must already have run.
   */
  public void resetStage() {
    this.elapsedSeconds = 0;
    this.timeAccumulator = 0.0F;
    this.canBack = true;
    this.canFire = true;
    this.bossIndex = LevelSelectScreen.pendingLevel;
    currentMusic = gameMusic;
    this.audioManager.playTrack(currentMusic, 0.6F, 1.0F);
    if (!this.skipBoss) {
      // short pause before the first wave
      this.bgEffectGroup.a(com.badlogic.gdx.e.a.a.a.c(2.0F));
    }

  }

  /**
   * Only while actState is 0, steps hudStage with the frame time and steps the game stage unless
   * pauseDialog exists and its i() is true. The no-argument calls on the game stage and then on
   * hudStage run every frame regardless, with the HUD last. The batch argument is not read.
   */
  @Override
  public void render(com.badlogic.gdx.graphics.g2d.z batch) {
    com.badlogic.gdx.e.a.j stage = this.getStage();
    float deltaTime = com.badlogic.gdx.g.b.e();
    if (this.actState == 0) {
      if (this.hudStage != null) {
        this.hudStage.a(deltaTime);
      }

      if (stage != null) {
        if (this.pauseDialog == null) {
          stage.a(deltaTime);
        } else if (!this.pauseDialog.i()) {
          stage.a(deltaTime);
        }
      }
    }

    if (stage != null) {
      stage.a();
    }

    if (this.hudStage != null) {
      this.hudStage.a();
    }

  }

  /**
   * The multiplier starts at 1, drops to 0 on failure and gains 1 for each of canBack and canFire,
   * so it ranges from 0 to 3. A win after a revive (beginRevive cleared canFire) with canBack set
   * gives 1 + 1 = 2, and a loss with both flags set gives 0 + 2 = 2. In introEnabled mode 4 no
   * result is shown; resultPending makes the next update() leave for MainScreen. Otherwise the
   * game over screen receives the label values, the time and the kills, and the game moves to
   * state 2.
   */
  public void submitResult(boolean success) {
    int multiplier = 1;
    if (MainScreen.introEnabled == 4) {
      this.resultPending = true;
    } else {
      if (!success) {
        multiplier = 0;
      }

      if (this.canBack) {
        ++multiplier;
      }

      if (this.canFire) {
        ++multiplier;
      }

      GameOverScreen2.instance.showResult(this.scoreLabel.getValue(), this.coinLabel.getValue(), this.getStageType(),
          success, multiplier, this.elapsedSeconds, this.killCount);
      this.getGame().setState(2);
    }

  }

  @Override
  public boolean a(char character) {
    return false;
  }

  @Override
  public boolean a(int keycode) {
    return false;
  }

  /**
   * Stores the new coordinates after moving the old ones into the last-touch pair, and always
   * returns false.
   */
  @Override
  public boolean a(int screenX, int screenY, int pointer) {
    this.lastTouchX = this.touchX;
    this.lastTouchY = this.touchY;
    this.touchX = screenX;
    this.touchY = screenY;
    return false;
  }

  /**
   * A touch is ignored while the stage is entering, after it has ended, or while either dialog's
   * i() is true: touchState becomes -1 and lastTouchTime keeps its old value. An accepted touch
   * sets touchState to 0 and becomes the reference time for the next one.
   */
  @Override
  public boolean a(int screenX, int screenY, int pointer, int button) {
    if (this.entering) {
      touchState = -1;
    } else if (this.stageEnded) {
      touchState = -1;
    } else if (this.pauseDialog != null && this.pauseDialog.i()) {
      touchState = -1;
    } else if (this.reviveDialog != null && this.reviveDialog.i()) {
      touchState = -1;
    } else {
      touchState = 0;
      long t = System.currentTimeMillis();
      // a double tap within 300 ms fires the power skill
      if (t - this.lastTouchTime < 300L && this.playerActor != null && this.energySkillButton.isReady()
          && this.playerActor.activatePower()) {
        this.energySkillButton.useItem();
        // Stock is spent only outside a trial. Stage type n draws from slotLimits[n + 1] for types
        // 0 to 4, and other types spend nothing.
        if (TutorialScreen.instance4 == null && MainScreen.introEnabled != 4) {
          switch (this.stageType) {
          case 0:
            GameState.slotLimits[1]--;
            break;
          case 1:
            GameState.slotLimits[2]--;
            break;
          case 2:
            GameState.slotLimits[3]--;
            break;
          case 3:
            GameState.slotLimits[4]--;
            break;
          case 4:
            GameState.slotLimits[5]--;
            break;
          default:
            break;
          }
        }
      }

      this.lastTouchTime = t;
    }

    return false;
  }

  /**
   * Runs only while no boss exists or the boss is dead. With skipBoss, a boss is spawned straight
   * away and its death starts the end sequence with a 2.0F action. Otherwise the next wave starts
   * only when the current one is cleared and shootCooldown drops below 0. The boss comes once
   * waveIndex reaches BulletPatterns.levelCount.
   */
  public void updateWave() {
    if (this.bossWave == null || this.bossWave.isDead()) {
      if (this.skipBoss) {
        if (this.bossWave == null) {
          // Spawned at Dimens.height + 512 above the centre, the same spot goToBoss uses.
          this.bossWave = this.bossLoader.spawnBoss(Dimens.centerX, Dimens.height + 512, this.bossIndex);
        } else if (this.bossWave.isDead()) {
          // In this mode a boss death calls onReset and clear on the player bullet manager before
          // queueing the 2.0F delay.
          PlayerBulletManager.instance.onReset();
          PlayerBulletManager.instance.clear();
          this.bossArriving = true;
          this.actionBoard.a(com.badlogic.gdx.e.a.a.a.c(2.0F));
        }
      } else if (this.bossWave != null && this.bossWave.isDead()) {
        // Normal mode waits 3.0F instead of 2.0F and stops the player from updating during the
        // wait.
        this.bossArriving = true;
        this.actionBoard.a(com.badlogic.gdx.e.a.a.a.c(3.0F));
        this.playerActor.updating = false;
        this.playerActor.updating = false;
      } else if (this.enemyController.isIdle() && --this.shootCooldown < 0) {
        // With a levelCount of 5, waves 0 to 4 spawn in turn, and the sixth passing check goes to
        // the boss.
        if (this.waveIndex >= BulletPatterns.levelCount) {
          this.goToBoss();
        } else {
          this.spawnNextWave();
        }
      }
    }

  }

  /** Keys go on to the part's stage, whose GameKeyListener steps the host back (touches don't). */
  @Override
  public boolean b(int keycode) {
    return this.getStage().b(keycode);
  }

  /**
   * Clears playerActor.dragging on every call, so playerActor must not be null here.
   */
  @Override
  public boolean b(int screenX, int screenY, int pointer, int button) {
    this.playerActor.dragging = false;
    return false;
  }

  @Override
  public void update() {
    // Mode 4 result: sets MainScreen.introEnabled and initialState to 1, pops this screen and
    // shows a new MainScreen, skipping the rest of the frame.
    if (this.resultPending) {
      MainScreen.introEnabled = 1;
      MainScreen.initialState = 1;
      ScreenManager.instance.popScreen(false);
      ScreenManager.instance.setScreen(new MainScreen(), true);
    } else {
      if (this.fpsLabel != null) {
        fpsText.setLength(0);
        // Shifting right by 10 divides the reported value by 1024 to match the kb suffix; for
        // example, 5242880 shows as 5120kb.
        fpsText.append("FPS: ").append(com.badlogic.gdx.g.b.f()).append("       ")
            .append(com.badlogic.gdx.g.a.c() >> 10).append("kb");
        this.fpsLabel.a(fpsText.toString());
      }

      // The shake sits outside the dialog check, so it keeps stepping while a dialog is up.
      if (this.shaking) {
        this.updateShake();
      }

      // While either dialog's i() is true nothing below runs, so waves, enemies, the clock and
      // music updates stand still.
      if ((this.reviveDialog == null || !this.reviveDialog.i())
          && (this.pauseDialog == null || !this.pauseDialog.i())) {
        if (this.bossArriving) {
          // Runs once per end sequence: stageEnded latches, and actionBoard must first finish the
          // delay queued by whichever code set bossArriving.
          if (!this.stageEnded && this.actionBoard.c().b == 0) {
            this.stageEnded = true;
            if (this.playerActor != null && this.playerActor.isDead()) {
              // A dead player gets the revive offer when a dialog exists; without one, the boss
              // power info is reset and the run fails at once.
              if (this.reviveDialog != null) {
                this.reviveDialog.playEntry();
              } else {
                if (this.bossWave != null) {
                  this.bossWave.resetPowerInfos();
                }

                this.submitResult(false);
              }
            } else if (this.bossWave != null && this.bossWave.isDead()) {
              // After a boss win, builds an action from the plane's j(), 1000.0F and 1.0F and
              // chains ResumeCallback after it on the plane.
              com.badlogic.gdx.e.a.a.g flyOut = com.badlogic.gdx.e.a.a.a.a(this.playerActor.j(), 1000.0F, 1.0F);
              CallbackAction eventAction = new CallbackAction(new ResumeCallback(this));
              this.playerActor.a(com.badlogic.gdx.e.a.a.a.a(flyOut, eventAction));
            }
          }

          this.updateButtons();
        } else if (this.entering) {
          this.updateEntrance();
        } else {
          if (!this.bgEffectNormal.i()) {
            this.bgEffectNormal.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(),
                com.badlogic.gdx.e.a.a.a.d(1.0F, 2.0F)));
          }

          if (this.playerActor != null && !this.bossArriving) {
            this.playerActor.updateState();
            if (this.playerActor.bombActive) {
              this.bgEffectBullet.a_(true);
            } else {
              this.bgEffectBullet.a_(false);
            }

            // In autoFire mode, each successful tryCollect adds 1 to the score label, provided the
            // label's i() is true.
            if (this.autoFire && this.playerDataCounter.tryCollect((Collidable) this.playerActor) && this.scoreLabel.i()) {
              this.scoreLabel.setValue(this.scoreLabel.getValue() + 1);
            }

            if (this.playerActor.isDead()) {
              // beginRevive has run: the plane restarts with 5 health, protection and the revive
              // effect instead of ending the run.
              if (this.reviving) {
                this.playerActor.restart();
                this.reviving = false;
                this.playerActor.setHealth(5);
                this.playerActor.startProtection();
                this.playerActor.playReviveEffect();
              } else {
                // No revive is pending, so the end sequence starts with a 2.0F delay; the
                // bossArriving branch then finds the player dead.
                this.bossArriving = true;
                this.actionBoard.a(com.badlogic.gdx.e.a.a.a.c(2.0F));
              }
            }

            this.updateButtons();
          }

          if (this.enemyController != null) {
            this.enemyController.updateAll();
          }

          // tickCooldown runs on every frame, and spawnWave follows only when it returns true and
          // all of that manager's enemies are dead.
          if (this.comboManager != null && this.comboManager.tickCooldown() && this.comboManager.isAllDead()) {
            this.comboManager.spawnWave();
          }

          if (this.bossWave != null) {
            // Layer 4, set by goToBoss, starts the intro once: bossFadeIn plays action 2,
            // bossIntroActor queues PlaySoundCallback and a 3.0F action, and the layer moves to 1.
            if (this.bossWave.getLayer() == 4) {
              this.bossFadeIn.playAction(2);
              this.bossIntroActor.a(com.badlogic.gdx.e.a.a.a.a(1,
                  com.badlogic.gdx.e.a.a.a.a(new CallbackAction(new PlaySoundCallback(this)),
                      com.badlogic.gdx.e.a.a.a.c(3.0F))));
              this.bossWave.setLayer(1);
            }

            // In layer 1 the boss only updates once bossFadeIn has no queued actions left. The
            // first such frame starts bossMusic, because goToBoss nulled currentMusic.
            if (this.bossWave.getLayer() == 1) {
              this.bossIntroActor.a(com.badlogic.gdx.g.b.e());
              if (this.bossFadeIn.c().b == 0) {
                this.bossWave.updateState();
                if (currentMusic == null) {
                  currentMusic = bossMusic;
                  this.audioManager.playTrack(currentMusic, 0.5F, 0.01F);
                }
              }
            } else if (!this.bossWave.isDead()) {
              this.bossWave.updateState();
            }
          }

          if (this.audioManager != null && !this.paused) {
            this.audioManager.update();
          }

          this.updateTimer();
          if (this.bgEffectGroup.c().b > 0) {
            this.bgEffectGroup.a(com.badlogic.gdx.g.b.e());
          } else {
            this.updateWave();
          }
        }
      }
    }
  }

  public void setStageType(int type) {
    this.stageType = type;
  }

  /**
   * Tears down in this order: level data, background scene, HUD actors, player, each manager, the
   * static instance, sounds and bullet data, then the base stage. Every manager field is used
   * without a null check, so initStage must have completed. Afterwards GamingStage.instance is
   * null.
   */
  @Override
  public void dispose() {
    System.out.println("GamingStage.destroy");
    LevelManager.instance.release(true);
    this.playerLayer.release(true);
    this.playerLayer = null;
    this.disposeActors();
    this.playerActor.release(true);
    this.playerActor.a();
    this.playerActor = null;
    this.enemyController.release(true);
    this.enemyController = null;
    this.bulletSpawner.release(true);
    this.bulletSpawner = null;
    this.explosionSpawner.release(true);
    this.explosionSpawner = null;
    this.levelController.release(true);
    this.levelController = null;
    this.dropSpawner.release(true);
    this.dropSpawner = null;
    this.backgroundActorProp.release(true);
    this.backgroundActorProp = null;
    this.effectHolder.release(true);
    this.effectHolder = null;
    this.bgManager.release(true);
    this.bgManager = null;
    this.hudManager.release(true);
    this.hudManager = null;
    this.bossLoader.release(true);
    this.bossLoader = null;
    this.comboManager.release(true);
    this.comboManager = null;
    instance = null;
    this.score = 0;
    this.bossWave = null;
    this.releaseSounds();
    BulletData.instance.release(true);
    super.dispose();
  }

  /**
   * Adds to the score label only when its i() is true; otherwise the points are dropped. The score
   * field is not touched.
   */
  public void addScore(int score) {
    if (this.scoreLabel.i()) {
      this.scoreLabel.setValue(this.scoreLabel.getValue() + score);
    }

  }

  /**
   * Marks the stage unpaused, resumes FrameAnimator, builds a new com.badlogic.gdx.o holding
   * hudStage, this object and a com.badlogic.gdx.d.a around playerActor, in that order, and passes
   * it to com.badlogic.gdx.g.d.a.
   */
  @Override
  public void show() {
    this.paused = false;
    FrameAnimator.instance.resume();
    com.badlogic.gdx.o multiplexer = new com.badlogic.gdx.o();
    multiplexer.a(this.hudStage);
    multiplexer.a(this);
    multiplexer.a(new com.badlogic.gdx.d.a(this.playerActor));
    com.badlogic.gdx.g.d.a(multiplexer);
    touchState = -1;
    // Returning from state 3 reloads every stock count from GameState.slotLimits using the same
    // mapping as resetSkillButtons.
    if (this.getGame().getPreviousState() == 3) {
      this.hpSkillButton.setCount(-1);
      this.hpSkillButton.setCount(GameState.slotLimits[0]);
      this.energySkillButton.setCount(-1);
      switch (this.stageType) {
      case 0:
        this.energySkillButton.setCount(GameState.slotLimits[1]);
        break;
      case 1:
        this.energySkillButton.setCount(GameState.slotLimits[2]);
        break;
      case 2:
        this.energySkillButton.setCount(GameState.slotLimits[3]);
        break;
      case 3:
        this.energySkillButton.setCount(GameState.slotLimits[4]);
        break;
      case 4:
        this.energySkillButton.setCount(GameState.slotLimits[5]);
        break;
      default:
        break;
      }

      this.shieldSkillButton.setCount(-1);
      this.shieldSkillButton.setCount(GameState.slotLimits[6]);
    }

    // A revive offer that is still up on return gets its countdown reset.
    if (this.reviveDialog != null && this.reviveDialog.i()) {
      this.reviveDialog.resetCountdown();
    }

  }

  /**
   * Stores the combo and shows hitEffect. A count of 0 hides both the combo label and hitEffect
   * and gives the label the action built from graphics.b.b, the same kind of action
   * updateComboAnimation applies at its milestones.
   */
  public void setComboCount(int count) {
    this.comboCount = count;
    this.hitEffect.a_(true);
    if (this.comboCount == 0) {
      this.smallCoinHud.a_(false);
      this.hitEffect.a_(false);
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.b));
    }
  }

  /**
   * Sets paused, which update() checks before calling audioManager.update(), and pauses the shared
   * FrameAnimator.
   */
  @Override
  public void pause() {
    this.paused = true;
    FrameAnimator.instance.pause();
  }

  /**
   * Plays gameCoinSound at 0.5F and adds diff only when the coin label's i() is true; otherwise
   * neither happens.
   */
  public void addCoin(int diff) {
    if (this.coinLabel.i()) {
      Highlighter.instance.highlight(gameCoinSound, 0.5F);
      this.coinLabel.setValue(this.coinLabel.getValue() + diff);
    }

  }

  /**
   * Null-checked because releaseSounds clears audioManager; resume() below follows the same rule.
   */
  @Override
  public void hide() {
    if (this.audioManager != null) {
      this.audioManager.pause();
    }

  }

  /**
   * The argument is not read. Energy stock follows the same stage-type rule as show(): types 0 to
   * 4 read slotLimits[type + 1], hp reads [0] and shield reads [6]. Other types leave the energy
   * count at -1.
   */
  public void resetSkillButtons(int countDecreaseFlag) {
    this.hpSkillButton.setCount(-1);
    this.hpSkillButton.setCount(GameState.slotLimits[0]);
    this.energySkillButton.setCount(-1);
    switch (this.stageType) {
    case 0:
      this.energySkillButton.setCount(GameState.slotLimits[1]);
      break;
    case 1:
      this.energySkillButton.setCount(GameState.slotLimits[2]);
      break;
    case 2:
      this.energySkillButton.setCount(GameState.slotLimits[3]);
      break;
    case 3:
      this.energySkillButton.setCount(GameState.slotLimits[4]);
      break;
    case 4:
      this.energySkillButton.setCount(GameState.slotLimits[5]);
      break;
    default:
      break;
    }

    this.shieldSkillButton.setCount(-1);
    this.shieldSkillButton.setCount(GameState.slotLimits[6]);
  }

  @Override
  public void resume() {
    if (this.audioManager != null) {
      this.audioManager.resume();
    }

  }

  @Override
  public void onResize() {
  }

  /**
   * Rewinds the session for another attempt without rebuilding it: HUD effects, counters, labels,
   * combo, waves, bullets, player, camera entrance, enemies, boss, bonuses and music all return to
   * their starting state. initCamera runs again, so the entrance replays and touches are ignored
   * until it ends.
   */
  public void resetGame() {
    this.backgroundActorProp.freeAll();
    this.lowHpEffect.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
    this.bgEffectNormal.a_(false);
    this.bgEffectNormal.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
    this.bgEffectBullet.a_(false);
    this.lowHpFadeIn.reset();
    this.killCount = 0;
    this.timeAccumulator = 0.0F;
    this.elapsedSeconds = 0;
    this.canBack = true;
    this.canFire = true;
    if (this.scoreLabel.i()) {
      this.scoreLabel.setValue(0);
    }

    if (this.coinLabel.i()) {
      this.coinLabel.setValue(0);
    }

    this.setComboCount(0);
    this.waveIndex = 0;
    HomingBulletManager.instance.clearAll();
    PlayerBulletManager.instance.clearAll();
    this.reviving = false;
    this.playerActor.restart();
    this.playerActor.setCapacity(0);
    this.playerActor.setHome(Dimens.centerX, 150.0F);
    this.energySkillButton.reset();
    if (this.hpSkillButton != null) {
      this.hpSkillButton.hideOverlay();
    }

    this.initCamera();
    this.stageEnded = false;
    this.bossArriving = false;
    // The boss is passed false through a_ and dropped, and waveIndex is already 0, so updateWave
    // starts again from the first wave.
    EnemyManager.instance.removeAll();
    if (this.bossWave != null) {
      this.bossWave.a_(false);
      this.bossWave = null;
    }

    this.bgManager.disposeBonuses();
    // Any running track is stopped before gameMusic restarts.
    if (currentMusic != null) {
      this.audioManager.stop();
      currentMusic = null;
    }

    currentMusic = gameMusic;
    this.audioManager.playTrack(currentMusic, 0.6F, 1.0F);
  }

  /**
   * Order matters here: managers first, then sounds (resetStage needs audioManager), the
   * background, the effect actors, the managers and the player in stage order, then initHud (needs
   * playerActor), resetStage, and initCamera (needs the plane's position).
   */
  public void initStage() {
    this.stageEnded = false;
    com.badlogic.gdx.e.a.j stage = this.getStage();
    // The results of these two getInstance calls are not stored here; dispose later releases
    // LevelManager.instance.
    LevelManager.getInstance();
    PlaneConfigs.getInstance();
    this.bulletSpawner = HomingBulletManager.getInstance();
    this.explosionSpawner = PlayerBulletManager.getInstance();
    this.levelController = EntityPool.getInstance();
    this.dropSpawner = CoinEffectManager.create();
    this.backgroundActorProp = PropManager.getInstance(24, 30);
    this.effectHolder = PowerManager.getInstance();
    this.bossLoader = BossManager.getInstance();
    this.enemyController = EnemyManager.getInstance();
    this.bgManager = BonusManager.getInstance();
    this.hudManager = HudManager.create();
    this.comboManager = com.game.plane.client.entity2.enemy.ai.EnemyManager.getInstance();
    this.bgLayer = new HideableActor(this.levelController);
    this.playerDataCounter = new CoinSpawner();
    this.loadSounds();
    this.initBackground();
    this.bgEffectNormal = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("bgEffectNormal"));
    this.bgEffectNormal.a_(false);
    this.bgEffectNormal.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
    stage.a(this.bgEffectNormal);
    this.bgEffectBullet = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("bgEffectBullet"));
    this.bgEffectBullet.a_(false);
    stage.a(this.bgEffectBullet);
    // bgEffectPinkSkill is only created for stage type 4 and stays null for every other type.
    if (this.stageType == 4) {
      this.bgEffectPinkSkill = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("bgEffectPinkSkill"));
      this.bgEffectPinkSkill.a_(false);
      stage.a(this.bgEffectPinkSkill);
    }

    this.bgEffectHpReply = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("bgEffectHpReply"));
    this.bgEffectHpReply.a_(false);
    stage.a(this.bgEffectHpReply);
    stage.a(this.bossLoader);
    stage.a(this.enemyController);
    stage.a(this.comboManager);
    stage.a(this.effectHolder);
    stage.a(this.bulletSpawner);
    // The player goes into the stage after bulletSpawner and before bgManager, which fixes its
    // place among the game actors.
    this.initHudActors();
    stage.a(this.bgManager);
    stage.a(this.explosionSpawner);
    stage.a(this.dropSpawner);
    stage.a(this.backgroundActorProp);
    stage.a(this.playerDataCounter);
    stage.a(this.levelController);
    stage.a(this.hudManager);
    stage.a(this.bgLayer);
    this.initHud();
    this.resetStage();
    this.initCamera();
  }

  /**
   * Builds every HUD actor on hudStage; hudBatch and hudStage are only created when hudStage is
   * still null.
   */
  protected void initHud() {
    if (this.hudStage == null) {
      this.hudBatch = new com.badlogic.gdx.graphics.g2d.z(100);
      this.hudStage = new com.badlogic.gdx.e.a.j(Dimens.width, Dimens.height, true,
          this.hudBatch);
    }

    this.lowHpEffect = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("bgLowHp"));
    this.lowHpEffect.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
    this.hudStage.a(this.lowHpEffect);
    this.userHpBar = new HealthBar(AssetLoader.getRegion("gameUserHp"));
    this.userHpBar.setMaxValue(this.playerActor.getMaxHealth());
    this.userHpBar.setValue(this.userHpBar.getMaxValue());
    float padding = 2.0F;
    // y starts at Dimens.height minus userHpBar.m() minus 2, and each icon below moves it down by
    // its own m() plus 5. With a height of 800 and m() values of 20 and 24, the bar sits at 778
    // and the score icon at 749.
    float y = Dimens.height - this.userHpBar.m() - padding;
    this.userHpBar.c(y);
    this.hudStage.a(this.userHpBar);
    float paddingx = 2.0F;
    this.scoreIcon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameScoreIcon"));
    y -= this.scoreIcon.m() + 5.0F;
    this.scoreIcon.c(paddingx, y);
    this.hudStage.a(this.scoreIcon);
    this.scoreLabel = new NumberLabel(0, "numSmallScore", 15, 18);
    this.scoreLabel.setAlign(0);
    this.scoreLabel.c(30.0F, 4.0F + y);
    this.hudStage.a(this.scoreLabel);
    this.coinIcon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameCoinIcon"));
    this.coinIcon.f(this.coinIcon.l() * 0.5F, this.coinIcon.m() * 0.5F);
    y -= this.coinIcon.m() + 5.0F;
    this.coinIcon.c(paddingx, y);
    this.hudStage.a(this.coinIcon);
    this.coinLabel = new NumberLabel(0, "numSmallCoin", 15, 18);
    this.coinLabel.setAlign(0);
    this.coinLabel.c(30.0F, y + 2.0F);
    this.hudStage.a(this.coinLabel);
    this.smallCoinHud = new ValueLabel("smllCoin", 3);
    this.smallCoinHud.b((float) (Dimens.width - 30));
    this.smallCoinHud.c(Dimens.comboY);
    this.smallCoinHud.setAlign(1);
    this.smallCoinHud.setPadded(false);
    this.hudStage.a(this.smallCoinHud);
    this.hitEffect = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameHit"));
    // hitEffect sits 10 in from the right edge, its own m() plus 5 below the combo label's k().
    this.hitEffect.b(Dimens.width - this.hitEffect.l() - 10.0F);
    this.hitEffect.c(this.smallCoinHud.k() - this.hitEffect.m() - 5.0F);
    this.hitEffect.f(this.hitEffect.l() * 0.5F, this.hitEffect.m() * 0.5F);
    this.hudStage.a(this.hitEffect);
    this.setComboCount(0);
    this.pauseButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameBtnPause"));
    this.pauseButton.b(Dimens.width - this.pauseButton.l() - 5.0F);
    // The pause button sits at the right edge, 5 in from it, its own m() plus 5 below the health
    // bar's k().
    this.pauseButton.c(this.userHpBar.k() - this.pauseButton.m() - 5.0F);
    this.pauseButton.f(this.pauseButton.l() * 0.5F, this.pauseButton.m() * 0.5F);
    this.hudStage.a(this.pauseButton);
    // The injure animations exist only when flagBytes[2] is 1. showInjureEffect and updateButtons
    // null-check them.
    if (GameState.flagBytes[2] == 1) {
      this.injureEffectAnim = new Projectile(0.033333335F, "injureEffect", 2);
      this.injureEffectAnim.a_(false);
      this.injureEffectAnim.setLoopLimit(0);
      this.hudStage.a(this.injureEffectAnim);
      this.injureAnim = new Projectile(0.1F, "injure", 2);
      this.injureAnim.a_(false);
      this.injureAnim.setLoopLimit(0);
      this.hudStage.a(this.injureAnim);
    }

    this.enemyBloodFrame = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameEnemyBloodFrame"));
    this.enemyBloodFrame.a_(false);
    this.hudStage.a(this.enemyBloodFrame);
    this.enemyBloodValue = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameEnemyBloodValue"));
    this.enemyBloodValue.a_(false);
    this.hudStage.a(this.enemyBloodValue);
    // The plane receives the two enemy blood actors, both passed false through a_ just above.
    this.playerActor.setHpBars(this.enemyBloodFrame, this.enemyBloodValue);
    this.actionBoard = new b_2();
    this.hudStage.a(this.actionBoard);
    int skillId = this.playerActor.getFrameIndex();
    // The hp button sits at (5, 5) with its stock from slotLimits[0]; HpSkillListener gets this
    // stage.
    this.hpSkillButton = new ConsumeButton(true, "gameBtnHp", 2, "aniHp", 4, "aniHpUse", 6);
    this.hpSkillButton.setCount(GameState.slotLimits[0]);
    this.hpSkillButton.c(5.0F, 5.0F);
    this.hudStage.a(this.hpSkillButton);
    this.hpSkillButton.b(new HpSkillListener(this));
    this.shieldSkillButton = new StackButton(true, "gameBtnWudi", 6, "aniWd", 4, "aniWdUse", 6);
    // The shield button sits 110 above the hp button's k(), with its stock from slotLimits[6].
    this.shieldSkillButton.c(5.0F, this.hpSkillButton.k() + 110.0F);
    this.shieldSkillButton.setCount(GameState.slotLimits[6]);
    this.hudStage.a(this.shieldSkillButton);
    this.shieldSkillButton.b(new ItemUseClickListener(this));
    // The energy button's third argument is the plane's energyCd, and its region name ends with
    // the stage type.
    int playerUseKey = this.playerActor.energyCd;
    this.energySkillButton = new TimedButton(false, "gameBtnPower" + this.getStageType(), playerUseKey,
        "aniEnergy", 4, "aniEnergyUse", 6);
    this.energySkillButton.c(Dimens.width - this.energySkillButton.l() - 5.0F, 5.0F);
    // In introEnabled mode 3 the energy button starts with 0 stock; otherwise the stage-type
    // mapping used by resetSkillButtons applies.
    if (MainScreen.introEnabled == 3) {
      this.energySkillButton.setCount(0);
    } else {
      switch (this.stageType) {
      case 0:
        this.energySkillButton.setCount(GameState.slotLimits[1]);
        break;
      case 1:
        this.energySkillButton.setCount(GameState.slotLimits[2]);
        break;
      case 2:
        this.energySkillButton.setCount(GameState.slotLimits[3]);
        break;
      case 3:
        this.energySkillButton.setCount(GameState.slotLimits[4]);
        break;
      case 4:
        this.energySkillButton.setCount(GameState.slotLimits[5]);
        break;
      default:
        break;
      }
    }

    this.hudStage.a(this.energySkillButton);
    this.energySkillButton.b(new WeaponUseClickListener(this));
    // A frame index of 0 creates no bomb button, which is why updateButtons and disposeActors
    // check bombSkillButton for null.
    if (skillId != 0) {
      this.bombSkillButton = new SkillButton(false, "gameBtnSkill" + skillId, 20, null, 0, null, 0);
      this.bombSkillButton.c(Dimens.width - this.bombSkillButton.l() - 5.0F,
          this.energySkillButton.k() + 110.0F);
      this.bombSkillButton.setSkill(this.playerActor);
      this.hudStage.a(this.bombSkillButton);
      this.bombSkillButton.b(new SkillUseClickListener(this));
    }

    com.badlogic.gdx.e.a.b.a gameBg0 = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("black0"));
    gameBg0.c(Dimens.height);
    this.hudStage.a(gameBg0);
    com.badlogic.gdx.e.a.b.a gameBg1 = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("black1"));
    gameBg1.b(Dimens.width);
    this.hudStage.a(gameBg1);
    // The boss picture is the infiniteBoss region for pendingLevel, paired with gameBossFadeIn
    // inside bossFadeIn, which update() plays as action 2 when the boss arrives.
    com.badlogic.gdx.e.a.b.a boss = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("infiniteBoss"
        + LevelSelectScreen.pendingLevel));
    this.bossFadeIn = new CenteredActor(new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameBossFadeIn")), boss);
    boss.c(boss.j(), 20.0F);
    this.hudStage.a(this.bossFadeIn);
    this.lowHpFadeIn = new ActionActor(new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("gameLowHpFadeIn")));
    this.hudStage.a(this.lowHpFadeIn);
    if (GameConfig.debugMode) {
      this.initBonusMenu();
    }

    // The dialogs exist only in introEnabled mode 1; in other modes a dead player ends the run
    // straight away.
    if (MainScreen.introEnabled == 1) {
      this.reviveDialog = new ReliveDialog(this);
      this.hudStage.a(this.reviveDialog);
      this.pauseDialog = new PropBuyDialog(this);
      this.hudStage.a(this.pauseDialog);
    }

    // Mode 4 sets every button's stock to 3, each set to 0 first.
    if (MainScreen.introEnabled == 4) {
      this.hpSkillButton.setCount(0);
      this.hpSkillButton.setCount(3);
      this.shieldSkillButton.setCount(0);
      this.shieldSkillButton.setCount(3);
      this.energySkillButton.setCount(0);
      this.energySkillButton.setCount(3);
    }

  }

  /**
   * Needs pauseButton from initHud, which is why the constructor calls this after initStage.
   */
  public void bindPauseButton() {
    this.pauseButton.b(new ScaleButtonListener(this));
  }

  public void addKill() {
    ++this.killCount;
  }

  /**
   * Called on each frame of the normal step and again during the end sequence.
   */
  protected void updateButtons() {
    if (this.hpSkillButton != null) {
      // Below 5 health the hp button shows its overlay and the low-health warning plays once; at 5
      // or more the flag clears, so the next drop warns again.
      if (this.playerActor.getHealth() < 5) {
        this.hpSkillButton.showOverlay();
        if (!this.lowHpWarned) {
          this.lowHpFadeIn.playAction(0);
          this.lowHpWarned = true;
          this.lowHpEffect.a(com.badlogic.gdx.e.a.a.a.d(1.0F, 1.0F));
        }
      } else {
        this.lowHpWarned = false;
        this.lowHpEffect.a(com.badlogic.gdx.e.a.a.a.d(0.0F, 1.0F));
      }

      this.hpSkillButton.update();
    }

    this.energySkillButton.update();
    if (this.shieldSkillButton != null) {
      this.shieldSkillButton.update();
    }

    if (this.bombSkillButton != null) {
      this.bombSkillButton.update();
    }

    // Finished injure animations are hidden, so showInjureEffect can reset and show them on the
    // next hit.
    if (this.injureAnim != null && this.injureAnim.i() && this.injureAnim.isFinished()) {
      this.injureAnim.a_(false);
    }

    if (this.injureEffectAnim != null && this.injureEffectAnim.i() && this.injureEffectAnim.isFinished()) {
      this.injureEffectAnim.a_(false);
    }

  }

  /**
   * Prepares a revive for the next update(): reviving makes the dead player restart with 5 health,
   * clearing stageEnded and bossArriving lets the normal step run again, and clearing canFire
   * lowers the next result multiplier by 1.
   */
  public void beginRevive() {
    this.reviving = true;
    this.stageEnded = false;
    this.bossArriving = false;
    this.hpSkillButton.hideOverlay();
    this.canFire = false;
    this.lowHpEffect.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
  }

  public int getStageType() {
    return this.stageType;
  }

  /**
   * The milestones use exact equality, so each of 30, 50, 80, 100, 150 and 200 applies its action
   * once as the count reaches it, for example on the step from 29 to 30. Past 200 nothing new is
   * applied until setComboCount(0).
   */
  public void updateComboAnimation() {
    ++this.comboCount;
    this.smallCoinHud.setValue(this.comboCount);
    this.smallCoinHud.a_(true);
    this.hitEffect.a_(true);
    this.hitEffect.d();
    this.hitEffect.a(com.badlogic.gdx.e.a.a.a.b(0.5F, 0.5F));
    this.hitEffect.a(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.3F, com.badlogic.gdx.math.b.F));
    if (this.comboCount == 30) {
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.e));
    } else if (this.comboCount == 50) {
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.l));
    } else if (this.comboCount == 80) {
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.k));
    } else if (this.comboCount == 100) {
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.j));
    } else if (this.comboCount == 150) {
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.g));
    } else if (this.comboCount == 200) {
      this.smallCoinHud.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.d));
    }

  }

  /**
   * Stops and clears the wave music so update() can start bossMusic when the intro ends, calls
   * onInit on the player bullet manager, spawns the boss for bossIndex above the screen and sets
   * layer 4 to start the intro.
   */
  protected void goToBoss() {
    if (currentMusic != null) {
      this.audioManager.stop();
      currentMusic = null;
    }

    PlayerBulletManager.instance.onInit();
    this.bossWave = this.bossLoader.spawnBoss(Dimens.centerX, Dimens.height + 512, this.bossIndex);
    this.bossWave.setLayer(4);
  }

  /**
   * Spawns the pattern for waveIndex and then advances it, so the value updateWave compares
   * against levelCount is the number of waves already spawned.
   */
  public void spawnNextWave() {
    PlayerBulletManager.instance.onInit();
    BulletPatterns.spawnLevel(this.waveIndex);
    ++this.waveIndex;
    int waveCount = BulletPatterns.levelCount;
  }

  /**
   * Does nothing for an animation that initHud didn't create, which happens when flagBytes[2] is
   * not 1.
   */
  public void showInjureEffect() {
    if (this.injureAnim != null) {
      this.injureAnim.reset();
      this.injureAnim.a_(true);
    }

    if (this.injureEffectAnim != null) {
      this.injureEffectAnim.reset();
      this.injureEffectAnim.a_(true);
    }

  }

  /**
   * Restarts from step 0 even when a shake is already running.
   */
  public void startShake() {
    this.shaking = true;
    this.shakeIndex = 0;
  }

  /**
   * Called on each update() while entering: adds 0.00625 to camera.o, passes cameraShiftY to
   * camera.a.b and holds the plane. At 1.0 or above it clamps camera.o to 1.0, restores
   * cameraOrigin and lets the plane update; the >= test and the clamp absorb float rounding over
   * the 80 steps.
   */
  public void updateEntrance() {
    this.camera.o = (float) (this.camera.o + 0.00625);
    this.camera.a.b(0.0F, this.cameraShiftY, 0.0F);
    this.playerActor.updating = false;
    if (this.camera.o >= 1.0F) {
      this.entering = false;
      this.camera.o = 1.0F;
      this.camera.a.a(this.cameraOrigin);
      this.playerActor.updating = true;
    }

  }

  /**
   * Debug controls, built only when GameConfig.debugMode is set. Two counters start at
   * GameConfig.maxEnemies and GameConfig.lives, and each has a pair of arrow actors whose
   * listeners get the counter label. Several toggle and action buttons sit along the left and
   * right edges.
   */
  public void initBonusMenu() {
    ValueLabel selectedNumber = new ValueLabel("coin", 10);
    selectedNumber.setAlign(2);
    selectedNumber.c(Dimens.centerX, Dimens.height - 20);
    selectedNumber.setValue(GameConfig.maxEnemies);
    selectedNumber.j(0.5F);
    this.hudStage.a(selectedNumber);
    com.badlogic.gdx.e.a.b.a left = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("selectArrowLeft0"));
    left.c(Dimens.left, selectedNumber.k() - 20.0F);
    left.j(0.6F);
    this.hudStage.a(left);
    left.b(new CoinDecreaseListener(this, selectedNumber));
    com.badlogic.gdx.e.a.b.a right = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("selectArrowRight0"));
    right.c(Dimens.right - 50, selectedNumber.k() - 20.0F);
    right.j(0.6F);
    this.hudStage.a(right);
    right.b(new CoinIncreaseListener(this, selectedNumber));
    ValueLabel livesNumber = new ValueLabel("coin", 10);
    livesNumber.setAlign(2);
    livesNumber.c(20.0F, Dimens.centerY);
    livesNumber.setValue(GameConfig.lives);
    livesNumber.j(0.5F);
    this.hudStage.a(livesNumber);
    com.badlogic.gdx.e.a.b.a bottomArrow = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("arrowDown"));
    bottomArrow.c(0.0F, Dimens.centerY - 50);
    this.hudStage.a(bottomArrow);
    bottomArrow.b(new LivesDownListener(this, livesNumber));
    com.badlogic.gdx.e.a.b.a topArrow = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("arrowUp"));
    topArrow.c(0.0F, Dimens.centerY + 50);
    this.hudStage.a(topArrow);
    topArrow.b(new LivesUpListener(this, livesNumber));
    // Each selected and unselected image pair shares one spot. The selected image starts passed
    // false through a_ and is added after the unselected one, and both listeners receive the
    // selected actor.
    com.badlogic.gdx.e.a.b.a selectedArmor = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnSelected"));
    selectedArmor.c(4.0F, 60.0F);
    selectedArmor.a_(false);
    selectedArmor.j(0.6F);
    selectedArmor.b(new CheatOffListener(this, selectedArmor));
    com.badlogic.gdx.e.a.b.a unselectedArmor = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnNoSelected"));
    unselectedArmor.c(4.0F, 60.0F);
    unselectedArmor.j(0.6F);
    unselectedArmor.b(new CheatOnListener(this, selectedArmor));
    this.hudStage.a(unselectedArmor);
    this.hudStage.a(selectedArmor);
    com.badlogic.gdx.e.a.b.a selectedShopButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnNoSelected"));
    selectedShopButton.c(Dimens.width - selectedShopButton.l(), 60.0F);
    selectedShopButton.j(0.6F);
    selectedShopButton.b(new ClearListener(this));
    com.badlogic.gdx.e.a.b.a unselectedHelpButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnNoSelected"));
    unselectedHelpButton.c(Dimens.width - unselectedHelpButton.l(), 120.0F);
    unselectedHelpButton.j(0.6F);
    unselectedHelpButton.b(new HealListener(this));
    this.hudStage.a(selectedShopButton);
    this.hudStage.a(unselectedHelpButton);
    com.badlogic.gdx.e.a.b.a selectedHelpButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnSelected"));
    // The right-hand column steps up by 60 from y 60 to 300, with every x taken as Dimens.width
    // minus unselectedHelpButton.l().
    selectedHelpButton.c(Dimens.width - unselectedHelpButton.l(), 180.0F);
    selectedHelpButton.j(0.6F);
    selectedHelpButton.a_(false);
    selectedHelpButton.b(new SkipBossOffListener(this, selectedHelpButton));
    com.badlogic.gdx.e.a.b.a unselectedConfirmButton = new com.badlogic.gdx.e.a.b.a(
        AssetLoader.getRegion("btnNoSelected"));
    unselectedConfirmButton.c(Dimens.width - unselectedHelpButton.l(), 180.0F);
    unselectedConfirmButton.j(0.6F);
    unselectedConfirmButton.b(new ConfirmClickListener(this, selectedHelpButton));
    this.hudStage.a(unselectedConfirmButton);
    this.hudStage.a(selectedHelpButton);
    com.badlogic.gdx.e.a.b.a selectedConfirmButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnSelected"));
    selectedConfirmButton.c(Dimens.width - unselectedHelpButton.l(), 240.0F);
    selectedConfirmButton.j(0.6F);
    selectedConfirmButton.b(new SkillClickListener(this));
    this.hudStage.a(selectedConfirmButton);
    com.badlogic.gdx.e.a.b.a selectedSkillButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnSelected"));
    selectedSkillButton.c(Dimens.width - unselectedHelpButton.l(), 300.0F);
    selectedSkillButton.j(0.6F);
    selectedSkillButton.b(new MenuClickListener(this));
    this.hudStage.a(selectedSkillButton);
    com.badlogic.gdx.e.a.b.a selectedMenuButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnSelected"));
    selectedMenuButton.c(200.0F, 10.0F);
    selectedMenuButton.j(0.6F);
    selectedMenuButton.b(new ToggleClickListener(this));
    this.hudStage.a(selectedMenuButton);
  }
}
