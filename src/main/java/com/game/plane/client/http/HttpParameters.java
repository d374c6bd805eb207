package com.game.plane.client.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Request parameters: name/value pairs kept in the order they were added.
 */
public class HttpParameters {
	private final List<String> keys = new ArrayList<String>();
	private final List<String> values = new ArrayList<String>();

	public void add(String key, String value) {
		int i = keys.indexOf(key);
		if (i >= 0) {
			values.set(i, value);
		} else {
			keys.add(key);
			values.add(value);
		}
	}

	public String getKey(int index) {
		return keys.get(index);
	}

	public String getValue(String key) {
		int i = keys.indexOf(key);
		return i < 0 ? null : values.get(i);
	}

	public String getValue(int index) {
		return values.get(index);
	}

	public int size() {
		return keys.size();
	}
}
