/*
 * Keeps a list of enemies and a list of their projectiles, both driven by the group's a(delta)
 * update. Each update lets every enemy shoot, drops finished enemies together with their
 * projectiles, and drops projectiles whose f() returns false. An enemy's projectiles join and
 * leave only when its visible flag is true. initLists must run before any other call, since the
 * constructor leaves both lists null.
 */
package com.game.plane.screen.enemy;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.a;
import com.talvodor.engine.game.sprite.projectile.Projectile;

/**
 * 管理敌人及其子弹的组
 */
abstract public class EnemyGroup extends e implements Disposable {
    private a<Enemy> enemies;
    private a<Projectile> bullets;

    protected EnemyGroup() {

    }

    protected void initLists() {
        enemies = new a<Enemy>();
        bullets = new a<Projectile>();
    }

    /**
     * The index advances only when the item is kept, so the element that moves into slot i after a
     * removal is still checked.
     */
    protected void removeDead() {
        int i = 0;
        while (i < enemies.b) {
            Enemy en = enemies.a(i);
            en.shoot();
            if (en.isFinished()) {
                enemies.b(i);
                // Passing visible mirrors addEnemy, so only projectiles that were added are
                // removed.
                removeEnemy(en, en.visible);
            } else ++i;
        }

        i = 0;
        while (i < bullets.b) {
            Projectile b = bullets.a(i);
            if (!b.f())
                bullets.b(i);
            else
                ++i;
        }
    }

    public a<Projectile> getBullets() {
        return bullets;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        removeDead();
    }

    public void addBullet(Projectile particle) {
        bullets.a(particle);
        b((b_2) particle);
        particle.updateHitPolygons();
        particle.reset();
    }

    public void addEnemy(Enemy enemy, boolean visible) {
        if (enemies.a(enemy, false))
            return;

        enemies.a(enemy);

        if (visible) {
            Projectile[] powers = enemy.bullets;
            for (Projectile b : powers) {
                addBullet(b);
            }
        }
    }

    public void removeBullet(Projectile bullet) {
        bullets.c(bullet, false);
        bullet.a();
    }

    /**
     * Does not touch the enemy list; only removeDead takes enemies out of it.
     */
    public void removeEnemy(Enemy enemy, boolean show) {
        if (show) {
            Projectile[] powers = enemy.bullets;
            for (Projectile bullet : powers) {
                removeBullet(bullet);
            }
        }
    }

    @Override
    public void dispose(boolean isFullDispose) {
        // enemies becomes null here, so the group cannot be updated or given enemies again until
        // initLists runs.
        Disposer.disposeAll(enemies);
        enemies = null;
        a();
        x();
    }
}
