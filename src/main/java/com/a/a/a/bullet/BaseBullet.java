/*
 * Abstract base for a drawable bullet. It holds its owning aircraft plus plain status, type and
 * damage values, and leaves per-frame updates, visibility and completion checks to subclasses.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.e.a.b_2;
import com.game.plane.sprite.Aircraft;
import com.engine.core.util.Disposable;

public abstract class BaseBullet extends b_2
		implements Disposable {

	private Aircraft owner = null;
	private int status;
	private int type;// 子弹类型
	private int damage;// 子弹杀伤力
	
	protected int speed;// 子弹飞行速度
	protected int angle;// 几何角度

	public BaseBullet() {
		super();
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public Aircraft getOwner() {
		return owner;
	}

	public int getDamage() {
		return damage;
	}

	public abstract void onUpdate(int delta);

	public void setStatus(int _status) {
		status = _status;
	}

	public void setOwner(Aircraft aircraft) {
		owner = aircraft;
	}

	@Override
	public void dispose(boolean forced) {
		// The owner reference is dropped first, so a disposed bullet no longer points at its
		// aircraft, and then the inherited a() runs.
		owner = null;
		a();
	}

	public void setType(int bulletType) {
		type = bulletType;
	}

	public abstract void setVisible(boolean fire);

	public void setDamage(int bulletDamage) {
		damage = bulletDamage;
	}

	public abstract boolean isFinished();

}
