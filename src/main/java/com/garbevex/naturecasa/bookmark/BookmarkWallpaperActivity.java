/*
 * Configures the inherited bookmark list with the theme and ad keys. It names
 * BookmarkPreviewActivity as its preview screen and SyncIntentService as its sync service, both by
 * class name.
 */
package com.garbevex.naturecasa.bookmark;

import com.garbevex.naturecasa.ThemeConfig;
import com.garbevex.naturecasa.service.SyncIntentService;
import com.solvelin.wpcasa.bookmark.BaseBookmarkWallpaperActivity;

public class BookmarkWallpaperActivity extends BaseBookmarkWallpaperActivity {

	public BookmarkWallpaperActivity() {
		primaryColor = ThemeConfig.PRIMARY_COLOR;
		analyticsId = "UA-00000000-0";
		theme = ThemeConfig.THEME;
		adId = "YOUR_APP_KEY";
		previewActivityClass = BookmarkPreviewActivity.class.getName();
		syncServiceClass = SyncIntentService.class.getName();
	}
}
