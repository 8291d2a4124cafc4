/*
 * Gives the bookmark preview the same colours, download folders and thumbnail cache folder as
 * PreviewActivity, so both screens point at one download location.
 */
package com.garbevex.naturecasa.bookmark;

import android.os.Environment;

import com.garbevex.naturecasa.ThemeConfig;
import com.solvelin.wpcasa.bookmark.BaseBookmarkPreviewActivity;

public class BookmarkPreviewActivity extends BaseBookmarkPreviewActivity {

	public BookmarkPreviewActivity() {

		toolbarColor = ThemeConfig.PRIMARY_COLOR;
		accentColor = ThemeConfig.PRIMARY_COLOR;
		appFolder = "naturecasa";
		// Depends on appFolder being assigned on the line before.
		downloadPath = Environment.getExternalStorageDirectory() + "/" + appFolder + "/download/";
		relativeDownloadPath = appFolder + "/" + "download" + "/";
		thumbListCacheDir = "NatureCasaCache/thumblist";

		analyticsId = "UA-00000000-0";
		theme = ThemeConfig.THEME;
		adId = "YOUR_APP_KEY";
		adId2 = "YOUR_APP_KEY";
	}

}
