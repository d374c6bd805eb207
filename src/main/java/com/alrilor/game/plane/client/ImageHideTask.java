/*
 * Keeps an image visible for a fixed delay. The sleep runs on the background thread, and the hide
 * runs in onPostExecute on the UI thread.
 */
package com.alrilor.game.plane.client;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

// Waits five seconds in the background, then hides the given image.
public class ImageHideTask extends AsyncTask<Integer, Void, String> {

	final MainActivity owner;

	ImageView imageView;

	public ImageHideTask(MainActivity owner, ImageView imgView) {
		this.owner = owner;
		imageView = imgView;
	}

	@Override
	protected String doInBackground(Integer... sayingIds) {
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			// An interrupted sleep ends early, and the image is still hidden.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String saying) {
		super.onPostExecute(saying);
		if (imageView != null) {
			imageView.setVisibility(View.INVISIBLE);
		}
	}
}
