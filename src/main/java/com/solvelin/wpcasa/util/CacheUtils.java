/*
 * Picks a per-name cache folder, preferring external storage over the app's internal cache.
 */
package com.solvelin.wpcasa.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {

	/**
	 * The named folder on external storage when it is mounted read-write, else under the app's
	 * internal cache; created when missing.
	 */
	public static File getCacheDir(Context context, String dirName) {
		File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? Environment.getExternalStorageDirectory() : context.getCacheDir();
		File cacheDir = new File(root, dirName);
		if (!cacheDir.exists()) {
			// The result of mkdirs is ignored, so a folder that could not be made is still
			// returned.
			cacheDir.mkdirs();
		}
		return cacheDir;
	}
}
