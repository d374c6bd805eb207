/*
 * Processes the JSON reply to an ad request. On a success status it stores the image URL, the
 * display flag and the click link on the owning activity, and shows the image only when the flag
 * is true. Failures and parse errors are only logged, and any field assigned before a parse error
 * keeps its new value.
 */
package com.alrilor.game.plane.client;

import android.util.Log;

import com.game.plane.client.entity.BaseEntity.StatusType;
import com.game.plane.client.http.URLMaker;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

class AdRequestHandler extends JsonHttpResponseHandler {

	final MainActivity owner;

	AdRequestHandler(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(Throwable e, JSONObject errorResponse) {
		System.out.println("[onFailure]: ");
		Log.e("StartAppPartner", e.getMessage());
	}

	@Override
	public void onSuccess(JSONObject response) {
		System.out.println("[onSuccess]: succ");
		if (response == null) {
			return;
		}
		try {
			if (response != null
					&& response.getInt("status") == StatusType.SUCCESS
							.getValue()) {
				owner.adImageUrl = response.getString("adImagePath");
				if (owner.adImageUrl != null) {
					// The returned path is joined under the ads folder, so "x.png" becomes
					// BASE_URL + "ads/x.png".
					owner.adImageUrl = URLMaker.BASE_URL + "ads/"
							+ owner.adImageUrl;
				}
				owner.isDspAd = response.getBoolean("dspADImage");
				System.out.println("----[adImageURL]: " + owner.adImageUrl);
				System.out.println("----[isDspAD]: " + owner.isDspAd);

				owner.adLink = response.getString("adLink");
				if (owner.isDspAd) {
					owner.showAdImage(owner.adImageUrl);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("StartAppPartner", e.getMessage());
		}
	}

}
