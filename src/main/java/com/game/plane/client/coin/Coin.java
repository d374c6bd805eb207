/*
 * A pooled collectible actor that draws a coin sprite centred on its position and keeps one
 * sprite-sized hit rectangle in step with it. Moving the coin through c repositions both the
 * rectangle and the sprite. collidesWith tests that rectangle against another Collidable's
 * rectangles. finishTimer wraps a CoinListener, so when that action completes the coin deactivates
 * itself and calls dispose(false).
 */
package com.game.plane.client.coin;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.engine.core.resource.Registry;
import com.game.plane.sprite.Collidable;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.game.plane.client.motion.CallbackAction;

public class Coin extends b_2 implements Collidable, Disposable
{
    y sprite;
    int halfWidth;
    int halfHeight;
    /**
     * Holds exactly one rectangle, the size of the sprite. updateHitRect moves only entry 0.
     */
    com.badlogic.gdx.utils.a<af> hitRects;
    int hitRectCount;
    public CallbackAction finishTimer;
    
    public Coin() {
        super();
        this.sprite = new y(Registry.AssetLoader.getRegion("gameAniCoin0"));
        // Integer halving rounds down: a sprite 37 wide gives halfWidth 18.
        this.halfWidth = this.sprite.r() >> 1;
        this.halfHeight = this.sprite.s() >> 1;
        (this.hitRects = new com.badlogic.gdx.utils.a<af>(1)).a(new af(0.0f, 0.0f, this.sprite.r(), this.sprite.s()));
        this.hitRectCount = 1;
        this.finishTimer = new CallbackAction(new CoinListener(this));
    }
    
    @Override
    public void a(final z batch, final float n) {
        final com.badlogic.gdx.graphics.b u = this.u();
        // The fourth component from u() is scaled by the incoming n before the sprite is drawn
        // with the batch.
        batch.a(u.o, u.p, u.q, u.r * n);
        this.sprite.a(batch);
    }
    
    public boolean collidesWith(final Collidable collidable) {
        final com.badlogic.gdx.utils.a otherRects = collidable.getVertices();
        final com.badlogic.gdx.utils.a<af> rects = this.hitRects;
        for (int otherCount = otherRects.b, count = rects.b, i = 0; i < count; ++i) {
            for (int j = 0; j < otherCount; ++j) {
                // Returns on the first overlapping pair. An empty list on either side yields
                // false.
                if (Disposer.overlaps((af)otherRects.a(j), (af)rects.a(i))) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public void dispose(final boolean flag) {
        this.a();
        // flag true frees the sprite and rectangles, after which the coin can no longer be
        // positioned or drawn. false, as CoinListener passes, leaves it usable from the pool.
        if (flag) {
            this.sprite = null;
            this.hitRects.d();
            this.hitRects = null;
        }
    }
    
    @Override
    public void c(final float n, final float n2) {
        // Keeps the hit rectangle and the sprite centred on the new point after the base move.
        super.c(n, n2);
        this.updateHitRect();
        this.sprite.b(this.j() - this.halfWidth, this.k() - this.halfHeight);
    }
    
    @Override
    public com.badlogic.gdx.utils.a<af> getVertices() {
        return this.hitRects;
    }
    
    public void activate() {
        this.finishTimer.b();
        this.a_(true);
    }
    
    public void deactivate() {
        this.a_(false);
    }
    
    public void updateHitRect() {
        final af rect = this.hitRects.a(0);
        rect.c = this.j() - this.halfWidth;
        rect.d = this.k() - this.halfHeight;
    }
}
