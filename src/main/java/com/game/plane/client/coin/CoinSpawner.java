/*
 * Keeps a fixed pool of 100 coins and a list of active ones. While i() is true, each a(delta)
 * first returns coins whose i() has gone false to the pool. It then emits one coin at the
 * container's position every 0.1 seconds of accumulated time. tryCollect hands back the first
 * active coin that overlaps a collidable. Coins only move between the two lists, so at most 100
 * are out at once.
 */
package com.game.plane.client.coin;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.game.plane.sprite.Collidable;
import com.engine.core.util.Disposable;

public class CoinSpawner extends e implements Disposable
{
    float spawnTimer;
    com.badlogic.gdx.utils.a<Coin> pool;
    com.badlogic.gdx.utils.a<Coin> activeCoins;
    b_2 container;
    
    public CoinSpawner() {
        super();
        this.pool = new com.badlogic.gdx.utils.a<Coin>(100);
        this.activeCoins = new com.badlogic.gdx.utils.a<Coin>(100);
        for (int i = 0; i < 100; ++i) {
            this.pool.a(new Coin());
        }
        this.container = new b_2();
        this.b(this.container);
        this.hide();
    }
    
    private void recycleFinished() {
        final int count;
        if ((count = this.activeCoins.b) > 0) {
            // Walks backwards so that removing index i does not shift coins not yet visited.
            for (int i = count - 1; i >= 0; --i) {
                final Coin coin = this.activeCoins.a(i);
                if (!coin.i()) {
                    this.activeCoins.b(i);
                    this.pool.a(coin);
                }
            }
        }
    }
    
    @Override
    public void a(final float delta) {
        super.a(delta);
        if (!this.i()) {
            return;
        }
        this.recycleFinished();
        this.spawnTimer += delta;
        // The timer restarts at zero instead of subtracting 0.1, so leftover time is dropped. At
        // 0.016 per frame, the seventh frame reaches 0.112 and spawns, discarding 0.012.
        if (this.spawnTimer >= 0.1f) {
            this.spawn(this.container.j(), this.container.k());
            this.spawnTimer = 0.0f;
        }
    }
    
    public void spawn(final float x, final float y) {
        // With an empty pool the request is silently dropped.
        if (this.pool.b > 0) {
            final Coin coin = this.pool.b(0);
            coin.c(x, y);
            coin.activate();
            // The action ends with finishTimer, so CoinListener runs once the first step
            // completes.
            coin.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(x, -50.0f, 2.0f), coin.finishTimer));
            this.b(coin);
            this.activeCoins.a(coin);
        }
    }
    
    public boolean tryCollect(final Collidable collidable) {
        final int count;
        if ((count = this.activeCoins.b) > 0) {
            // At most one coin is collected per call, the first match found from the end of the
            // list.
            for (int i = count - 1; i >= 0; --i) {
                final Coin coin = this.activeCoins.a(i);
                if (coin.i() && coin.collidesWith(collidable)) {
                    coin.deactivate();
                    coin.d();
                    this.pool.a(coin);
                    this.activeCoins.b(i);
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public void dispose(final boolean flag) {
        // Only the pool is released; activeCoins and the coins in it are left as they are.
        if (flag) {
            this.pool.d();
            this.pool = null;
        }
    }
    
    public void hide() {
        this.a_(false);
    }
}
