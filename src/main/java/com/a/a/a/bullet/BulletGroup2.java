/*
 * Holds a list of bullets, switches them on in bulk and drives their firing, raising a highlight
 * on a stored effect when any of them fires.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.utils.a;
import com.game.animation.Highlighter;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public class BulletGroup2 implements Disposable {

	private a<BaseBullet> items;

	private com.badlogic.gdx.b.b owner;
	private float effectScale;
	private int tag;
	private int count;
	
	int slot = 0;
	public BulletGroup2() {
		items = new a<BaseBullet>();
		init();
	}

	private void init() {
		
	}

	/**
	 * count rises with each add, so an index at or past the number of added bullets gives null.
	 */
	public BaseBullet getBullet(int index) {
		return index >= count ? null : items.get(index);
	}

	public void resetAll() {
		 for( int i = 0, n = items.size; i < n; i++ ) {
			 items.get(i).a_(false);
	     }
	}
	public void activate(int start, int length,boolean show) {
		for( int i = 0, n = items.size; i < n; i++ ) {
			BaseBullet bell = items.get(i);
			bell.a_(false);
			if(show)
				bell.onUpdate(start);
	     }
		// A length of -1, zero, a negative value or one above the list size means every bullet;
		// for example, 5 bullets with length 3 enable the first three, and with 8 they enable all
		// five.
		if(length==-1|| length > items.size  || length<=0) {
			length = items.size;
		}
		
		for(int i=0;i<length; i++){
			BaseBullet b = items.get(i);
			b.a_(true);
		}
	}
	
	public void add(BaseBullet bullet) {
		items.add(bullet);
		count++;
	}
	
	public void setEffect(com.badlogic.gdx.b.b effect, float scale) {
		this.owner = effect;
		this.effectScale = scale;
	}
	
	public void playEffect(boolean value){
		boolean done = false;
		// Only bullets whose i() is true get setVisible. One highlight is raised per call, however
		// many of them report isFinished, as BulletEmitter does after firing.
		for( int i = 0, n = items.size; i < n; i++ ) {
			BaseBullet b = items.get(i);
			if(b.i()){
				b.setVisible(value);
				done |= b.isFinished();
			}
		}
		if(done && owner !=null)
		{
			Highlighter.instance.highlight(owner, effectScale);
		}
	}
	
	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	@Override
	public void dispose(boolean fast) {
		owner = null;
		Disposer.disposeAll(items);
		items = null;
	}

	public a<BaseBullet> getItems() {
		return items;
	}
}
