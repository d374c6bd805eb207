package com.game.plane.client.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP call to the game server: GET sends the parameters in the query, POST in a form
 * body. Returns the body; an error status throws IOException. The file (the "pic" parameter) is
 * not uploaded: nothing in the game fills HttpParameters.
 */
public class HttpManager {

	public static String openUrl(String url, String method, HttpParameters params, String file)
			throws IOException {
		if ("GET".equals(method) && params != null && params.size() > 0) {
			url = url + (url.indexOf('?') < 0 ? "?" : "&") + HttpUtility.encodeUrl(params);
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod(method);
			if ("POST".equals(method)) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(HttpUtility.encodeParameters(params).getBytes("UTF-8"));
				out.close();
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
