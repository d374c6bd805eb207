/*
 * Runs each HTTP call on a newly started thread so the caller returns at once. The response body
 * goes to the listener's onComplete and a caught exception to onException, both called on that
 * background thread. Every method hands the transfer to HttpManager.openUrl. login, registration,
 * submitScore and queryTopTen build their URL from a URLMaker path, while get, post and request
 * take a full URL. No state is shared between calls.
 */
package com.game.plane.client.http;

import com.game.plane.client.entity.ScoreEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class HttpAsyncRunner {
	/**
	 * Issues a GET on its own thread. Only IOException is caught, so any other exception ends the
	 * thread without reaching the listener.
	 */
	public static void get(final String url, final HttpParameters params, final HttpRequestListener listener){
		new Thread(){
			@Override
			public void run() {
				try {
					String response = HttpManager.openUrl(url, "GET", params, null);
					listener.onComplete(response);
				} catch (IOException e) {
					listener.onException(e);
				}
			}
		}.start();
	}
	
	/**
	 * Catches any Exception, unlike get, post and request, so runtime failures also reach
	 * onException.
	 */
	public static void login(final HttpParameters httpParams, final LoginResponseHandler handler) {
		new Thread(){
			@Override
			public void run() {
				try {
					String response = HttpManager.openUrl(URLMaker.getAbsoluteUrl(URLMaker.MEMBER_LOGIN_URL), "POST", httpParams, null);
					handler.onComplete(response);
				} catch (Exception e) {
					handler.onException(e);
				}
			}
		}.start();
	}
	
	/**
	 * Same as get but with POST. Again only IOException is reported to the listener.
	 */
	public static void post(final String url, final HttpParameters params, final HttpRequestListener listener){
		new Thread(){
			@Override
			public void run() {
				try {
					String response = HttpManager.openUrl(url, "POST", params, null);
					listener.onComplete(response);
				} catch (IOException e) {
					listener.onException(e);
				}
			}
		}.start();
	}
	
	public static void queryTopTen(final HttpParameters httpParams, final QueryTopTenResponseHandler handler){
		new Thread(){
			@Override
			public void run() {
				try {
					// The handler receives the raw JSON before it is parsed. A parse failure after
					// that point still goes to onException, so one request can trigger both
					// callbacks.
					String response = HttpManager.openUrl(URLMaker.getAbsoluteUrl(URLMaker.QUERY_DIFF_TOP_TEM_URL), "GET", httpParams, null);
					handler.onComplete(response);
					
					Gson gson = new Gson();
					Type type = new TypeToken<List<ScoreEntity>>(){}.getType();
					List<ScoreEntity> entities = gson.fromJson(response, type);
					if(entities != null && entities.size() > 0){
						for(int i=0;i<entities.size();i++){
							ScoreEntity entity = entities.get(i);
						}
						return;
					}
					
					
				} catch (Exception e) {
					handler.onException(e);
				} 
			}
		}.start();
	}
	
	public static void registration(final HttpParameters httpParams, final RegistrationResponseHandler handler) {
		new Thread(){
			@Override
			public void run() {
				try {
					String response = HttpManager.openUrl(URLMaker.getAbsoluteUrl(URLMaker.REGISTRATION_URL), "POST", httpParams, null);
					handler.onComplete(response);
				} catch (Exception e) {
					handler.onException(e);
				}
			}
		}.start();
	}
	
	/**
	 * The caller chooses the HTTP method, and only IOException is reported.
	 */
	public static void request(final String url, final HttpParameters httpParams, final String httpMethod, final HttpRequestListener listener) {
		new Thread(){
			@Override
			public void run() {
				try {
					// The value stored under key "pic" is passed as openUrl's fourth argument,
					// where every other method here passes null.
					String response = HttpManager.openUrl(url, httpMethod, httpParams, httpParams.getValue("pic"));
					listener.onComplete(response);
				} catch (IOException e) {
					listener.onException(e);
				}
			}
		}.start();
	}
	
	public static void submitScore(final HttpParameters httpParams, final SubmitScoreResponseHandler handler) {
		new Thread(){
			@Override
			public void run() {
				try {
					String response = HttpManager.openUrl(URLMaker.getAbsoluteUrl(URLMaker.SUBMIT_SCORE_URL), "POST", httpParams, null);
					handler.onComplete(response);
				} catch (Exception e) {
					handler.onException(e);
				} 
			}
		}.start();
	}
}
