/*
 * Handles taps on the image by passing the owning activity's current ad link to DownloadAppService
 * as the "downloadURL" extra; nothing starts while the link is null or empty.
 */
package com.alrilor.game.plane.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AdClickListener implements View.OnClickListener {

	final MainActivity owner;

	AdClickListener(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		System.out.println("[imageView.Click]");
		if (owner.adLink != null && !owner.adLink.equals("")) {
			final Intent downloadService = new Intent(owner.context,
					DownloadAppService.class);
			Bundle extras = new Bundle();
			extras.putString("downloadURL", owner.adLink);
			downloadService.putExtras(extras);
			owner.context.startService(downloadService);
		}
	}

}
