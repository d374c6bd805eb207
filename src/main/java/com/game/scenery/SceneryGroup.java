/*
 * Builds one Scenery per layer from the JSON, choosing the subclass by each child's type, and adds
 * every layer to itself with addActor. Each a(delta) call advances all layers through scroll once,
 * and resetLayers calls restart on each one. finished is set only when there are no layers, and
 * resetLayers clears it again.
 */
package com.game.scenery;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.JsonValue;

public class SceneryGroup extends e implements Disposable{

	private int layerCount;
	private int layerId;

	private Scenery[] layers;
	private boolean finished;	//Set when the group has no layers.

	public SceneryGroup(JsonValue json) {

		layerId = json.getInt("id");
		layerCount = json.getInt("layerCount");

		// layerCount is read once and sizes this array and bounds every loop over it.
		layers = new Scenery[layerCount];

		for(int i = 0; i < layerCount; i++){

			final JsonValue layer = json.get(i);
			final int type = layer.getInt("type");
			Scenery scenery = null;

			switch(type){

			case 0:
				
				scenery = new SlidingScenery(layer);
				break;
			case 1:

				scenery = new LeftScenery(layer);
				break;
			case 2:

				scenery = new BottomScenery(layer);
				break;
			case 3:

				scenery = new CenterScenery(layer);
				break;
			case 4:

				scenery = new MiddleScenery(layer);
				break;
			case 5:

				scenery = new TwinScenery(layer);
				break;
			}

			layers[i] = scenery;
			addActor(scenery);
		}
	}

	private void advanceLayers(){
		
		// Layers scroll in array order, which is also the order they were added.
		for(int i = 0; i < layerCount; i++)
			layers[i].scroll();
		
		if(0 == layerCount)
			finished = true;
	}

	@Override
	public void a(float delta){
		
		advanceLayers();
	}

	@Override
	public void dispose(boolean flag) {
		// The same flag is passed on to each layer's dispose.
		Disposer.disposeAll(layers, flag);
		layers = null;
		a();
	}
	
	public void resetLayers(){
		
		for(int i = 0; i < layerCount; i++)
			layers[i].restart();
		
		finished = false;
	}
}
