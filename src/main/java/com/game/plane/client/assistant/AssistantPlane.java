/*
 * Base for the player's escort planes. The constructor picks a config entry by sort, sets the
 * texture and loads emitters, and a subclass then calls setPhase to choose a behaviour. Phase 0
 * builds a ring of points around (0, 0) and, whenever c().b is zero, queues a move to a point
 * roughly across the ring. Any other phase swings the plane around a base taken from the player's
 * j() and k() and checks player bullets against it. Each frame, a(delta) runs the inherited update
 * and then updateBehavior, which spawns an explosion and calls a_(false) once the player is dead.
 */
package com.game.plane.client.assistant;

import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.sprite.Aircraft;
import com.a.a.a.bullet.BulletEmitter;
import com.a.a.a.bullet.PlayerBulletManager;
import com.game.animation.Highlighter;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.gameover.GamingStage;

/**
 * 所有僚机飞机的基类
 */
public abstract class AssistantPlane extends Aircraft {

    /**
     * Package-private, so subclasses in other packages reach it only through getPlayer(). It is
     * read on every frame, which is why the constructor sets it first.
     */
    PlayerPlane player;

    /**
     * 相位
     */
    protected int phase;

    /**
     * 绕圈点列
     */
    private ag[] orbitPoints;
    /**
     * 自己当前位置
     */
    private ag currentPoint;
    /**
     * 自己将要去的位置
     */
    private ag nextPoint;
    /**
     * 当前位置索引
     */
    private int orbitIndex = 0;
    /**
     * 周游点
     */
    private int orbitCount = 24;
    /**
     * 周游半径
     */
    private int orbitRadius = 150;

    /**
     * 摇摆点
     */
    float swayAngle = 0;
    /**
     * 摇摆速度
     */
    float swayStep = 1;
    /**
     * 振摆幅度
     */
    private int swayAmplitude = 100;
    /**
     * 摇摆极限
     */
    private int swayLimit = 60;

    //配置
    az config;

    /**
     * Order matters here. config must be assigned before loadWeapons reads mainShooter from it.
     * Because loadWeapons is called from this constructor, a subclass override runs before that
     * subclass's own constructor body and field initializers.
     */
    public AssistantPlane(PlayerPlane player, int sort) {
        setPlayer(player);
        // config is the entry a(sort) returns from the assitantPlane config, so sort also decides
        // the texture url and the weapon setup.
        config = AssetLoader.instance.getConfig("assitantPlane").a(sort);

        sprite2 = AssetLoader.instance.getTexture(config.f("url"));

        setTexture(sprite2);
        loadWeapons(sort);
    }


    private void initOrbit() {
        buildOrbitPoints();
    }


    /**
     * Fills orbitCount points spaced 360 / orbitCount apart. With the defaults that is 24 points
     * at 0, 15, ..., 345, each the pair z.c(angle) and z.d(angle) scaled by orbitRadius 150.
     */
    private void buildOrbitPoints() {
        orbitPoints = new ag[orbitCount];
        float corner = 360 / orbitCount;
        float angle = 0;
        for (int i = 0; i < orbitCount; i++) {
            float px = z.c(angle) * (orbitRadius);
            float py = z.d(angle) * (orbitRadius);

            //以战机为中心的相对坐标
            orbitPoints[i] = new ag(px, py);
            angle += corner;
        }

        // Starts at a random index and places the plane on that point at once, so the first move
        // begins from a point on the ring.
        orbitIndex = z.random(0, orbitCount - 1);

        currentPoint = orbitPoints[orbitIndex];
        c(currentPoint.g, currentPoint.h);
        nextPoint = new ag();
    }

    /**
     * 移动至下一个圆周位置
     */
    private void moveToNextOrbitPoint() {
        // Jumps half the ring (orbitCount >> 1, which is 12 of 24) plus a random offset from
        // z.random(-2, 2), then wraps into 0..orbitCount-1. For example, index 20 plus 12 plus 1
        // gives 33, which wraps to 9.
        int delta = z.random(-2, 2);
        orbitIndex += orbitCount >> 1;
        orbitIndex = delta + orbitIndex;
        //绕回去
        if (orbitIndex >= orbitCount) {
            orbitIndex -= orbitCount;
        }
        //绕过来
        if (orbitIndex < 0) {
            orbitIndex += orbitCount;
        }
        nextPoint = orbitPoints[orbitIndex];
        currentPoint = nextPoint;

        // The queued action targets the chosen point, with random float arguments from z.random so
        // successive moves differ.
        a(com.badlogic.gdx.e.a.a.a.a(
                z.random(0.4f, 0.8f),
                com.badlogic.gdx.e.a.a.a.a(nextPoint.g, nextPoint.h, z.random(0.8f, 1.2f))
        ));
    }

    /**
     * 建立碰撞区域
     */
    private void initBounds() {
        // Builds a single 40 by 40 shape, rebases its position from minus half the plane's width
        // and height, and installs the one-element list through setVertices. Only the non-zero
        // branch of setPhase calls this.
        setCapacity(1);
        af ellipse = new af(2, 2,
                40, 40);

        ellipse.a(0 - this.getHalfWidth() + ellipse.a());
        ellipse.b(0 - this.getHalfHeight() + m() - ellipse.b() - ellipse.d());

        com.badlogic.gdx.utils.a<af> polygons = new com.badlogic.gdx.utils.a<af>(1);
        polygons.a(ellipse);

        super.setVertices(polygons);
    }

    public PlayerPlane getPlayer() {
        return player;
    }

    /**
     * The base point is (0, 0) when f() is true, otherwise the player's j() and k(). The sway
     * offset is added to it, and updateVertices then moves the collision shape to match.
     */
    protected void updateSway() {
        float basePx = 0;
        float basePy = 0;

        basePx = getPlayer().j();
        float playerY = getPlayer().k();

        if (f()) {
            basePx = 0;
        } else {
            basePy = playerY;
        }

        // swayAngle moves by one per call and reverses at plus or minus swayLimit. With limit 60
        // it climbs from 0 to 60, falls to -60 over 120 calls, then climbs back.
        swayAngle += swayStep;

        //角度限制
        if (swayAngle >= swayLimit) {
            swayStep = -1;
        } else if (swayAngle <= -swayLimit) {
            swayStep = 1;
        }

        // The offset is z.c and z.d of swayAngle scaled by swayAmplitude, which is 100 by default
        // or the radius argument passed to setPhase.
        basePx += z.c(swayAngle) * swayAmplitude;
        basePy += z.d(swayAngle) * swayAmplitude;

        c(basePx, basePy);
        updateVertices();
    }

    public void updateBehavior() {
        if (getPlayer().isDead()) {
            // The explosion is placed at the player's j() and k() plus this plane's own values, a
            // random one of the small explosion sounds plays, and a_(false) is called.
            EntityPool.instance.spawn(getPlayer().j() + this.j(), getPlayer().k() + this.k(), 0);
            Highlighter.instance.highlight(GamingStage.smallExplosionSounds[z.random(4)], 1f);
            this.a_(false);
        } else {
            if (phase == 0) {
                // No further orbit move is queued until c().b is back to zero.
                if (c().b == 0) {
                    moveToNextOrbitPoint();
                }
            } else {
                // Every phase other than 0 takes this branch.
                updateSway();
                //护盾
                PlayerBulletManager.instance.collideWithShip(this);
            }

            // While player.updating is true, the emitter effects are switched off; nothing in this
            // method switches them back on.
            if (player.updating) {
                setWeaponsEnabled(false);
            }
        }
    }

    public void activate() {
        this.a_(true);
    }

    @Override
    public void a(float delta) {
        // The inherited update runs before updateBehavior, and neither runs while i() is false.
        if (i()) {
            super.a(delta);
            updateBehavior();
        }
    }

    /**
     * Phase 0 uses only orbitRadius. Other phases reuse orbitRadius as swayAmplitude and also take
     * swayLimit. Zero or negative arguments keep the current values, so ShieldPlane's setPhase(1,
     * 0, 0) keeps 100 and 60. Values are stored before initOrbit or initBounds runs, so those read
     * the new ones.
     */
    public void setPhase(int phase, int orbitRadius, int swayLimit) {
        this.phase = phase;
        if (this.phase == 0) {
            if (orbitRadius > 0) {
                this.orbitRadius = orbitRadius;
            }
            initOrbit();
        } else {
            if (orbitRadius > 0) {
                swayAmplitude = orbitRadius;
            }
            if (swayLimit > 0) {
                this.swayLimit = swayLimit;
            }
            initBounds();
        }
    }

    public void setPlayer(PlayerPlane player) {
        this.player = player;
    }

    /**
     * 贴图
     */
    public aj sprite2;

    protected void loadWeapons(int sort) {
        //主炮配置
        az ammoConfig = config.d("mainShooter");
        // Creates one emitter per mainShooter count and registers each with b() and cache. The
        // level 1 shootPos count must not exceed that number, because each position i is loaded
        // into cache.getBullet(i).
        int count = ammoConfig.g("count");
        for (int i = 0; i < count; i++) {
            BulletEmitter ammo = new BulletEmitter(this, ammoConfig);
            b(ammo);
            cache.add(ammo);
        }

        com.badlogic.gdx.utils.a<az> posList = ammoConfig.e("shootPos");
        az posConfig = Disposer.findById(posList, "lv", 1);

        count = posConfig.g("count");
        cache.resetAll();

        // Only the first count emitters are enabled with a_(true) and given a position; any extra
        // ones are left untouched.
        for (int i = 0; i < count; i++) {
            az pos = posConfig.a(i);
            BulletEmitter ammo = (BulletEmitter) cache.getBullet(i);
            ammo.a_(true);
            ammo.load(pos);
        }

        cache.activate(1, -1, true);
    }

    protected void setWeaponsEnabled(boolean enable) {
        // The null check lets this run when cache is null.
        if (cache != null) {
            cache.playEffect(enable);
        }
    }

}
