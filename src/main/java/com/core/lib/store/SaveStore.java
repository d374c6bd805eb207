package com.core.lib.store;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;

/**
 * Keeps the game's saved bytes in one file in the app's private storage.
 */
public class SaveStore {
	public static final SaveStore instance = new SaveStore();
	private static final String FILE = "game.sav";

	/** The Android backend's Application is the Activity. */
	private static Context context() {
		return (Context) com.badlogic.gdx.g.a;
	}

	public void save(byte[] data) {
		try {
			OutputStream out = context().openFileOutput(FILE + ".tmp", Context.MODE_PRIVATE);
			try {
				out.write(data);
			} finally {
				out.close();
			}
			if (!context().getFileStreamPath(FILE + ".tmp").renameTo(context().getFileStreamPath(FILE))) {
				throw new IOException("Could not replace " + FILE);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** null when nothing could be read (nothing saved yet). */
	public byte[] load() {
		try {
			InputStream in = context().openFileInput(FILE);
			try {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					data.write(buf, 0, n);
				}
				return data.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
