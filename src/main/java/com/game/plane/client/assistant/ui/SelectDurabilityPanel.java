/*
 * Builds a panel from the selectDurabilityFrame image with a NumberLabel that starts at 100 and
 * that setNumber updates, and attaches a CancelTouchListener that receives the panel.
 */
package com.game.plane.client.assistant.ui;

import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class SelectDurabilityPanel extends com.badlogic.gdx.e.a.e implements Disposable{
	/**the frame image*/
	private com.badlogic.gdx.e.a.b.a frame;
	NumberLabel numLabel;
	PlaneSelectScreen screen;
	
	public SelectDurabilityPanel(PlaneSelectScreen screen){
		this.screen=screen;

		frame=new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("selectDurabilityFrame"));		
		// d and e take the frame's l() and m(), so the f call below gets half of each.
		d(frame.l());
		e(frame.m());
		f(l()*0.5f,m()*0.5f);
		b(frame);
		
		numLabel=new NumberLabel(100,"numSmallScore",15,18);
		numLabel.c(l()*0.5f, 25);
		b(numLabel);
		
		addButtons();
	}
	
	private void addButtons() {
		b(new CancelTouchListener(this));
	}

	/**
	 * Only the label changes; no other state of the panel depends on the number.
	 */
	public void setNumber(final int number){
		numLabel.setValue(number);
	}
	
	@Override
	public void dispose(boolean flag) {
		screen=null;
		numLabel.dispose(flag);
		numLabel=null;
		frame.a();
		frame=null;
		a();
		x();
	}

}
