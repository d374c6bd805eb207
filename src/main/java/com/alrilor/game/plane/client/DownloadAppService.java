/*
 * Downloads the URL given in the "downloadURL" extra into the app's private files directory on a
 * background thread, then stops the service. The file takes the URL's last path segment as its
 * name. A failed download deletes the partial file.
 */
package com.alrilor.game.plane.client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the advertised app named by the extra "downloadURL" into the app's files, then stops.
 */
public class DownloadAppService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String url = intent.getStringExtra("downloadURL");
		new Thread() {
			@Override
			public void run() {
				InputStream in = null;
				FileOutputStream out = null;
				File file = null;
				try {
					in = new URL(url).openStream();
					file = new File(getFilesDir(), fileName(url));
					out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
					if (file != null) {
						file.delete();
					}
				} finally {
					// Closing an already closed stream has no effect, and on failure these are the
					// only closes that run.
					closeQuietly(out);
					closeQuietly(in);
				}
				// This runs after success and after failure, so the service stops either way.
				stopSelf();
			}
		}.start();
		// If the process is killed, the system will not restart the service to redeliver this
		// intent.
		return START_NOT_STICKY;
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}

	private static String fileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
