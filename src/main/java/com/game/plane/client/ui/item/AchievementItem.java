/*
 * Group actor for one achievement row. It holds a background from achScrollItem, the image named
 * by achId, a NumberLabel showing value, and a btnFinish or btnNotFinish image chosen by
 * isComplete. All are passed to b as children, and dispose calls x() then a().
 */
package com.game.plane.client.ui.item;

import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.badlogic.gdx.e.a.e;
import com.game.plane.client.ui.number.NumberLabel;

public class AchievementItem extends e implements Disposable{

	public AchievementItem(String achId, int value,boolean isComplete) {
		
		com.badlogic.gdx.e.a.b.a bg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("achScrollItem"));
		
		b(bg);
		// The group takes its d and e values from the background's l and m, and f gets half of
		// each.
		d(bg.l());
		e(bg.m());
		f(l()*0.5f, m()*0.5f);
		
		com.badlogic.gdx.e.a.b.a achNameLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get(achId));
		achNameLabel.c(20, (bg.m() - achNameLabel.m()) * 0.5f);
		b(achNameLabel);
		
		NumberLabel valueLabel = new NumberLabel(value, "numSmallCoin", 15, 18);
		valueLabel.c(190, (bg.m() - valueLabel.m()) * 0.5f);
		valueLabel.setAlign(0);
		
		b(valueLabel);
		
		if(isComplete){
			com.badlogic.gdx.e.a.b.a finishState = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("btnFinish"));
			// Both branches place the marker at bg.o() minus its own l() plus 2, with 0 as the
			// second coordinate; only the asset differs.
			finishState.c(bg.o() - finishState.l()+2f, 0);
			b(finishState);
		}else{
			com.badlogic.gdx.e.a.b.a finishState = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("btnNotFinish"));
			finishState.c(bg.o() - finishState.l()+2f, 0);
			b(finishState);
		}
		
		
		
	}

	@Override
	public void dispose(boolean batch) {
		x();
		a();
	}
	
	

}
