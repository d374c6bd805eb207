/*
 * Singleton stage group that loads one level's scenery from the bg asset and attaches it as a
 * child. loadLevel centres the level horizontally by writing ScreenLayout's bounds before it
 * builds the scenery group. dispose clears the static instance and disposes the level, so
 * loadLevel must have run first.
 */
package com.game.battle.stage;

import com.badlogic.gdx.math.af;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.az;
import com.engine.core.resource.Registry;
import com.engine.core.assets.types.FlameAsset;
import com.game.scenery.SceneryGroup;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;

public class BattleScene extends e implements Disposable {

	public static BattleScene instance;

	private SceneryGroup level;
	private int width;

	private BattleScene() {
		init();
	}
	
	private void init() {
		
	}

	private void update() {

	}


	public static BattleScene getInstance() {
		if (instance == null) {
			instance = new BattleScene();
		}
		return instance;
	}

	@Override
	public void a(float delta) {
		super.a(delta);

		update();

	}

	public void loadLevel(int level) {
		// load level data from resource
		az data = ((FlameAsset) Registry.AssetLoader.get("bg")).getData();
		width = data.g("width");

		// The shift applies after the subtraction. A 480 wide screen and a 400 wide level give a
		// left bound of 40; rightBound is the level width itself.
		ScreenLayout.leftBound = ScreenLayout.screenWidth - width >> 1;
		ScreenLayout.rightBound = width;
		af worldBounds = new af(ScreenLayout.leftBound, 0,
				ScreenLayout.rightBound, ScreenLayout.screenHeight);
		a(worldBounds);

		this.level = new SceneryGroup(data.a(level));		
		this.level.resetLayers();
		
		b(this.level);
	}

	@Override
	public void dispose(boolean forced) {
		instance = null;
		level.dispose(forced);
		level = null;
	}

}
