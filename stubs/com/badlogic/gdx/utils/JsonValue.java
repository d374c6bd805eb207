package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Stand-in for libGDX JsonValue (plain names): a parsed JSON node; XmlReader.Element az extends it. */
public class JsonValue {
	public String name;
	/** Leaf value: String, Double, Boolean or null (objects and arrays keep children instead). */
	public Object value;
	public final ArrayList<JsonValue> children = new ArrayList<JsonValue>();

	public JsonValue get(int index) {
		return children.get(index);
	}

	public JsonValue get(String name) {
		for (JsonValue child : children)
			if (name.equals(child.name)) return child;
		return null;
	}

	public int size() {
		return children.size();
	}

	public String asString() {
		if (value instanceof Double && (Double) value == Math.rint((Double) value))
			return String.valueOf(((Double) value).longValue());
		return value == null ? null : value.toString();
	}

	public String getString(String name) {
		JsonValue child = get(name);
		if (child == null) throw new IllegalArgumentException("Named value not found: " + name);
		return child.asString();
	}

	public int getInt(String name) {
		return (int) Double.parseDouble(getString(name));
	}

	public float getFloat(String name) {
		return Float.parseFloat(getString(name));
	}

	/** Parses a JSON text. */
	public static JsonValue parse(String json) {
		int[] pos = {0};
		JsonValue root = read(json, pos);
		skip(json, pos);
		if (pos[0] != json.length()) throw new IllegalArgumentException("JSON: trailing text at " + pos[0]);
		return root;
	}

	private static void skip(String s, int[] pos) {
		while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0])))
			pos[0]++;
	}

	private static JsonValue read(String s, int[] pos) {
		skip(s, pos);
		if (pos[0] >= s.length()) throw new IllegalArgumentException("JSON: unexpected end");
		JsonValue v = new JsonValue();
		char c = s.charAt(pos[0]);
		if (c == '{' || c == '[') {
			char end = c == '{' ? '}' : ']';
			pos[0]++;
			skip(s, pos);
			if (s.charAt(pos[0]) == end) {
				pos[0]++;
				return v;
			}
			while (true) {
				String key = null;
				if (c == '{') {
					skip(s, pos);
					key = string(s, pos);
					skip(s, pos);
					expect(s, pos, ':');
				}
				JsonValue child = read(s, pos);
				child.name = key;
				v.children.add(child);
				skip(s, pos);
				if (s.charAt(pos[0]) == ',') {
					pos[0]++;
					continue;
				}
				expect(s, pos, end);
				return v;
			}
		}
		if (c == '"') {
			v.value = string(s, pos);
		} else if (s.startsWith("true", pos[0]) || s.startsWith("false", pos[0])) {
			v.value = s.startsWith("true", pos[0]);
			pos[0] += (Boolean) v.value ? 4 : 5;
		} else if (s.startsWith("null", pos[0])) {
			pos[0] += 4;
		} else {
			int start = pos[0];
			while (pos[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos[0])) >= 0)
				pos[0]++;
			v.value = Double.valueOf(s.substring(start, pos[0]));
		}
		return v;
	}

	private static void expect(String s, int[] pos, char c) {
		if (pos[0] >= s.length() || s.charAt(pos[0]) != c)
			throw new IllegalArgumentException("JSON: '" + c + "' expected at " + pos[0]);
		pos[0]++;
	}

	private static String string(String s, int[] pos) {
		expect(s, pos, '"');
		StringBuilder b = new StringBuilder();
		while (true) {
			char c = s.charAt(pos[0]++);
			if (c == '"') return b.toString();
			if (c == '\\') {
				c = s.charAt(pos[0]++);
				switch (c) {
				case 'n': c = '\n'; break;
				case 't': c = '\t'; break;
				case 'r': c = '\r'; break;
				case 'b': c = '\b'; break;
				case 'f': c = '\f'; break;
				case 'u':
					c = (char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16);
					pos[0] += 4;
					break;
				default:
				}
			}
			b.append(c);
		}
	}
}
