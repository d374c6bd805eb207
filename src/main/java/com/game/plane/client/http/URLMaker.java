/*
 * Holds the server base URL and endpoint paths. getAbsoluteUrl appends the path to the base by
 * plain concatenation.
 */
package com.game.plane.client.http;

public class URLMaker {
	/**
	 * Can be set at startup through the game.server system property.
	 */
	public static final String BASE_URL = System.getProperty("game.server", "https://www.game-server.example/WarWingsServer/");
	public static String QUERY_VERSION_INFO_URL = "appinfo/queryNewInfo.htm";
	
	public static String MEMBER_LOGIN_URL = "/member/memberLogin.htm";
	public static String REGISTRATION_URL = "/member/registration.htm";
	public static String SUBMIT_SCORE_URL = "/member/submitScore.htm";
	public static String QUERY_DIFF_TOP_TEM_URL = "/member/queryDiffTopTen.htm";
	public static String QUERY_AD_INFO_URL = "/ad/queryAD.htm";
	
	public static String getAbsoluteUrl(String path){
		return BASE_URL + path;
	}
}
