package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

/** Stand-in for libGDX XmlReader.Element (obfuscated utils.az); also answers the JsonValue calls made on it. */
public class az extends JsonValue {
	public final LinkedHashMap<String, String> attributes = new LinkedHashMap<String, String>();
	public String text;
	az parent;

	public az(String name, az parent) {
		this.name = name;
		this.parent = parent;
	}

	public az a(int index) {
		return (az) children.get(index);
	}

	public String a(String name) {
		String value = attributes.get(name);
		// Here and in f a missing name throws IllegalArgumentException, while libGDX's Element
		// throws GdxRuntimeException, so catches of that type miss it.
		if (value == null) throw new IllegalArgumentException("Element " + this.name + " doesn't have attribute: " + name);
		return value;
	}

	public int b() {
		return children.size();
	}

	public az d() {
		return parent;
	}

	public az d(String name) {
		return (az) get(name);
	}

	public a<az> e(String name) {
		a<az> found = new a<az>();
		for (JsonValue child : children)
			if (name.equals(child.name)) found.a((az) child);
		return found;
	}

	public String f(String name) {
		String value = attributes.get(name);
		if (value != null) return value;
		az child = d(name);
		if (child != null && child.text != null) return child.text;
		throw new IllegalArgumentException("Element " + this.name + " doesn't have attribute or child: " + name);
	}

	public int g(String name) {
		return Integer.parseInt(f(name));
	}

	public float h(String name) {
		return Float.parseFloat(f(name));
	}

	public boolean i(String name) {
		return Boolean.parseBoolean(f(name));
	}

	public az get(int index) {
		return a(index);
	}

	public String getString(String name) {
		return f(name);
	}
}
