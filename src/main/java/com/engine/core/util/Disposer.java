package com.engine.core.util;

import java.util.Arrays;
import java.util.HashMap;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.engine.core.assets.loader.AssetLoader;

/**
 * Static helpers: atlases and sounds by path, path filters, frames by name, emptying and disposing
 * arrays, and reading data rows (rectangles are elements with x, y, width, height; points elements
 * with x, y; lists are attributes "1,2,3").
 */
public class Disposer {
	private static final HashMap<String, ac> atlases = new HashMap<String, ac>();

	/** The .ttp atlas at path, read once. */
	public static ac loadAtlas(String path) {
		ac atlas = atlases.get(path);
		if (atlas == null) {
			atlas = new ac(com.badlogic.gdx.g.e.b(path));
			atlases.put(path, atlas);
		}
		return atlas;
	}

	public static ac getAtlas(String path) {
		return loadAtlas(path);
	}

	public static aj findRegion(ac atlas, String name) {
		return atlas.findRegion(name);
	}

	public static aj getRegion(ac atlas, String name) {
		return atlas.findRegion(name);
	}

	public static com.badlogic.gdx.b.b getSound(String path) {
		return AssetLoader.loadNow(path, com.badlogic.gdx.b.b.class);
	}

	/** The paths that start with prefix and end with suffix (without those containing exclude), added to into or a new list. */
	public static a<String> filterPaths(a<String> paths, String prefix, String suffix, String exclude, a<String> into) {
		if (into == null)
			into = new a<String>();
		for (String path : paths)
			if (path.startsWith(prefix) && path.endsWith(suffix) && (exclude == null || !path.contains(exclude)))
				into.a(path);
		return into;
	}

	public static a<String> filterFiles(a<String> paths, String prefix, String suffix, String exclude, a<String> into) {
		return filterPaths(paths, prefix, suffix, exclude, into);
	}

	/** Cuts a region (a whole picture) into width x height cells, along each row first (down each column first if not). */
	public static aj[] split(aj region, int width, int height, boolean rowFirst) {
		int cols = region.r() / width, rows = region.s() / height;
		aj[] cells = new aj[cols * rows];
		for (int i = 0; i < cells.length; i++) {
			int col = rowFirst ? i % cols : i / rows, row = rowFirst ? i / cols : i % rows;
			cells[i] = new aj(region, col * width, row * height, width, height);
		}
		return cells;
	}

	/** The regions name0 .. name(count-1), or name itself when count is 1. */
	public static aj[] loadFrames(String name, int count) {
		aj[] frames = new com.game.plane.asset.frame.Frame[count];
		for (int i = 0; i < count; i++)
			frames[i] = AssetLoader.getRegion(count == 1 ? name : name + i);
		return frames;
	}

	public static aj[] loadRegions(String name, int count) {
		return loadFrames(name, count);
	}

	/** The strip called name cut into count equal frames side by side. */
	public static aj[] splitFrames(String name, int count) {
		aj strip = AssetLoader.getRegion(name);
		return split(strip, strip.r() / count, strip.s(), true);
	}

	/** Disposes each Disposable item (takes other actors off their parent), then empties the array. */
	public static void disposeAll(Object items, boolean flag) {
		int size = items instanceof a ? ((a<?>) items).b : items instanceof Object[] ? ((Object[]) items).length : 0;
		for (int i = 0; i < size; i++) {
			Object item = items instanceof a ? ((a<?>) items).a(i) : ((Object[]) items)[i];
			if (item instanceof Disposable)
				((Disposable) item).dispose(flag);
			else if (item instanceof b_2)
				((b_2) item).a();
		}
		release(items);
	}

	public static void disposeAll(Object items) {
		disposeAll(items, true);
	}

	public static void disposeArray(Object items) {
		disposeAll(items, true);
	}

	/** Empties an array (libGDX or Java) so it holds nothing. */
	public static void release(Object items) {
		if (items instanceof a)
			((a<?>) items).d();
		else if (items instanceof Object[])
			Arrays.fill((Object[]) items, null);
	}

	public static void dispose(Object items) {
		release(items);
	}

	public static void releaseArray(Object items) {
		release(items);
	}

	public static void releaseRegions(Object items) {
		release(items);
	}

	public static void clearArray(Object items) {
		release(items);
	}

	public static void clearItems(Object items) {
		release(items);
	}

	public static int getInt(az node, String name) {
		return node.g(name);
	}

	public static float getFloat(az node, String name) {
		return node.h(name);
	}

	public static float[] getFloats(az node, String name) {
		String[] parts = node.f(name).split(",");
		float[] values = new float[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = Float.parseFloat(parts[i].trim());
		return values;
	}

	public static int[] getIntArray(az node, String name) {
		float[] values = getFloats(node, name);
		int[] ints = new int[values.length];
		for (int i = 0; i < values.length; i++)
			ints[i] = (int) values[i];
		return ints;
	}

	public static int[] readIntArray(az node, String name) {
		return getIntArray(node, name);
	}

	/** A rectangle element. */
	public static af toRect(az rect) {
		return new af(rect.h("x"), rect.h("y"), rect.h("width"), rect.h("height"));
	}

	public static af loadPolygon(az rect) {
		return toRect(rect);
	}

	public static af readPolygon(az rect) {
		return toRect(rect);
	}

	public static af parseRegion(az rect) {
		return toRect(rect);
	}

	public static af parseVector(az rect) {
		return toRect(rect);
	}

	public static af readRegion(az rect) {
		return toRect(rect);
	}

	/** The rectangle child called name. */
	public static af getRect(az node, String name) {
		return toRect(node.d(name));
	}

	public static af readRect(az node, String name) {
		return getRect(node, name);
	}

	/** A point element. */
	public static ag loadOffset(az point) {
		return new ag(point.h("x"), point.h("y"));
	}

	public static ag readVector2(az point) {
		return loadOffset(point);
	}

	/** A point attribute "x,y". */
	public static ag readVector(az node, String name) {
		float[] xy = getFloats(node, name);
		return new ag(xy[0], xy[1]);
	}

	/** The first row whose attribute is value; null if none. */
	public static az findById(a<az> rows, String attribute, int value) {
		for (az row : rows)
			if (row.g(attribute) == value)
				return row;
		return null;
	}

	/** An order of size indices, 0 to size - 1; array is kept when it already has that size. */
	public static int[] resizeArray(int[] array, int size) {
		if (array != null && array.length == size)
			return array;
		int[] order = new int[size];
		for (int i = 0; i < size; i++)
			order[i] = i;
		return order;
	}

	public static boolean overlaps(af r1, af r2) {
		return r1.a(r2);
	}
}
