/*
 * Receives user profile data through the Umeng socialize listener. On status 200 with a map, it
 * passes uid and screen_name to the owning activity and logs every entry. Otherwise it logs only
 * the status code.
 */
package com.alrilor.game.plane.client;

import android.util.Log;

import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;
import java.util.Set;

class UserDataListener implements UMDataListener {

	final MainActivity owner;

	UserDataListener(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		if (status == 200 && info != null) {
			String sinaId = info.get("uid").toString();
			String sinaName = info.get("screen_name").toString();
			owner.setUserInfo(sinaId, sinaName);

			StringBuilder sb = new StringBuilder();
			Set<String> keys = info.keySet();
			// Each entry becomes a "key=value" line ended by CRLF, and all of them go into one
			// debug log entry.
			for (String key : keys) {
				sb.append(key + "=" + info.get(key).toString() + "\r\n");
			}
			Log.d("TestData", sb.toString());
		} else {
			Log.d("TestData", "发生错误：" + status);
		}
	}

}
