/*
 * An actor wrapping one image that enterScreen places at a bottom x and hands an a.a action aiming
 * past the top edge, with speeds[level] as its last argument. State 0 marks it as in play and
 * state 1 as idle or gone. updateBehavior keeps toggling movingRight and adding a.d actions, and
 * sets state 1 once the image leaves the bounds, which tells EnemySpawner to drop it.
 */
package com.talvodor.engine.game.sprite.enemy;

import com.game.plane.asset.frame.Frame;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.z;

public class Enemy extends e implements Disposable {
	/**
	 * Both this table and factors are indexed by level, so level must be 0, 1 or 2.
	 */
	private static final float[] speeds = {10, 8, 6};
	
	// 按等级取用的动作参数
	private static final float[] factors = {2, 1.5f, 1};
	
	private int	state;

	// 设置位置时算出的图片左下角
	private float targetX, targetY;
	// 交替切换的标记
	private boolean movingRight = true; 

	private int level;

	private com.badlogic.gdx.e.a.b.a image;

	private float halfWidth, halfHeight;
	private float width, height;

	public Enemy(Frame asset, int level) {
		this.level = level;

		image = new com.badlogic.gdx.e.a.b.a(asset.getRegion());
		b(image);

		width = image.l();
		height = image.m();
		halfWidth = width / 2;
		halfHeight = height / 2;
		
		setState(1);
	}
	
	private boolean isOffscreen() {
		com.badlogic.gdx.e.a.b.a image = this.image;
		float x = image.j(), y = image.k();
		return x < -width || x > ScreenLayout.screenWidth + width 
				|| y > ScreenLayout.screenHeight;
	}

	public void updateBehavior() {
		// 未出现时不参与
		if (getState() == 1)
			return;
		com.badlogic.gdx.e.a.b.a image = this.image;
		if (image.c().b == 1) {
			movingRight = !movingRight;
			if (movingRight) {
				image.a(com.badlogic.gdx.e.a.a.a.d(1, .5f));
			} else {
				image.a(com.badlogic.gdx.e.a.a.a.d(.1f, .5f));
			}
		}
		if (isOffscreen()) {
			setState(1);
			// State 1 is what updateEnemies looks for when it removes this enemy from its list.
			this.image.a();
		}
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public void dispose(boolean releaseAssets) {
		image = null;
	}

	// 以给定坐标为中心放置图片
	@Override
	public void c(float x, float y) {
		if (image != null) {
			com.badlogic.gdx.e.a.b.a image = this.image;
			// The centre is turned into a lower-left corner, so a 64 by 32 image centred at (100,
			// 50) goes to (68, 34).
			targetX = x - halfWidth;
			targetY = y - halfHeight;
			image.c(targetX, targetY);

			if (image.c().b == 0) {
				movingRight = !movingRight;
				if (movingRight)
					image.a(com.badlogic.gdx.e.a.a.a.d(1, factors[level]));
				else
					image.a(com.badlogic.gdx.e.a.a.a.d(.5f, factors[level]));
			}
		}
	}

	// 从屏幕底部的随机位置出现，向上移出屏幕
	public void enterScreen() {
		int startX = z.a(ScreenLayout.quarterWidth>>1, ScreenLayout.screenWidth - (ScreenLayout.quarterWidth>>1));
		// Unary minus binds before the shift, so the lower bound is -120 >> 1 = -60 and the upper
		// is 540, letting the end x lie up to 60 pixels past either side.
		float endX = z.a(-ScreenLayout.quarterWidth>>1, ScreenLayout.screenWidth + (ScreenLayout.quarterWidth>>1));
		// Adding the image height puts the target above screenHeight, past the limit that
		// isOffscreen checks.
		float endY = ScreenLayout.screenHeight + height;
		com.badlogic.gdx.e.a.b.a image = this.image;
		image.c(startX, 0);
		image.a(com.badlogic.gdx.e.a.a.a.a(endX, endY, speeds[level]));
		setState(0);
	}
}
