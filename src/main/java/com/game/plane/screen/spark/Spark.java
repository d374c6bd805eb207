/*
 * A bullet sprite that bounces diagonally off the screen edges while it is type 0 and stops moving
 * on its own once it is type 1. randomize picks one of four diagonal directions, and move must be
 * called on each update to step the spark. In debug mode the spark also owns a ParticleLayer that
 * leaves a trail of effects behind it. intersects tests its first vertex region against a padded
 * area around an Aircraft.
 */
package com.game.plane.screen.spark;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.screen.particle.ParticleLayer;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Bullet;

/**
 * 1.边界反弹 2.带轨迹
 */
public class Spark extends Bullet {
    public static boolean debug = false;
    /**
     * Entry i pairs with DIRECTIONS_Y[i], giving the four diagonals at 3 per step.
     */
    private static final float[] DIRECTIONS_X = {-3f, 3f, 3f, -3f};
    private static final float[] DIRECTIONS_Y = {-3f, -3f, 3f, 3f};
    af velocity = new af();
    af bounds;
    private int type;
    private int dirIndex;
    private float speedX;
    private float speedY;
    private int angle;
    private int emitCounter;
    private boolean paused;
    private ParticleLayer effect;
    private int id;
    private float scale2;

    /**
     * The trail layer exists only if debug was true when the object was built, and the other
     * constructor never creates one, so callers null-check effect.
     */
    public Spark() {
        if (debug)
            effect = new ParticleLayer("image/particle/prosPath.p",
                    "image/particle", 24, 30);
        update();
    }

    public Spark(int id, float scale2) {
        this.id = id;
        this.scale2 = scale2;
        update();
    }

    @Override
    protected void update() {
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public float getScale2() {
        return scale2;
    }

    public int getAngle() {
        return angle;
    }

    public ParticleLayer getEffect() {
        return effect;
    }

    public boolean isPaused() {
        return paused;
    }

    public void onEvent(int angle) {
        this.angle = angle;
    }

    @Override
    public void a(z batch, float parentAlpha) {
        if (debug && effect != null)
            effect.draw(batch);

        if (!paused)
            super.a(batch, parentAlpha);
    }

    public boolean intersects(Aircraft target) {
        bounds = (af) getVertices().a(0);

        // velocity is used as a scratch area and is overwritten on each call; the area is padded
        // by 10 on each side of the target.
        velocity.a(
                target.j() - target.getHalfWidth() - 10,
                target.k() - target.getHalfHeight() - 10,

                target.l() + 20,
                target.m() + 20);

        return bounds.a(velocity);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void dispose(boolean remAll) {
        // dispose(false), used when a spark goes back to its pool, keeps these objects for reuse;
        // after dispose(true), intersects cannot run.
        if (remAll) {
            bounds = null;
            velocity = null;
            effect = null;
        }
        a_(false);
        d();
        super.dispose(remAll);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setDirIndex(int dirIndex) {
        this.dirIndex = dirIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void randomize() {
        setType(0);

        dirIndex = com.badlogic.gdx.math.z.a(0, 3);
        speedX = DIRECTIONS_X[dirIndex];
        speedY = DIRECTIONS_Y[dirIndex];
        // Each branch keeps the sign that was picked from the table.
        if (speedX < 0) speedX = com.badlogic.gdx.math.z.a(speedX, -1f);
        else speedX = com.badlogic.gdx.math.z.a(1f, speedX);
        if (speedY < 0) speedY = com.badlogic.gdx.math.z.a(speedY, -1f);
        else speedY = com.badlogic.gdx.math.z.a(1f, speedY);

        a_(true);
        a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE,
                com.badlogic.gdx.e.a.a.a.c(359f, 1f)));
    }

    public void move() {
        float x, y;
        if (getType() == 0) {
            x = j();
            y = k();

            x += speedX;
            y += speedY;

            // A bounce steps back by the flipped speed. For example, x 799 with speedX 3 reaches
            // 802 at width 800, speedX flips to -3 and x ends at 799. Because of the else, a frame
            // that crosses both an x and a y edge flips only speedX.
            if (x <= 0 || x >= ScreenLayout.screenWidth) {
                speedX = -speedX;
                x += speedX;
            } else if (y < 0 || y >= ScreenLayout.screenHeight) {
                speedY = -speedY;
                y += speedY;
            }

            c(x, y);
        }

        if (debug && effect != null) {
            if (!paused && --emitCounter <= 0) {
                effect.spawn(j(), k());
                // The next trail effect spawns after g.b.f() shifted right by three further calls.
                emitCounter = g.b.f() >> 3;
            }

            effect.removeFinished();
        }
    }

    public void resume() {
        a_(true);
        paused = false;
    }
}
