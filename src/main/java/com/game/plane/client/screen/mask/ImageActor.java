/*
 * Actor holding one y sprite, built from the texture AssetLoader returns for a region name, with
 * 0, 0 and the screen width and height. Each a() call passes j() and k() to the sprite's b()
 * before drawing it into the batch.
 */
package com.game.plane.client.screen.mask;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.assets.loader.AssetLoader;

public class ImageActor extends b_2 {
	y sprite;
    public ImageActor(String regionName) {
        sprite = new y(AssetLoader.loadTexture(regionName).k(), 0, 0, ScreenLayout.screenWidth, ScreenLayout.screenHeight);
        d(sprite.r());
        e(sprite.s());
    }

    @Override
    public void a(z batch, float parentAlpha) {
        sprite.b(j(), k());
        sprite.a(batch);
    }
}
