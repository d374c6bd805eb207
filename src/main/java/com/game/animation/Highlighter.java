/*
 * Singleton registry of items. While the static enabled flag is set, highlight plays one
 * registered item with ring_alpha and remembers it as highlighted. dispose passes the whole
 * registry to Disposer.releaseArray.
 */
package com.game.animation;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.utils.a;

public class Highlighter implements Disposable{
	
	public static Highlighter instance = null;
	public static boolean enabled = false; 
	b highlighted;
	
	private a<b> items = new a<>();
	
	private Highlighter(){
	}
	
	public static Highlighter getInstance(){
		if(instance == null)
			instance = new Highlighter();
		
		return instance;
	}
	
	public void add(b item){
		items.add(item);
	}

	/**
	 * Select the specified item.
	 */
	public void highlight(b item, float ring_alpha){
		if(!enabled)
			return;
		
		// Only an item added through add can become highlighted. The search runs from the end, so
		// a later duplicate wins. An unknown item changes nothing.
		if(highlighted == null || highlighted != item){
			for(int i = items.size - 1; i >= 0; i--){
				b current = items.get(i);
				if(current.equals(item)){
					
					current.play(ring_alpha);
					
					highlighted = item;
					break;
				}
			}
		}
		else
			item.play(ring_alpha);
			
	}
	
	@Override
	public void dispose(boolean flag) {
		Disposer.releaseArray(items);
	}
}
