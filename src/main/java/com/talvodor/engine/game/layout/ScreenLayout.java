/*
 * Fixes a 480 by 800 logical screen in static fields and derives its halves, quarters,
 * three-quarters and eighths by shifts. It then compares the display sizes from g.b.c() and
 * g.b.d() against that screen to set the scale factors and wideScreen. initScreen must run before
 * other classes read these fields, because they stay zero until then.
 */
package com.talvodor.engine.game.layout;

import com.badlogic.gdx.g;

/**
 * 提供屏幕的大小数据;<br>
 * <b>使用方法:</b><br>
 * 使用前调用 {@link #initScreen()}
 */
public class ScreenLayout
{
	public static int leftBound, rightBound;
	public static int screenWidth, halfWidth, quarterWidth, threeQuarterWidth, eighthWidth;
	public static int screenHeight, halfHeight, quarterHeight, threeQuarterHeight, eighthHeight;
	public static int pow2Width, pow2Height;
	public static int worldHeight, worldOriginY;

	public static float scaleX, scaleY;
	// 屏幕是否比标准的480:800更宽
	public static boolean wideScreen;

	// 数值池
	public static com.badlogic.gdx.utils.a<Integer> indexPool;

	private static int shrinkToScreenWidth(int w)
	{
		// Halves w while its half is still above screenWidth: with width 480, 2048 goes to 1024,
		// then 512, and stops there because 256 is not above 480.
		return w >> 1 > screenWidth ? shrinkToScreenWidth(w >> 1) : w;
	}

	private static int shrinkToScreenWidthAlt(int h)
	{
		return h >> 1 > screenWidth ? shrinkToScreenWidthAlt(h >> 1) : h;
	}

	public static void initScreen() {
		screenWidth = 480;
		halfWidth = screenWidth >> 1;
		quarterWidth = screenWidth >> 2;
		threeQuarterWidth = screenWidth - quarterWidth;
		eighthWidth = quarterWidth >> 1;

		screenHeight = 800;
		halfHeight = screenHeight >> 1;
		quarterHeight = screenHeight >> 2;
		threeQuarterHeight = screenHeight - quarterHeight;
		eighthHeight = quarterHeight >> 1;

		scaleX = g.b.c() / screenWidth;
		scaleY = g.b.d() / screenHeight;

		// 从2048逐次减半，取不小于屏幕宽的尺寸
		pow2Width = shrinkToScreenWidth(2048);
		pow2Height = shrinkToScreenWidthAlt(2048);

		// 世界的高度
		worldHeight = screenHeight;
		worldOriginY = 0;
		// Fills 361 (19 * 19) Integer values 0 through 360 into a list created with exactly that
		// capacity.
		indexPool = new com.badlogic.gdx.utils.a<Integer>(19 * 19);
		for (int i = 0; i < 19 * 19; i++)
			indexPool.a(Integer.valueOf(i));

		float width = g.b.c();
		float height = g.b.d();
		// The float cast keeps the reference ratio at about 1.667, so a 1080 by 1620 display (1.5)
		// counts as wide and 1080 by 1920 (1.778) does not.
		if (height / width < screenHeight / (float) screenWidth)
			wideScreen = true;
		else
			wideScreen = false;
	}
}
