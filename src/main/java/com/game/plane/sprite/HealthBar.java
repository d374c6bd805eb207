/*
 * Health bar that draws its texture stretched to barWidth, which setValue sets in proportion to
 * value over maxValue. When animating is set, each update moves the drawn width toward the target
 * by speed instead of jumping there. direction 1 draws the bar leftward from its position.
 */
package com.game.plane.sprite;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.e.a.b_2;
import com.engine.core.util.Disposable;

public class HealthBar extends b_2 implements Disposable {

	private int value, maxValue;
	private boolean animating, decreasing;
	private float barWidth, currentPos, targetPos;
	private int direction = 0;
	public float speed = 1.0f;

	private aj texture;

	public HealthBar(aj bar) {
		this.texture = bar;
		e(bar.r(), bar.s());
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		if (animating) {
			if (decreasing) {
				// The step is fixed per update and ignores delta, so the width can pass the target
				// by up to speed before animating stops.
				currentPos -= speed;
				if (currentPos <= targetPos) {
					animating = false;
				}
			} else {
				currentPos += speed;
				if (currentPos >= targetPos) {
					animating = false;
				}
			}
			barWidth = currentPos;
		}
	}

	public void setMaxValue(int max) {
		this.maxValue = max;
	}

	@Override
	public void a(z batch, float parentAlpha) {
		b color = u();
		batch.a(color.o, color.p, color.q, color.r * parentAlpha);
		float x = j();
		if (direction == 1) {
			x -= barWidth;
		}
		batch.a(texture, x, k(), barWidth, m());
	}

	public void setValue(int value) {
		this.value = value;
		if (animating) {
			currentPos = barWidth;
			// With l() at 200 and maxValue 100, value 25 gives 50. maxValue must be set first: at
			// 0 this float division yields infinity or NaN instead of throwing.
			targetPos = (value * this.l()) / maxValue;
			if (targetPos < currentPos) {
				decreasing = true;
			} else {
				decreasing = false;
			}
		} else {
			this.barWidth = (value * this.l()) / maxValue;
		}
	}

	@Override
	public void dispose(boolean dispose) {
		texture = null;
		a();
	}

	public int getMaxValue() {
		return maxValue;
	}
}
