package com.alrilor.game.plane.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.game.plane.client.entity.MemberEntity;
import com.game.plane.client.http.URLMaker;
import com.game.plane.screen.ScreenManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.SocialSignIn;

import java.io.InputStream;
import java.net.URL;

/**
 * The launcher: hosts the game on the libGDX backend and owns the native parts its helpers use
 * (exit dialog, ad picture, sign-in result). On start it asks the game server for the ad and the
 * social sign-in for the Weibo user.
 */
public class MainActivity extends AndroidApplication {
	public static MainActivity instance;

	Context context;
	String adLink;
	String adImageUrl;
	boolean isDspAd;
	MemberEntity member;
	boolean loggedIn;
	private ImageView adImage;
	private final AsyncHttpClient client = new AsyncHttpClient();
	/** loopj 1.4.4 holds its handlers weakly: they are kept here until their answers come. */
	private AdRequestHandler adHandler;
	private LoginResponseHandler loginHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		context = this;
		initialize(new ScreenManager());
		adHandler = new AdRequestHandler(this);
		client.get(URLMaker.getAbsoluteUrl(URLMaker.QUERY_AD_INFO_URL), adHandler);
		SocialSignIn.getPlatformInfo(new UserDataListener(this));
	}

	/** Asks for leave to quit with the native confirm dialog. */
	public void exitGame() {
		runOnUiThread(new ExitDialogRunnable(this));
	}

	public void openMoreGames() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLMaker.BASE_URL)));
	}

	/** Shows the ad picture over the game; a tap downloads the advertised app, and it hides after 5 s. */
	void showAdImage(final String url) {
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (adImage == null) {
								adImage = new ImageView(context);
								adImage.setOnClickListener(new AdClickListener(MainActivity.this));
								addContentView(adImage, new ViewGroup.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
							}
							adImage.setImageBitmap(bitmap);
							adImage.setVisibility(ImageView.VISIBLE);
							new ImageHideTask(MainActivity.this, adImage).execute();
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/** The login state changed; the activity has no native menu of its own, so only the state is kept. */
	void redrawTopMenu(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	/** Logs the Weibo user in to the game server (a new uid becomes a member); LoginResponseHandler takes the answer. */
	void setUserInfo(String uid, String screenName) {
		RequestParams params = new RequestParams();
		params.put("memberName", uid);
		params.put("dspName", screenName);
		params.put("memberType", String.valueOf(MemberEntity.MemberType.SINA.getValue()));
		loginHandler = new LoginResponseHandler(this);
		client.post(URLMaker.getAbsoluteUrl(URLMaker.MEMBER_LOGIN_URL), params, loginHandler);
	}
}
