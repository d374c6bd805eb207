package com.game.plane.client.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP call to the game server: GET sends the parameters in the query, POST in a form
 * body, or as multipart with the file under "pic" when a file is given. Returns the body.
 */
public class HttpManager {
	private static final String BOUNDARY = "----GameFormBoundary";

	public static String openUrl(String url, String method, HttpParameters params, String file)
			throws IOException {
		if ("GET".equals(method) && params != null && params.size() > 0) {
			url = url + (url.indexOf('?') < 0 ? "?" : "&") + HttpUtility.encodeUrl(params);
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod(method);
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if ("POST".equals(method)) {
				conn.setDoOutput(true);
				byte[] body;
				if (file == null) {
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					body = HttpUtility.encodeParameters(params).getBytes("UTF-8");
				} else {
					conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
					body = multipart(params, file);
				}
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			if (code >= 400) {
				throw new IOException("HTTP " + code + " from " + url);
			}
			return new String(readAll(conn.getInputStream()), "UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	private static byte[] multipart(HttpParameters params, String file) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; params != null && i < params.size(); i++) {
			if ("pic".equals(params.getKey(i))) {
				continue;
			}
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + params.getKey(i)
					+ "\"\r\n\r\n" + params.getValue(i) + "\r\n").getBytes("UTF-8"));
		}
		File f = new File(file);
		out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"pic\"; filename=\"" + f.getName()
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		out.write(readAll(new FileInputStream(f)));
		out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		return out.toByteArray();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
