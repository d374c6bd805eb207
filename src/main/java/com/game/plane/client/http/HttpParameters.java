/*
 * Keeps names and values in two parallel lists, with each pair at the same index in both; a lookup
 * by name returns the value of the first match.
 */
package com.game.plane.client.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Request parameters: name/value pairs kept in the order they were added.
 */
public class HttpParameters {
	private final List<String> keys = new ArrayList<String>();
	private final List<String> values = new ArrayList<String>();

	public String getKey(int index) {
		return keys.get(index);
	}

	public String getValue(String key) {
		int i = keys.indexOf(key);
		// A name that is not in the list gives null instead of throwing.
		return i < 0 ? null : values.get(i);
	}

	public String getValue(int index) {
		return values.get(index);
	}

	public int size() {
		return keys.size();
	}
}
