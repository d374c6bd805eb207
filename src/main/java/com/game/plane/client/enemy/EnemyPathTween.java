/*
 * Bullet in move mode 1 that moves along a precomputed list of offsets. setAngles fills the offset
 * arrays once. update2 then adds the current offsets to j() and k(), moves the bullet there, and
 * sets state 0 once it is off screen.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.math.ag;
import com.a.a.a.bullet.Bullet;

/**
 * 敌机专用的子弹
 */
public class EnemyPathTween extends Bullet {

    /**
     * 移动坐标临时变量
     */
    ag point = new ag();

    public EnemyPathTween() {
        super();
        setMoveMode(1);
    }

    @Override
    public void setAngles(float... angles) {
        // Needs at least four values: angle, start, end and step. Start, end and step are kept in
        // the rotation, originX and scale slots.
        float angle = angles[0];
        float start = angles[1];
        float end = angles[2];
        float step = angles[3];
        super.setRotation(start);
        super.setOriginX(end);
        super.setScale(step);
        if (step != 0 && start != end) {
            // The sample count truncates, and end itself is never sampled: start 0, end 100 and
            // step 10 give 10 offsets, at 0, 10, ..., 90.
            int po = (int) Math.abs((start - end) / step);
            float[] xtween = new float[po];
            float[] ytween = new float[po];
            for (int i = 0; i < po; i++) {
                point.a(0, start);
                point.a(angle);
                xtween[i] = point.g;
                ytween[i] = point.h;
                start += step;
            }
            super.setTexCoords(xtween);
            super.setAltCoords(ytween);
        } else {
            // A zero step, or equal start and end, yields a single fixed offset.
            point.a(0, start);
            point.a(angle);
            super.setTexCoords(new float[] {
                    point.g
            });
            super.setAltCoords(new float[] {
                    point.h
            });
        }
    }

    /**
     * 敌机的缓动效果
     */
    @Override
    public void update2() {
        if (getMoveMode() != 1) {
            return;
        }
        float baseX = j(), baseY = k() ;
        float[] tweenX = getTexCoords();
        if (tweenX != null) {
            // A zero scale (the step) keeps the index where it is; otherwise the index advances
            // each call and stops at the last offset.
            if(super.getScale() != 0) {
                if(++coordIndex >= coordCount)
                    coordIndex = coordCount - 1;
            }
            baseX += tweenX[coordIndex];
        }
        float[] tweenY = getAltCoords();
        if (tweenY != null) {
            if(super.getScale() != 0) {
                if(++altIndex >= altCount)
                    altIndex = altCount - 1;
            }
            baseY += tweenY[altIndex];
        }
        setPosition(baseX, baseY);
        if(isOffScreen()) setState(0);
    }

}
