package com.solvelin.wpcasa;

import android.app.IntentService;
import android.content.Intent;

/**
 * Clears the wallpaper thumbnail cache.
 */
public class BaseCacheService extends IntentService {
	// set by the app's service
	protected String thumbListCacheDir;

	public BaseCacheService() {
		super("BaseCacheService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
	}
}
