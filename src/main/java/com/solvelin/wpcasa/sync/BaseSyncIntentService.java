package com.solvelin.wpcasa.sync;

import android.app.IntentService;
import android.content.Intent;

/**
 * Syncs the signed-in user's bookmarks with the site.
 */
public class BaseSyncIntentService extends IntentService {
	// set by the app's service
	protected int primaryColor;

	public BaseSyncIntentService() {
		super("BaseSyncIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
	}
}
