/*
 * Reads the username from default preferences and, when it is blank, only posts a sign-in
 * notification and returns. Otherwise it posts every local bookmark's entry id to SYNC_URL, parses
 * the reply as a wallpaper feed, and stores each returned entry whose id was not sent. The outcome
 * becomes a notification on one fixed id. The ACTION_SYNC_DONE local broadcast follows both
 * success and failure, but not the sign-in return.
 */
package com.solvelin.wpcasa.sync;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.solvelin.wpcasa.R;
import com.solvelin.wpcasa.ResourceIds;
import com.solvelin.wpcasa.bookmark.BaseBookmarkWallpaperActivity;
import com.solvelin.wpcasa.bookmark.BookmarkDb;
import com.solvelin.wpcasa.lib.ConnUtil;
import com.solvelin.wpcasa.lib.ParserType;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the signed-in user's bookmarks to the site and adds those the site holds for the user
 * that are missing here.
 */
public class BaseSyncIntentService extends IntentService {
	static final String SYNC_URL = "http://www.imagehub.example/wallpapers/mobi_bookmark_sync/";

	// set by the app's service
	protected int primaryColor;

	/**
	 * The name passed to IntentService names its worker thread.
	 */
	public BaseSyncIntentService() {
		super("BaseSyncIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// A missing key and an empty value both read as "", so either one counts as signed out.
		String user = PreferenceManager.getDefaultSharedPreferences(this).getString("username", "");
		if (user.equals("")) {
			notify(getString(R.string.notify_sign_in_first));
			return;
		}
		BookmarkDb bookmarks = new BookmarkDb(this);
		try {
			List<String> ids = new ArrayList<String>();
			for (WallpaperMessage m : bookmarks.all()) ids.add(m.getEntryId());
			// With two bookmarks 103 and 112 the request carries ids=103,112; with no bookmarks
			// the ids value is empty.
			String feed = ConnUtil.post(SYNC_URL, "username", user, "ids", TextUtils.join(",", ids));
			for (Object m : ConnUtil.loadFeed(ParserType.ANDROID_SAX, SYNC_URL, new ByteArrayInputStream(feed.getBytes("UTF-8")), null, null, 0)) {
				if (!ids.contains(((WallpaperMessage) m).getEntryId())) bookmarks.add((WallpaperMessage) m);
			}
			notify(getString(ResourceIds.notify_finished));
		} catch (Exception e) {
			notify(getString(ResourceIds.notify_finished_fail));
		}
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BaseBookmarkWallpaperActivity.ACTION_SYNC_DONE));
	}

	void notify(String text) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Creating a channel whose id already exists adds no second channel, so doing it on every
		// message is harmless; the fixed notification id 1 makes each message replace the last.
		manager.createNotificationChannel(new NotificationChannel("sync", getString(R.string.sync_button), NotificationManager.IMPORTANCE_LOW));
		manager.notify(1, new NotificationCompat.Builder(this, "sync").setSmallIcon(R.drawable.ic_bookmark).setColor(primaryColor)
				.setContentTitle(getString(R.string.sync_button)).setContentText(text).build());
	}
}
