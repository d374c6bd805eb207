/*
 * Spawns pickup props on a SparkStage from the "prop" asset. init builds one Spark per entry,
 * passing it the type, prob, frames and score. spawnProp clamps the position to the screen, then
 * either spawns the requested prop outright or, for type -1, chooses one by index and spawns it
 * only when a comparison passes. getInstance builds the singleton lazily, and dispose frees the
 * sparks and clears it.
 */
package com.game.plane.client.entity2;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.screen.spark.SparkStage;
import com.game.plane.screen.spark.Spark;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.az;

public class PropManager extends SparkStage {
	public static PropManager instance;
	private Spark[] props;
	private int propCount;
	
	private PropManager(int maxSpark, int tran){
		super(maxSpark, tran);
		init();
	}
	
	public static PropManager getInstance(int maxSpark, int tran){
		if(instance==null){
			instance=new PropManager(maxSpark, tran);
		}
		return instance;
	}

	/**
	 * Negative coordinates become 0, values above the screen size become size minus 1, and a value
	 * exactly equal to the size is kept; for example x = width + 5 gives width - 1.
	 */
	public boolean spawnProp(float x, float y, int type) {
		boolean spawn = true;
		if(x<0){
			x=0;
		}else if(x>ScreenLayout.screenWidth){
			x=ScreenLayout.screenWidth-1;
		}
		if(y<0){
			y=0;
		}else if(y>ScreenLayout.screenHeight){
			y=ScreenLayout.screenHeight-1;
		}
		Spark prop = null;
		// Type -1 picks an index with z.a(0, propCount - 1); any other type is used directly as an
		// index, so it must be below propCount, and that path always returns true.
		if (type == -1) {
			prop = props[z.a(0, propCount - 1)];
		} else if (type != -1) {
			prop = props[type];
			super.spawnSpark(prop, x, y);
			return spawn;
		}

		// The chosen prop spawns only when getScale2() is at least z.a(1, 100); otherwise nothing
		// spawns and false is returned.
		if (prop.getScale2() >= z.a(1, 100)) {
			super.spawnSpark(prop, x, y);
		} else {
			spawn = false;
		}

		return spawn;
	}

	@Override
	public void dispose(boolean all) {
		super.dispose(all);
		Disposer.disposeArray(props);
		props = null;
		instance = null;
	}

	@Override
	protected void init() {
		super.init();
		az pack = ((FlameAsset) AssetLoader
				.get("prop")).getData();
		propCount = pack.b();
		props = new Spark[propCount];
		for (int i = 0; i < propCount; i++) {
			az item = pack.a(i);
			props[i] = new Spark(item.g("type"), item.h("prob"));
			props[i].setFrames((com.game.plane.asset.frame.Frame[])
					Disposer.loadRegions(item.a("url"), item.g("fragments"))
				, 0);
			// Every prop gets -1 for both addVertices and setDirIndex, and the entry's score goes
			// to onEvent.
			props[i].addVertices(-1);
			props[i].setDirIndex(-1);
			props[i].onEvent(item.g("score"));
		}
	}
}
