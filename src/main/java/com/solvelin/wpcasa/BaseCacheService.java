/*
 * Runs on the IntentService worker thread when it is started. It empties one cache folder, then
 * posts a completion toast back to the main thread.
 */
package com.solvelin.wpcasa;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solvelin.wpcasa.util.CacheUtils;

import java.io.File;

/**
 * Deletes the wallpaper thumbnails cached in thumbListCacheDir, then says so.
 */
public class BaseCacheService extends IntentService {
	// set by the app's service
	protected String thumbListCacheDir;

	public BaseCacheService() {
		super("BaseCacheService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// listFiles gives null when the folder is missing or cannot be read; in that case nothing
		// is deleted, but the toast still shows.
		File[] files = CacheUtils.getCacheDir(this, thumbListCacheDir).listFiles();
		if (files != null) {
			for (File file : files) file.delete();
		}
		// A toast needs a thread with a looper, and the IntentService worker thread has none, so
		// the toast is posted to the main looper.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), R.string.note_process_completed, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
