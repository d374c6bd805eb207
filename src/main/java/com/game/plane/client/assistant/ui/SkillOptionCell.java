/*
 * Represents one assistant slot that starts with blankImage; select switches between the empty
 * case, the blank case and one of the supplied option images, and reports each choice to
 * PlaneSelectScreen.setAssist with the cell's slot. A SkillOptionClickListener reads active and
 * index to decide whether a press counts, then passes both index and the cell to
 * AssistantPanel.open.
 */
package com.game.plane.client.assistant.ui;

import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class SkillOptionCell extends com.badlogic.gdx.e.a.e implements Disposable{
	/**whether the cell reacts to touches*/
	boolean active;
	/**the current select index*/
	int index=-1;
	AssistantPanel listener;
	final int slot;
	com.badlogic.gdx.e.a.b.a selectedImage,blankImage;
	com.badlogic.gdx.e.a.b.a[] options;
	PlaneSelectScreen screen;
	
	public SkillOptionCell(PlaneSelectScreen screen,int slot,AssistantPanel listener,com.badlogic.gdx.e.a.b.a[] options){
		this.screen=screen;
		this.slot=slot;
		this.listener=listener;
		this.options=options;
		
		blankImage=new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("selectAssBlankFrame"));
		blankImage.a_(false);
		b(blankImage);
		
		d(blankImage.l());
		e(blankImage.m());
		f(l()*0.5f, m()*0.5f);

		addListeners();
	}
	
	private void addListeners() {
		b(new SkillOptionClickListener(this));
	}
	
	/**
	 * setActive and setInactive differ only in the flag and the value, 1.0 or 0.5, passed to the
	 * factory b.
	 */
	public void setActive(){
		active=true;
		a(com.badlogic.gdx.e.a.a.a.b(1.0f));
	}
	
	public void setInactive(){
		active=false;
		a(com.badlogic.gdx.e.a.a.a.b(0.5f));
	}
	
	public int getIndex(){return index;}
	
	public void select(int index){
		//hide current panel
		if(selectedImage!=null)
			selectedImage.a_(false);
		
		// index is stored before the switch, and setAssist below receives it in every case,
		// including -1 and -2.
		this.index=index;
		
		//set visibility of new select panel
		switch(index){
			// With -2 the listener also refuses presses, so the cell cannot be opened again until
			// select is called with another value.
			case -2:
				blankImage.a_(false);
				break;
			case -1:
				blankImage.a_(true);
				break;
			default:
				// Any other index must be a valid position in options.
				selectedImage=options[this.index];
				selectedImage.a_(true);
				b(selectedImage);
				break;
		}
		
		//set current select
		screen.setAssist(slot,index);
	}

	@Override
	public void dispose(boolean flag) {
		// References are cleared first, so select and the click listener must not be used after
		// this.
		listener=null;
		blankImage=null;
		options=null;
		selectedImage=null;
		screen=null;
		
		x();
		a();
	}

}
