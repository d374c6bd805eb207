/*
 * Parses one plane's JSON object into public fields. It also builds the plane's bullet, hp and
 * power level tables from the sub-objects with those names, and hands each table this config as
 * its owner.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.az;
import com.engine.core.util.Disposer;

public class PlaneConfig {
	public int id, icon, powerId, energy,//能量
			energyCooldown;//能量冷却

	public af	collideRegion;//模型碰撞区域
	
	public ag	engineFlame;//引擎火焰
	
	public String url;//模型url

	public BulletLevels	bullet;//子弹等级

	public HpLevels			hp;//血量等级

	public PowerLevels		power;//能量等级

	public PlaneConfig(az planeJson) {
		id = planeJson.g("id");
		icon = planeJson.g("icon");
		url = planeJson.f("url");
		energy = planeJson.g("energy");
		energyCooldown = planeJson.g("energyCD");
		powerId = planeJson.g("powerID");			
		
		collideRegion = Disposer.readRect(planeJson, "collideRegion");
		engineFlame = Disposer.readVector(planeJson, "engineFlame");

		// The level tables are built last; their shown constructors only store this config as
		// owner and read nothing else from it.
		bullet = new BulletLevels(this, planeJson.d("bullet"));
		hp = new HpLevels(this, planeJson.d("hp"));
		power = new PowerLevels(this, planeJson.d("power"));

	}
}
