/*
 * Shows one skill info frame at a time over the maskBg image, with an OK button. select gives one
 * frame the value 1.0, hides the screen's buttons and runs the opening steps; the okButton's
 * SkillClickListener leads to hide, which calls updateButtons on the screen and runs the closing
 * steps.
 */
package com.game.plane.client.assistant.ui;

import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class SkillSelectPanel extends com.badlogic.gdx.e.a.e implements Disposable{
	/**the mask background*/
	private com.badlogic.gdx.e.a.b.a maskImage;
	
	private com.badlogic.gdx.e.a.b.a[] skillFrames;
	
	private PlaneSelectScreen screen;
	
	public SkillSelectPanel(PlaneSelectScreen screen){
		this.screen=screen;
		
		maskImage=new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("maskBg"));
		b(maskImage);
		
		skillFrames=new com.badlogic.gdx.e.a.b.a[PlaneSelectScreen.planeCount];
		// Entries follow plane indexes with no frame at index 0, so planeCount must be at most 5
		// and at least 2, since okButton uses skillFrames[1].
		final String[] skills=new String[]{
				null,"selectGreenSkillInfo","selectBlueSkillInfo","selectRedSkillInfo","selectPinkSkillInfo"
		};
		// x and y keep the last frame's values and place okButton. Example: halfWidth 240 and a
		// frame l() of 300 give x=90; an okButton l() of 100 then gives 90+(300-100)*0.5=190.
		float x=0,y=0;
		final int count=PlaneSelectScreen.planeCount;
		for(int i=0;i<count;i++){
			if(skills[i]!=null){
				skillFrames[i]=new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load(skills[i]));
				skillFrames[i].a(com.badlogic.gdx.e.a.a.a.b(0.0f));
				x=ScreenLayout.halfWidth-skillFrames[i].l()*0.5f;
				y=ScreenLayout.halfHeight-skillFrames[i].m()*0.5f;
				skillFrames[i].c(x,y);
				b(skillFrames[i]);
			}
		}
		
		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		f(l()*0.5f,m()*0.5f);
		
		//the ok button
		okButton=new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnOKBig"));
		okButton.c(x+(skillFrames[1].l()-okButton.l())*0.5f,y+10);
		okButton.f(okButton.l()*0.5f,okButton.m()*0.5f);
		b(okButton);
	
		a(com.badlogic.gdx.e.a.a.a.b(0.0f));
		a_(false);

		addListeners();
	}
	
	final void hide(){
		//update plane info and plane selected
		screen.updateButtons();
		
		a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0.0f, 0.2f),com.badlogic.gdx.e.a.a.a.c(0.1f,0.1f,0.2f)),
					 com.badlogic.gdx.e.a.a.a.b()));
	}
	
	private void addListeners() {
		okButton.b(new SkillClickListener(this));
	}

	/**
	 * Starts at 0, whose frame is null, so the first select has no earlier frame to reset.
	 */
	int selectedIndex;
	public void select(final int index){
		// Index 0, or any index without a frame, leaves the panel unchanged.
		if(skillFrames[index]!=null){
			//before the panel appear,hide buttons
			screen.hideButtons();
			
			//hide the previously selected frame
			if(skillFrames[this.selectedIndex]!=null)
				skillFrames[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(0.0f));
			
			//show the newly selected frame
			this.selectedIndex=index;
			skillFrames[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			
			a(com.badlogic.gdx.e.a.a.a.a());
			a(com.badlogic.gdx.e.a.a.a.d(1.0f, 0.3f));
			a(com.badlogic.gdx.e.a.a.a.b(0.1f,0.1f));
			a(com.badlogic.gdx.e.a.a.a.c(1.0f,1.0f,0.3f,com.badlogic.gdx.math.b.F));
			Highlighter.instance.highlight(MainScreen.fadeInSound, 0.5f);
		}
	}
	
	@Override
	public void dispose(boolean flag) {
		// Only the array entries are dropped here; okButton gets a() before its reference is
		// cleared.
		if(skillFrames!=null){
			final int length=skillFrames.length;
			for(int i=0;i<length;i++)
				skillFrames[i]=null;
			skillFrames=null;
		}

		okButton.a();
		okButton=null;
		screen=null;
		a();
		x();
	}
	/**
	 * Set in the constructor; SkillClickListener reads it to queue its press sequence.
	 */
	com.badlogic.gdx.e.a.b.a okButton;

}
