package com.gameserver;

import com.game.plane.client.entity.MemberEntity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Stand-in for the game's HTTP server (outside code): members and one ad in memory, on loopback. */
public final class GameServer implements HttpHandler {

	private static final String PATH = "/server/";
	private static final int SINA = MemberEntity.MemberType.SINA.getValue();

	private static String url;

	private final Gson gson = new Gson();
	private final List<MemberEntity> members = new ArrayList<MemberEntity>();
	private final Map<String, Object> ad = new LinkedHashMap<String, Object>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();

	private GameServer() throws IOException {
		ad.put("status", 1);
		ad.put("adImagePath", "ad.png");
		ad.put("dspADImage", true);
		ad.put("adLink", url + "ads/app.apk");
		files.put("ad.png", picture());
		files.put("app.apk", "placeholder app".getBytes("UTF-8"));
	}

	/** Starts the server once on a free loopback port; returns its base URL (the game.server setting). */
	public static synchronized String start() throws IOException {
		if (url == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			url = "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
			server.createContext(PATH, new GameServer());
			server.start();
		}
		return url;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(PATH.length()).replaceFirst("^/+", "");
		byte[] body = path.startsWith("ads/") ? files.get(path.substring(4)) : null;
		Object reply;
		try {
			reply = answer(path, params(exchange));
		} catch (RuntimeException e) {
			reply = null;
		}
		if (reply != null) {
			body = gson.toJson(reply).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		if (body != null) {
			out.write(body);
		}
		out.close();
	}

	/** The JSON answer to one request, or null when there is none (404). */
	private Object answer(String path, Map<String, String> p) {
		if (path.equals("member/memberLogin.htm")) {
			MemberEntity m = find(p.get("memberName"));
			return m == null && String.valueOf(SINA).equals(p.get("memberType")) ? register(p) : m;
		} else if (path.equals("ad/queryAD.htm")) {
			return ad;
		}
		return null;
	}

	private MemberEntity find(String memberName) {
		for (MemberEntity m : members) {
			if (m.getMemberName().equals(memberName)) {
				return m;
			}
		}
		return null;
	}

	private MemberEntity register(Map<String, String> p) {
		if (p.get("memberName") == null) {
			return null;
		}
		MemberEntity m = new MemberEntity();
		m.setId(members.size() + 1);
		m.setMemberName(p.get("memberName"));
		m.setDspName(p.containsKey("dspName") ? p.get("dspName") : p.get("memberName"));
		m.setMemberType(SINA);
		m.setPlayerLv(1);
		members.add(m);
		return m;
	}

	/** The query's and the form body's parameters. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
		for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return p;
	}

	/** The ad's picture: a framed banner. */
	private static byte[] picture() throws IOException {
		BufferedImage image = new BufferedImage(240, 80, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0xE0A020));
		g.fillRect(0, 0, 240, 80);
		g.setColor(new Color(0x804000));
		g.fillRect(6, 6, 228, 68);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
