package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.math.af;
import com.game.plane.client.ui.item.ScrollingImage;

/**
 * Vertical scroll pane over a ScrollingImage: shows the part of the image that fits its height and
 * scrolls it with a drag. scrollY is 0 with the top of the image at the top of the pane and grows
 * up to the image height minus the pane height.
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

	private class DragListener extends h {
		private float lastY;

		@Override
		public boolean a(f event, float x, float y, int pointer, int button) {
			lastY = y;
			return true;
		}

		@Override
		public void a(f event, float x, float y, int pointer) {
			setScrollY(scrollY + y - lastY);
			lastY = y;
		}
	}
}
