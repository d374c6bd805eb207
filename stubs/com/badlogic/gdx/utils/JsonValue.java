package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Stand-in for libGDX JsonValue (plain names): a data node; XmlReader.Element az extends it. */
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
}
