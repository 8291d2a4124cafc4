/*
 * Configures the inherited upload screen with theme and ad keys, and names
 * BookmarkPreviewActivity, not PreviewActivity, as its preview.
 */
package com.garbevex.naturecasa.bookmark;

import com.garbevex.naturecasa.ThemeConfig;
import com.solvelin.wpcasa.bookmark.BaseUploadWallpaperActivity;

public class UploadWallpaperActivity extends BaseUploadWallpaperActivity {

	public UploadWallpaperActivity() {
		primaryColor = ThemeConfig.PRIMARY_COLOR;
		analyticsId = "UA-00000000-0";
		theme = ThemeConfig.THEME;
		adId = "YOUR_APP_KEY";
		previewActivityClass = BookmarkPreviewActivity.class.getName();
	}
}
