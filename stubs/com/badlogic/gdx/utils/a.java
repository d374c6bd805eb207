package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for libGDX Array (obfuscated utils.a); plain name Array is pointed here. */
@SuppressWarnings("unchecked")
public class a<T> implements Iterable<T> {
	public Object[] a;
	/**
	 * Every method reads this count, so setting only the plain size field changes nothing here,
	 * unlike libGDX, where size is the count itself.
	 */
	public int b;
	/** Plain size, mirrored from b by every method of this class. */
	public int size;

	public a() {
		this(16);
	}

	public a(int capacity) {
		a = new Object[Math.max(capacity, 1)];
	}

	private void grow(int need) {
		if (need > a.length) {
			Object[] items = new Object[Math.max(need, a.length * 2)];
			System.arraycopy(a, 0, items, 0, b);
			a = items;
		}
	}

	public void a(T value) {
		grow(b + 1);
		a[b++] = value;
		size = b;
	}

	public void a(a<? extends T> array) {
		for (int i = 0; i < array.b; i++)
			a((T) array.a[i]);
	}

	public void a(T[] array) {
		for (T value : array)
			a(value);
	}

	public T a(int index) {
		if (index >= b) throw new IndexOutOfBoundsException(index + " >= " + b);
		return (T) a[index];
	}

	public T b(int index) {
		T value = a(index);
		b--;
		System.arraycopy(a, index + 1, a, index, b - index);
		a[b] = null;
		size = b;
		return value;
	}

	public boolean a(T value, boolean identity) {
		return b(value, identity) != -1;
	}

	public int b(T value, boolean identity) {
		for (int i = 0; i < b; i++)
			if (identity ? a[i] == value : value == null ? a[i] == null : value.equals(a[i]))
				return i;
		return -1;
	}

	public boolean c(T value, boolean identity) {
		int i = b(value, identity);
		if (i == -1) return false;
		b(i);
		return true;
	}

	public T a() {
		if (b == 0) throw new IllegalStateException("Array is empty.");
		T value = (T) a[--b];
		a[b] = null;
		size = b;
		return value;
	}

	public T b() {
		if (b == 0) throw new IllegalStateException("Array is empty.");
		return (T) a[b - 1];
	}

	public T c() {
		if (b == 0) throw new IllegalStateException("Array is empty.");
		return (T) a[0];
	}

	public void d() {
		for (int i = 0; i < b; i++)
			a[i] = null;
		b = 0;
		size = 0;
	}

	public void add(T value) {
		a(value);
	}

	public void addAll(a<? extends T> array) {
		a(array);
	}

	public T get(int index) {
		return a(index);
	}

	public T pop() {
		return a();
	}

	public T removeIndex(int index) {
		return b(index);
	}

	public void clear() {
		d();
	}

	/**
	 * A new iterator is made on each call, while libGDX hands back reused iterator objects.
	 */
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			int i;

			public boolean hasNext() {
				return i < b;
			}

			public T next() {
				if (i >= b) throw new NoSuchElementException();
				return (T) a[i++];
			}

			public void remove() {
				b(--i);
			}
		};
	}
}
