/*
 * Moves the target actor along an ellipse with fixed radii around a fixed centre, from the angle
 * where the actor starts to endAngle, and can turn the actor to match. c() runs before stepping:
 * it measures the start angle from the actor's position, shifts endAngle by 360 so the sweep goes
 * the chosen way, and picks the first live waypoint. b(percent) places the actor and fires
 * waypoints as percent passes their thresholds. Setting a null target drops the current waypoint
 * and the whole chain.
 */
package com.game.plane.client.motion;

import com.badlogic.gdx.e.a.a.o;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;

public class CirclePath extends o {
	private boolean clockwise= true;
	private float centerX;
	private float centerY;
	private float radiusX;
	private float radiusY;
	private float endAngle;
	private float startAngle;

	private boolean rotateActor;
	Waypoint current;
	com.badlogic.gdx.utils.a<Waypoint> waypoints;
	
	public CirclePath(float centerX, float centerY, float radiusX,
			float radiusY, float endAngle, boolean rotateActor,
			boolean clockwise, float duration) {
		this(centerX, centerY, radiusX, radiusY, endAngle, rotateActor, clockwise, duration,null);
		
	}

	public CirclePath(float centerX, float centerY, float radiusX,
			float radiusY, float endAngle, boolean rotateActor,
			boolean clockwise, float duration, com.badlogic.gdx.math.b color) {
		super();
		this.centerX = centerX;
		this.centerY = centerY;
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.endAngle = endAngle;
		this.rotateActor = rotateActor;
		this.clockwise = clockwise;
		e(duration);
		a(color);
	}
	
	/**
	 * Links the previous last waypoint to the new one, so b() can walk the chain with getNext.
	 */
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
		// x uses radiusX with z.d(angle) and y uses radiusY with z.c(angle), so unequal radii give
		// an ellipse.
		float angle = startAngle + (endAngle - startAngle) * percent;
		float x = centerX + radiusX * z.d(angle);
		float y = centerY + radiusY * z.c(angle);
		a.c(x, y);
		// A waypoint's duration is compared with percent, so it acts as a fraction of the path. At
		// most one fires per step: with thresholds 0.25 and 0.5, percent 0.3 fires the first and
		// makes the second current.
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
				// Counter-clockwise motion uses the path angle directly; clockwise adds 180.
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
		startAngle = start.b();
		
		if (clockwise) {
			// For example, start 30 and end 90 clockwise makes end -270; counter-clockwise with
			// end 10 makes it 370. endAngle is changed in place, so a later c() starts from the
			// adjusted value.
			if (endAngle >= startAngle)
				endAngle -= 360;
		} else {
			if (endAngle <= startAngle)
				endAngle += 360;
		}
		// Waypoints whose life has reached 0 are skipped until a live one is found.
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
}
