/*
 * Keeps every enemy plane in a reusable pool and hands out configured planes by enemy index.
 * getInstance creates the single instance on first use; that load reads the enemy tables and
 * pre-creates 15 inactive planes. obtainPlane moves a plane into activePlanes. a(delta) runs the
 * superclass step and then updateAll, which drops deactivated planes from the active list. dispose
 * frees the planes and tables and clears instance, so the next getInstance rebuilds from fresh
 * data.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.gameover.ClassicGameScreen;
import com.game.plane.client.achievement.LevelSelectScreen;

/**
 * 敌机管理器
 *
 */
public class EnemyManager extends com.badlogic.gdx.e.a.e implements Disposable {

    /**
     * Set lazily by getInstance and cleared by dispose.
     */
    public static EnemyManager instance;
    /**
     * 用于回收的敌机
     */
    private a<EnemyPlane> allPlanes;

    /**
     * 活动的敌机
     */
    private a<EnemyPlane> activePlanes;

    /**
     * 敌机的配置
     */
    private y<Integer, EnemyData> enemyDataById;
    /**
     * Filled only when introEnabled is 3: one list per table, each indexed by entry position.
     */
    private a<a<EnemyData>> enemyDataByLevel;

    /**
     * Scratch vector reused by every findNearest call.
     */
    ag tmpVec = new ag();

    private EnemyManager() {
        loadEnemyData();
    }

    /**
     * 加载敌机的配置
     */
    private void loadEnemyData() {
        allPlanes = new a<>();
        activePlanes = new a<>();
        // Mode 3 loads enemyData0 to enemyData15. Any other mode loads only the pending level's
        // table; for example, pendingLevel 5 loads enemyData5.
        if(MainScreen.introEnabled == 3) {
            enemyDataByLevel = new a<>(16);
            for(int k = 0; k < 16; k++) {
                az root = AssetLoader.instance.loadJson("enemyData" + k);
                int c = root.b();
                a<EnemyData> collection = new a<>(c);
                for (int i = 0; i < c; i++) {
                    az node = root.a(i);
                    EnemyData data = new EnemyData(node);
                    collection.a(data);
                }
                enemyDataByLevel.a(collection);
            }
        } else {
            enemyDataById = new y<>();
            az root = AssetLoader.instance.loadJson("enemyData" + LevelSelectScreen.pendingLevel);
            int c = root.b();
            for(int i = 0; i < c; i++) {
                az node = root.a(i);
                EnemyData data = new EnemyData(node);
                // The key is the entry's position in the file, not its id field.
                enemyDataById.a(i, data);
            }
        }
        // Fifteen inactive planes let the first obtainPlane calls reuse a plane instead of
        // creating one; past that, the pool grows only through createPlane.
        fillPlanePool();
    }

    private void fillPlanePool() {
        for (int i = 0; i < 15; i++) {
            EnemyPlane enemy = createPlane();
            enemy.setActive(false);
        }
    }

    private EnemyPlane createPlane() {
        EnemyPlane enemy = new EnemyPlane();
        allPlanes.a(enemy);
        b(enemy);
        return enemy;
    }

    private void preparePlane(EnemyPlane enemy) {
        enemy.setRotation(180);
        activePlanes.a(enemy);
        // Each handed-out plane starts at rotation 180 and position (1000, 1000), and
        // updateVertices runs after both are set.
        enemy.setPosition(1000, 1000);
        enemy.updateVertices();
    }

    /**
     * 获取敌机数据
     * @param enemyId 敌机ID
     * @return 敌机数据对象
     */
    private EnemyData dataFor(int enemyId) {
        return MainScreen.introEnabled == 3 ? dataForLevel(enemyId) : enemyDataById.a(enemyId);
    }

    private EnemyData dataForLevel(int enemyId) {
        // With no ClassicGameScreen.instance3, table 0 is used; otherwise subFrame picks the table
        // and must lie in 0 to 15.
        return ClassicGameScreen.instance3 == null ?
                enemyDataByLevel.a(0).a(enemyId) : enemyDataByLevel.a(ClassicGameScreen.instance3.subFrame).a(enemyId);
    }

    /**
     * 从活动列表中取出一个敌机
     */
    private void reserveActive(int index) {
        activePlanes.b(index);
    }

    public static EnemyManager getInstance() {
        if(instance == null)
            instance = new EnemyManager();
        return instance;
    }

    /**
     * 移除所有的敌机
     */
    public void removeAll() {
        int size = activePlanes.size;
        if (size != 0) {
            // Unlike updateAll, this also calls dispose(false) on each active plane. The loop runs
            // from the last index down so that indices still to visit stay valid as reserveActive
            // takes entries out.
            for (int i = size - 1; i >= 0; i--) {
                EnemyPlane enemy = activePlanes.a(i);
                reserveActive(i);
                enemy.d();
                enemy.stopPatterns();
                enemy.dispose(false);
            }
            activePlanes.d();
        }
    }

    public boolean isIdle() {
        // A plane deactivated since the last updateAll still counts, so this stays false until
        // that sweep.
        return activePlanes.size == 0;
    }

    /**
     * 刷新
     */
    public void updateAll() {
        for(int i = activePlanes.size - 1; i >= 0; i--) {
            EnemyPlane enemy = activePlanes.a(i);
            // Inactive planes leave the active list and have their patterns stopped; the rest get
            // updateEnemy.
            if(!enemy.isActive()) {
                reserveActive(i);
                enemy.d();
                enemy.stopPatterns();
            } else {
                enemy.updateEnemy();
            }
        }
    }

    public EnemyPlane findNearest(float fromX, float fromY) {
        // 1E9f marks that no candidate has been found yet. Dead or inactive planes are skipped,
        // and if every plane is skipped the result is null. The strict comparison keeps the lowest
        // index on ties.
        int size = activePlanes.size; int nearestId = 0; float nearestDist = 1E9f;
        if (size != 0) {
            tmpVec.a(fromX, fromY); float tmpDist;
            for (int i = 0; i < size; i++) {
                EnemyPlane enemyPlane = activePlanes.a(i);
                if (enemyPlane.isDead() || !enemyPlane.isActive()) continue;
                tmpDist = tmpVec.b(enemyPlane.getX(), enemyPlane.getY());
                if(tmpDist < nearestDist) {
                    nearestDist = tmpDist;
                    nearestId = i;
                }
            }
            if(nearestDist == 1E9f)
                return null;
            return activePlanes.a(nearestId);
        }
        return null;
    }

    /**
     * 获取敌机
     *
     * @param enemyId 敌机的ID
     * @return 缓存的敌机对象
     */
    public EnemyPlane obtainPlane(int enemyId) {
        // Reuses the first inactive plane in allPlanes, resetting it before setup; only when none
        // is free does createPlane add one.
        int size = allPlanes.size; EnemyPlane enemy;
        for(int i = 0; i < size; i++) {
            enemy = allPlanes.a(i);
            if(!enemy.isActive()) {
                enemy.reset();
                enemy.setup(dataFor(enemyId));
                preparePlane(enemy);
                return enemy;
            }
        }
        enemy = createPlane();
        enemy.setup(dataFor(enemyId));
        preparePlane(enemy);
        return enemy;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        updateAll();
    }

    @Override
    public void dispose(boolean autoInvoked) {
        // Active planes are disposed first, then the lists, and instance is cleared. Only the
        // table built by the current mode is non-null, so both are checked.
        int size = activePlanes.size;
        for(int i = 0; i < size; i++) {
            activePlanes.a(i).dispose(autoInvoked);
        }
        Disposer.dispose(activePlanes);
        activePlanes = null;
        Disposer.dispose(allPlanes);
        allPlanes = null;
        instance = null;
        a();
        x();
        if(enemyDataById != null) {
            enemyDataById.a();
            enemyDataById = null;
        }
        if(enemyDataByLevel != null) {
            size = enemyDataByLevel.size;
            for (int i = 0; i < size; i++) {
                Disposer.dispose(enemyDataByLevel.a(i));
            }
            Disposer.dispose(enemyDataByLevel);
            enemyDataByLevel = null;
        }
    }

}
