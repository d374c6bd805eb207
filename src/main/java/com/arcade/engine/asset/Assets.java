package com.arcade.engine.asset;

import com.engine.core.assets.loader.AssetLoader;

/**
 * The asset loader's lookups under the name some game classes use.
 */
public class Assets extends AssetLoader {
}
