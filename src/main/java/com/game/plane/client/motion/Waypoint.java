/*
 * One node in a singly linked chain of path triggers, each holding a percent threshold, a
 * remaining-use count and an action. update calls b() on the action and then a() with g.b.e(), and
 * counts life down while it is above zero. Paths skip nodes whose life is not positive, so a
 * waypoint built with life 2 fires on at most two passes, and one built with life 0 never fires.
 */
package com.game.plane.client.motion;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.g;

public class Waypoint {
	private int life;
	private float duration;
	private a_2 action;
	private Waypoint next=null;
	public Waypoint(int life, float duration, a_2 action){
		this.life=life;
		this.duration=duration;
		this.action=action;
	}
	
	public void update(){
		action.b();
		action.a(g.b.e());
		if(life>0){
			life--;
		}
	}
	
	public void setNext(Waypoint next){
		this.next=next;
	}
	
	public float getDuration(){
		return duration;
	}
	
	public boolean isAlive(){
		return life>0;
	}
	
	public Waypoint getNext(){
		return next;
	}
}
