package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.game.plane.client.ui.item.ScrollingImage;

/**
 * Vertical scroll pane over a ScrollingImage: shows the part of the image that fits its height and
 * scrolls it with a drag. scrollY is 0 with the top of the image at the top of the pane and grows
 * up to the image height minus the pane height. It draws and takes touches only inside itself, and
 * a drag cancels the touch that a row took.
 */
public class IconScroller extends com.badlogic.gdx.e.a.e {
	private final ScrollingImage widget;
	private final af visibleArea = new af();
	private float scrollY;

	public IconScroller(ScrollingImage widget) {
		this.widget = widget;
		b(widget);
		widget.a(visibleArea);
		b(new DragListener());
	}

	public float getScrollY() {
		return scrollY;
	}

	/** getScrollY under the name ShopScreen and TitleScreen use */
	public float E() {
		return scrollY;
	}

	public void setScrollY(float y) {
		scrollY = Math.max(0, Math.min(y, widget.m() - m()));
		layout();
	}

	/** Places the image for the current scroll and culls the rows outside the pane. */
	public void layout() {
		float y = m() - widget.m() + scrollY;
		widget.c(0, y);
		visibleArea.c = 0;
		visibleArea.d = -y;
		visibleArea.e = l();
		visibleArea.f = m();
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		layout();
	}

	@Override
	public void a(z batch, float parentAlpha) {
		batch.beginClip(j(), k(), l(), m());
		super.a(batch, parentAlpha);
		batch.endClip();
	}

	@Override
	protected b_2 hit(float x, float y) {
		return x < 0 || x >= l() || y < 0 || y >= m() ? null : super.hit(x, y);
	}

	private class DragListener extends h {
		private float lastY, startY;

		@Override
		public boolean a(f event, float x, float y, int pointer, int button) {
			lastY = startY = y;
			return true;
		}

		@Override
		public void a(f event, float x, float y, int pointer) {
			if (Math.abs(y - startY) > 10)
				getStage().cancelTouchFocus(this);
			setScrollY(scrollY + y - lastY);
			lastY = y;
		}
	}
}
