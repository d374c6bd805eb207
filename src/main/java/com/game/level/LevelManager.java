/*
 * Singleton whose construction fetches the makeUpType asset and creates an empty cache, while the
 * stage fields start null. dispose releases the stage arrays, drops the asset and the cache, and
 * clears instance.
 */
package com.game.level;

import com.engine.core.assets.types.FlameAsset;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.y;

public class LevelManager implements Disposable{
	
	public static LevelManager instance = null;
	public static final String levelNames[] = {"level_1","level_2","level_3","level_4","level_5","level_boss","all"};
	
	/**
	 * This runs when getInstance first constructs the manager, so AssetLoader.instance must
	 * already exist and hold makeUpType by then.
	 */
	private FlameAsset makeUpType = (FlameAsset) AssetLoader.instance.get("makeUpType");
	private y<String, a<a<JsonValue>>> cache;
	
	a<JsonValue> stage1;
	a<JsonValue> stage2;
	a<JsonValue> stage3;
	a<a<JsonValue>> allStages;
	
	private LevelManager(){
		cache = new y<>();
	}
	
	public static LevelManager getInstance(){
		if(instance == null)
			instance = new LevelManager();
		
		return instance;
	}
	
	@Override
	public void dispose(boolean flag) {
		// Clearing the singleton lets the next getInstance call build a fresh manager with a new
		// cache.
		instance = null;
		makeUpType = null;
		cache.a();
		cache = null;
		Disposer.releaseArray(stage1);
		Disposer.releaseArray(stage2);
		Disposer.releaseArray(stage3);
		Disposer.releaseArray(allStages);
		stage1 = null;
		stage2 = null;
		stage3 = null;
		allStages = null;
	}

}
