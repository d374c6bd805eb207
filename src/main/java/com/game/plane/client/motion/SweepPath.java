/*
 * Swings the target actor half a turn around an origin, with one axis stretched. c() moves the
 * origin's x, or its y when alternate is set, onto the actor, so the start offset lies along one
 * axis only. It then sets scale from distance over that offset's length and aims 180 degrees away.
 * b(percent) interpolates the angle, applies scale to the other axis, fires waypoints as percent
 * passes their thresholds and can turn the actor. A null target drops the waypoint chain.
 */
package com.game.plane.client.motion;

import com.badlogic.gdx.e.a.a.o;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;

public class SweepPath extends o {
	private float originX;
	private float originY;
	private float targetAngle;
	private float vectorAngle;
	private float vectorLength;
	private float distance;
	private boolean rotateActor;
	/**
	 * Set from the counterClockwise argument; when true the target angle is moved down by 360 in
	 * c().
	 */
	boolean reversed = true;
	boolean alternate;
	Waypoint current;
	float scale;
	
	com.badlogic.gdx.utils.a<Waypoint> waypoints;

	public SweepPath(float originX, float originY, float distance,
			boolean rotateActor, boolean counterClockwise, boolean alternate, float duration) {
		this(originX, originY, distance, rotateActor, counterClockwise, alternate, duration,null);
	}

	public SweepPath(float originX, float originY, float distance,
			boolean rotateActor, boolean counterClockwise, boolean alternate,float duration, com.badlogic.gdx.math.b color) {
		setOrigin(originX, originY);
		e(duration);
		a(color);
		this.distance = distance;
		this.rotateActor = rotateActor;
		this.reversed= counterClockwise;
		this.alternate=alternate;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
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
		float angle = vectorAngle + (targetAngle - vectorAngle) * percent;
		if(!alternate){
			// Without alternate, only the x term is multiplied by scale; with alternate, only the
			// y term is.
			float x = originX + vectorLength * z.d(angle) * scale;
			float y = originY + vectorLength * z.c(angle);
			a.c(x, y);
		}else{
			float x = originX + vectorLength * z.d(angle);
			float y = originY + vectorLength * z.c(angle) * scale;
			a.c(x, y);
		}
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
		// Without reversal the actor turns to the path angle; with reversal it adds 180.
		if(rotateActor){
			if(!reversed){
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
		if(alternate){
			originY =y1;
		}else{
			originX = x1;
		}
		// Because one coordinate was just copied, this offset has no x part (or no y part with
		// alternate).
		ag start = new ag(x1 - originX, y1 - originY);
		vectorLength = start.a();
		vectorAngle = start.b();
		// For example, an actor 200 from the origin with distance 100 gives scale 0.5; an actor
		// exactly on the origin gives length 0, so scale becomes infinite, or NaN when distance is
		// also 0.
		scale = distance / vectorLength;
		// targetAngle starts 180 above vectorAngle, so reversed always subtracts 360 and the other
		// branch never adds. With vectorAngle 90 the target is 270, or -90 when reversed.
		targetAngle=vectorAngle+180;
		if (reversed) {
			if (targetAngle >= vectorAngle)
				targetAngle -= 360;
		} else {
			if (targetAngle <= vectorAngle)
				targetAngle += 360;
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
}
