package com.umeng.socialize.controller;

import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the social SDK's sign-in call (outside code): fails unless a test called setNextUser. */
public final class SocialSignIn {

	public static final int OK = 200;
	public static final int FAILED = -1;

	private static Map<String, Object> nextUser;

	private SocialSignIn() {
	}

	/** For tests only: the next sign-in succeeds with this user; it fails again after one use. */
	public static void setNextUser(String uid, String screenName) {
		nextUser = new HashMap<String, Object>();
		nextUser.put("uid", uid);
		nextUser.put("screen_name", screenName);
	}

	/** Signs in and reports the user's data to the listener at once. */
	public static void getPlatformInfo(UMDataListener listener) {
		Map<String, Object> user = nextUser;
		nextUser = null;
		listener.onStart();
		listener.onComplete(user != null ? OK : FAILED, user);
	}
}
