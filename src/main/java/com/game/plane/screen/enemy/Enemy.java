/*
 * Holds the data of one enemy: its id, damage, projectile count, loop count, vertical speed, shot
 * delay and a pre-built array of projectiles. The config constructor reads these values from a
 * config node. It then replaces damage, count and loop with the values PlaneConfigs holds for the
 * enemy id, and builds every projectile around one shared collision region. EnemyGroup calls shoot
 * on each group update, and it lists the projectiles in bullets alongside its own.
 */
package com.game.plane.screen.enemy;

import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.config.PlaneConfigs;
import com.talvodor.engine.game.sprite.projectile.Projectile;

/**
 * 敌人基类
 */
public abstract class Enemy implements Shootable {
    protected int loopCount;//敌人操作文件循环次数
    private b_2 action;//敌人的运动
    protected boolean active;//是否激活
    protected int bulletCount;//子弹的数量
    private int enemyId;//敌人ID
    protected Projectile[] bullets;//子弹
    private int powerAniId;//攻击动画ID
    private float speedY;//Y轴方向上速度
    private int shootDelay;//子弹间隔时间
    protected int damage;//对玩家造成的伤害
    protected boolean visible;

    public Enemy() {
    }

    /**
     * enemyId has to be read before the PlaneConfigs lookups below, which are keyed on it.
     */
    public Enemy(az cfg) {

        enemyId = cfg.g("id");

        String powerUrl = cfg.f("powerUrl");

        int powerFrames = cfg.g("powerFrames");

        powerAniId = cfg.g("powerHitAniID");

        damage = cfg.g("damage");

        bulletCount = cfg.g("count");

        loopCount = cfg.g("loop");

        speedY = cfg.h("speedY");

        shootDelay = cfg.g("shootDelay");

        // This is float division, so perMinTimes 10 gives 0.1, and a value of 0 gives positive
        // infinity rather than an exception.
        float frameDuration = 1f / cfg.g("perMinTimes");

        // These three lookups overwrite the damage, count and loop values just read from the
        // config node.
        damage = PlaneConfigs.instance.getDamage(enemyId);
        bulletCount = PlaneConfigs.instance.getPowerCount(enemyId);
        loopCount = PlaneConfigs.instance.getPowerLoop(enemyId);

        a array = cfg.e("collideRegion");
        int size = array.b;
        a<af> region = new a<af>(size);

        for (int i = 0; i < size; i++) {
            az item = (az) array.a(i);
            region.a(Disposer.readRegion(item));
        }

        // The array length follows the PlaneConfigs count; setBulletCount later changes only the
        // field, not this array.
        bullets = new Projectile[bulletCount];

        for (int i = 0; i < bulletCount; i++) {
            bullets[i] = new Projectile(frameDuration, powerUrl, powerFrames);
            Projectile bullet = bullets[i];

            // 第一个碰撞区域左移半个子弹宽度，y 归零
            if (i == 0) {
                // Only bullet 0 reaches this branch. Every bullet receives the same region list,
                // so the shift by bullet 0's half width applies to all of them. With zero bullets
                // the region is left as read.
                af poly = region.a(0);

                float offsetX = (0 - bullet.getHalfWidth());
                poly.c += offsetX;
                poly.d = 0;
            }

            bullet.setHitPolygons(region);

            bullet.setDamage(damage);
            bullet.setNeedsUpdate(true);
            bullet.setState(2);
        }
        visible = true;
    }

    public void setSpeedY(float speedY) {
        this.speedY = speedY;
    }

    public void setBulletCount(int count) {
        this.bulletCount = count;
    }

    public void setAction(b_2 action) {
        this.action = action;
    }

    public void setBullets(Projectile[] bullets) {
        this.bullets = bullets;
    }

    public abstract void shoot();

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setEnemyId(int id) {
        this.enemyId = id;
    }

    public void setShootDelay(int shootDelay) {
        this.shootDelay = shootDelay;
    }

    /**
     * Leaves bullets null, so EnemyGroup.addEnemy, or removeEnemy with true, must not be called
     * for this enemy afterwards.
     */
    public void release() {
        for (int i = 0, len=bullets.length; i < len; i++) {
            bullets[i].dispose(true);
            bullets[i] = null;
        }
        bullets = null;
    }

    public void setPowerAniId(int id) {
        powerAniId = id;
    }

    public int getBulletCount() {
        return bulletCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public b_2 getAction() {
        return action;
    }

    public float getSpeedY() {
        return speedY;
    }

    public int getShootDelay() {
        return shootDelay;
    }

    public int getPowerAniId() {
        return powerAniId;
    }
}
