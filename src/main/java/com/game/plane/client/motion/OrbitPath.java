/*
 * Moves the target actor around a fixed centre on a circle whose radius is measured in c() from
 * where the actor stands when the action begins. The start angle is taken from that same offset,
 * endAngle is shifted by 360 to match the chosen direction, and b(percent) interpolates between
 * them to place and optionally turn the actor. Waypoints chained with addWaypoint fire as percent
 * passes their thresholds, and a null target drops the chain. d() is overridden with an empty
 * body.
 */
package com.game.plane.client.motion;

import com.badlogic.gdx.e.a.a.o;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;

public class OrbitPath extends o {

	private float centerX;
	private float centerY;
	private float radius;
	private float startAngle;
	private float endAngle;
	private boolean rotateActor;
	boolean clockwise= true;
	Waypoint current;
	com.badlogic.gdx.utils.a<Waypoint> waypoints;
	
	public OrbitPath(float centerX, float centerY, float sweep,
			boolean rotateActor, boolean clockwise, float duration) {
		this(centerX, centerY, sweep, rotateActor, clockwise, duration,null);
	}

	public OrbitPath(float centerX, float centerY, float sweep,
			boolean rotateActor, boolean clockwise, float duration, com.badlogic.gdx.math.b color) {
		setCenter(centerX, centerY);
		setSweep(sweep, clockwise);
		e(duration);
		a(color);
		setRotateActor(rotateActor);
	}

	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	/**
	 * The sweep value is stored as the end angle and compared with the start angle in c(); it is
	 * not an amount added to the start.
	 */
	public void setSweep(float sweep, boolean clockwise) {
		this.endAngle = sweep;
		this.clockwise = clockwise;
	}
	
	public void setRotateActor(boolean rotateActor) {
		this.rotateActor = rotateActor;
	}
	
	public void addWaypoint(int life, float duration, CallbackAction action){
		Waypoint waypoint=new Waypoint(life, duration, action);
		if(waypoints==null){
			waypoints=new com.badlogic.gdx.utils.a<Waypoint>(4);
		}
		if(waypoints.b>0){
			waypoints.b().setNext(waypoint);
		}
		waypoints.a(waypoint);
	}
	
	@Override
	public void a(b_2 target){
		// A null target clears the current waypoint and the whole chain, so waypoints must be
		// added again before reuse.
		super.a(target);
		if(target==null){
			current=null;
			if(waypoints!=null){
				waypoints.d();
				waypoints=null;
			}
		}
    }

	@Override
	protected void b(float percent) {
		float angle = startAngle + (endAngle - startAngle) * percent;
		float x = centerX + radius * z.d(angle);
		float y = centerY + radius * z.c(angle);
		a.c(x, y);
		// Fires at most one waypoint per step, then advances past any whose life has run out.
		if(current!=null && percent>=current.getDuration()){
			current.update();
			current=current.getNext();
			while(current!=null){
				if(!current.isAlive()){
					current=current.getNext();
				}else{
					break;
				}
			}
		}
		if(rotateActor){
			if(!clockwise){
				// Counter-clockwise motion uses the path angle; clockwise adds 180.
				a.k(angle);
			}else{
				a.k(angle+180);
			}
		}
	}

	@Override
	protected void c() {
		float x1 = a.j();
		float y1 = a.k();
		ag start = new ag(x1 - centerX, y1 - centerY);
		// For example, an actor at (130, 100) with centre (100, 100) gives radius 30, and that
		// radius stays fixed for the whole path.
		radius = start.a();
		startAngle = start.b();
		// Start 30 and end 90 clockwise gives -270, a 300-degree sweep backwards; endAngle is
		// changed in place, so a later c() starts from the adjusted value.
		if (clockwise) {
			if (endAngle >= startAngle)
				endAngle -= 360;
		} else {
			if (endAngle <= startAngle)
				endAngle += 360;
		}

		if(waypoints!=null && waypoints.b>0){
			current=waypoints.c();
			while(current!=null){
				if(!current.isAlive()){
					current=current.getNext();
				}else{
					break;
				}
			}
		}
	}

	@Override
	protected void d() {
		
	}
}
