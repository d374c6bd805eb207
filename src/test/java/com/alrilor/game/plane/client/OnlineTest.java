/*
 * Launches MainActivity against a GameServer started before each test, then polls the main looper
 * until social sign-in sets the login type or an ad view is added. The first test checks that the
 * user handed to SocialSignIn ends as the logged-in member. The second checks the ad picture, and
 * that clicking it starts DownloadAppService with the server's ad URL.
 */
package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.game.plane.client.entity.MemberEntity;
import com.game.plane.client.store.GameState;
import com.gameserver.GameServer;
import com.umeng.socialize.controller.SocialSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Weibo login and the house ad at start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
	private String server;

	@Before
	public void startServer() throws Exception {
		// Set before the activity is built, as Driver and Play also do, so the activity uses this
		// server.
		server = GameServer.start();
		System.setProperty("game.server", server);
	}

	@Test
	public void aWeiboUserIsLoggedInToTheGameServerAtStart() throws Exception {
		GameState.loginType = -1;
		SocialSignIn.setNextUser("7001", "Skyhawk");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Polls at most 500 times, about 10 seconds of sleeps, and stops early once loginType
		// reaches 2; a timeout then shows as the assert below failing.
		for (int i = 0; i < 500 && GameState.loginType != 2; i++) {
			idle();
		}
		assertEquals(2, GameState.loginType);
		assertEquals("Skyhawk", GameState.currentUser);
		assertEquals("7001", activity.member.getMemberName());
		assertEquals(MemberEntity.MemberType.SINA.getValue(), activity.member.getMemberType());
	}

	@Test
	public void theAdPictureShowsAtStartAndATapDownloadsTheAdvertisedApp() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The ad is expected as the content view's second child, so the loop waits for a second
		// child to appear.
		for (int i = 0; i < 500 && content.getChildCount() < 2; i++) {
			idle();
		}
		ImageView ad = (ImageView) content.getChildAt(1);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertNotNull(ad.getDrawable());
		ad.performClick();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(DownloadAppService.class.getName(), service.getComponent().getClassName());
		assertEquals(server + "ads/app.apk", service.getStringExtra("downloadURL"));
	}

	/** Lets the network threads answer, then runs what they posted to the main looper. */
	private static void idle() throws InterruptedException {
		Thread.sleep(20);
		ShadowLooper.idleMainLooper();
	}
}
