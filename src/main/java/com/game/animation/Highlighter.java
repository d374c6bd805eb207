package com.game.animation;

import com.game.core.util.Disposable;
import com.game.core.util.Disposer;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

public class Highlighter implements Disposable{
	
	public static Highlighter instance = null;
	public static boolean enabled = false; 
	Sound highlighted;
	
	private Array<Sound> items = new Array<>();
	
	private Highlighter(){
	}
	
	public static Highlighter getInstance(){
		if(instance == null)
			instance = new Highlighter();
		
		return instance;
	}
	
	public void add(Sound item){
		items.add(item);
	}

	/**
	 * Select the specified item.
	 */
	public void highlight(Sound item, float ring_alpha){
		if(!enabled)
			return;
		
		// A different item is played only if it was added. Otherwise highlighted keeps its old
		// value. Selecting the same item again replays it directly without searching.
		if(highlighted == null || highlighted != item){
			for(int i = items.size - 1; i >= 0; i--){
				Sound current = items.get(i);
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
