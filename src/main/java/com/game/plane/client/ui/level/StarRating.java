/*
 * Lays three smallStar drawables side by side, each 5 past the end of the previous one, and
 * records the given x. setStarCount then turns on the first count of them and shifts the group
 * left by half their combined width.
 */
package com.game.plane.client.ui.level;

import com.engine.core.util.Disposable;
import com.engine.core.resource.Registry;

public class StarRating extends com.badlogic.gdx.e.a.e implements Disposable {
	float x;
	com.badlogic.gdx.e.a.b.a stars[];
	float starWidth;
	
	public StarRating(float x, float y) {
		this.x = x;
		stars = new com.badlogic.gdx.e.a.b.a[3];
		float startX = 0;
		for(int i=0;i<3;i++) {
			stars[i] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("smallStar"));
			b(stars[i]);
			stars[i].c(startX, 0f);
			startX += stars[i].l() + 5;
		}
		
		c(x, y);
		starWidth = stars[0].l();
		
		a_(false);
	}
	
	public void setStarCount(int count) {
		if(count != 0) {
			a_(true);
			for(int i=0;i<3;i++) {
				if(i < count) {
					stars[i].a_(true);
				} else {
					stars[i].a_(false);
				}
			}
			
			// keep the visible stars centred on the original x
			float length = count * starWidth + (count - 1) * 5;
			// For a count of 2, the run is 2*starWidth + 5 wide, so the group's x becomes x minus
			// half of that; y keeps its current k().
			c(x - length * 0.5f, k());
		} else {
			a_(false);
		}
	}
	
	@Override
	public void dispose(boolean isDisposing) {
	}
}
