package com.umeng.socialize.controller.listener;

import java.util.Map;

/** Stand-in for the social SDK's listener types (outside code). */
public class SocializeListeners {

	/** Gets the user data of a sign-in: status 200 and the user's fields on success. */
	public interface UMDataListener {
		void onStart();

		void onComplete(int status, Map<String, Object> info);
	}
}
