/*
 * Configures the inherited category list entirely in its constructor. Colours, fonts and layout
 * come from ThemeConfig. The screens it links to, the preference screen and the sync service are
 * passed as fully qualified class names.
 */
package com.garbevex.naturecasa;

import com.garbevex.naturecasa.bookmark.BookmarkWallpaperActivity;
import com.garbevex.naturecasa.bookmark.UploadWallpaperActivity;
import com.garbevex.naturecasa.service.SyncIntentService;
import com.solvelin.wpcasa.BaseListActivity;

public class CatListActivity extends BaseListActivity {

	public CatListActivity() {
		primaryColor = ThemeConfig.PRIMARY_COLOR;
		// The accent reuses the primary colour instead of its own theme value, so changing
		// PRIMARY_COLOR changes both.
		accentColor = primaryColor;
		secondaryColor = ThemeConfig.SECONDARY_COLOR;

		analyticsId = "UA-00000000-0";
		theme = ThemeConfig.THEME;
		adId = "YOUR_APP_KEY";
		contactEmail = "info@wallpapers.example";

		// Passing names from getName() keeps these references correct if a class is renamed or
		// moved.
		thumbListActivityClass = ThumbListActivity.class.getName();
		bookmarkActivityClass = BookmarkWallpaperActivity.class.getName();
		uploadActivityClass = UploadWallpaperActivity.class.getName();
		catListActivityClass = CatListActivity.class.getName();

		preferenceActivityClass = MyPreferenceActivity.class.getName();
		marketUrl = "market://details?id=com.garbevex.naturecasa";
		packageName = "com.garbevex.naturecasa";

		highlightColor = ThemeConfig.HIGHLIGHT_COLOR;
		iconColor = ThemeConfig.ICON_COLOR;
		// Body text uses SECONDARY_COLOR, the same value as secondaryColor above.
		textColor = ThemeConfig.SECONDARY_COLOR;
		dividerColor = ThemeConfig.DIVIDER_COLOR;
		backgroundColor = ThemeConfig.BACKGROUND_COLOR;
		headerColor = ThemeConfig.HEADER_COLOR;
		footerColor = ThemeConfig.FOOTER_COLOR;
		showThumbnails = true;
		layoutStyle = ThemeConfig.LAYOUT_STYLE;
		titleTextSize = 18f;
		subtitleTextSize = 18f;
		bodyTextSize = 19f;
		// Both cache folders sit under NatureCasaCache, the folder MyPreferenceActivity names as
		// cacheDirName.
		rssCacheDir = "NatureCasaCache/cat_rss";
		thumbCacheDir = "NatureCasaCache/cat_thumb";

		fontStyle = ThemeConfig.FONT_STYLE;
		syncServiceClass = SyncIntentService.class.getName();
	}

}
