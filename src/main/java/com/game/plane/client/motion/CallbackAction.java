/*
 * Runs its Callback on the first a(delta) call and reports true on every call; a() and b() both
 * clear the done flag, so the next a(delta) runs the callback again.
 */
package com.game.plane.client.motion;

import com.badlogic.gdx.e.a.a_2;

public class CallbackAction extends a_2{
	Callback callback;
	private boolean done;
	
	public CallbackAction(Callback action){
		setCallback(action);
	}

	@Override
	public void a() {
		done=false;
	}
	
	public void setCallback(Callback action){
		this.callback=action;
	}
	
	@Override
	public boolean a(float delta){
		if(!done){
			callback.run();
			done=true;
		}
		// Returns true even on the call that ran the callback.
		return true;
	}

	@Override
	public void b() {
		a();
	}
}
