/*
 * Lazily created singleton that loads the first entry of bossData plus the selected level index,
 * keys that boss by its id, and hands it out through spawnBoss. spawnBoss resets, positions and
 * reloads the boss's patterns before adding it. dispose clears everything and nulls instance, so
 * the next getInstance reloads for whatever level is then selected.
 */
package com.game.plane.client.boss;

import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;
import com.game.plane.client.config2.GameConfig;
import com.game.plane.client.achievement.LevelSelectScreen;

public class BossManager extends com.badlogic.gdx.e.a.e implements Disposable {
    public static BossManager instance;
    private y<Integer, Boss> bossMap;
    private a<Boss> bosses;

    private BossManager() {
        this.loadBosses();
    }

    private void loadBosses() {
        az bossConfig = AssetLoader.loadConfig("bossData" + LevelSelectScreen.selectedIndex).a(0);
        this.bossMap = new y<>();
        int id = bossConfig.g("id");
        Boss boss = new Boss(bossConfig);
        this.bossMap.a(id, boss);
        this.bosses = new a<>();
        this.bosses.a(boss);
    }

    public static BossManager getInstance() {
        if(instance == null) {
            instance = new BossManager();
        }

        return instance;
    }

    /**
     * kind must be the id read in loadBosses, the only key in bossMap. In debug mode max health is
     * overridden after reset, so health is refilled again to match it.
     */
    public Boss spawnBoss(float x, float y, int kind) {
        Boss boss = this.bossMap.a(kind);
        boss.reset();
        boss.c(x, y);
        boss.updateFlames();
        this.b(boss);
        if(GameConfig.debugMode) {
            boss.setMaxHealth(GameConfig.maxEnemies);
            boss.setHealth(boss.getMaxHealth());
        }

        return boss;
    }

    @Override
    public void dispose(boolean completely) {
        Disposer.disposeAll(this.bosses);
        this.bosses = null;
        this.a();
        this.x();
        instance = null;
    }
}
