/*
 * Holds the type-16 effect template from EntityPool at the screen centre, starting with a_(false).
 * show calls a_(true) on this group and the effect and restarts it; each update calls a_(false) on
 * both once the effect reports finished. While i() holds, onCollide deals 1000 damage to the
 * aircraft. Each construction overwrites instance.
 */
package com.game.plane.client.entity2;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.sprite.Aircraft;
import com.badlogic.gdx.e.a.e;

public class HideableActor extends e {
	public static HideableActor instance;
	protected Projectile actor;
	
	public HideableActor(EntityPool pool){
		instance=this;
		// Uses the template returned by peek, not a pooled copy, and turns off its needs-update
		// flag.
		actor=pool.peek(16);
		actor.setNeedsUpdate(false);
		actor.c(ScreenLayout.halfWidth, ScreenLayout.halfHeight);
		b(actor);
		a_(false);
	}
	
	private void hideWhenDone(){
		if(i()){
			if(actor.isFinished()){
				a_(false);
				actor.a_(false);
			}
		}
	}
	@Override
	public void a(float delta){
		super.a(delta);
		hideWhenDone();
	}
	
	public boolean onCollide(Aircraft self){
		if(i()){
			self.onDamage(1000);
		}
		// Returns false whether or not damage was dealt.
		return false;
	}
	
	public void show(){
		a_(true);
		actor.a_(true);
		actor.reset();
	}
}
