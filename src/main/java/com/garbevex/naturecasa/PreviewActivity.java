/*
 * Configures the inherited preview screen with theme colours, ad and analytics keys, and the
 * download and thumbnail cache folders.
 */
package com.garbevex.naturecasa;

import android.os.Environment;

import com.solvelin.wpcasa.BasePreviewActivity;

public class PreviewActivity extends BasePreviewActivity {

	/** The folder downloadPath names, for screens that look for downloaded files. */
	public static final String DOWNLOAD_FILE_PATH = Environment.getExternalStorageDirectory() + "/naturecasa/download/";

	public PreviewActivity() {
		toolbarColor = ThemeConfig.PRIMARY_COLOR;
		accentColor = ThemeConfig.PRIMARY_COLOR;
		appFolder = "naturecasa";
		// Built from appFolder, so it must follow that assignment; it yields the same path as
		// DOWNLOAD_FILE_PATH.
		downloadPath = Environment.getExternalStorageDirectory() + "/" + appFolder + "/download/";
		// The same download folder, written relative to external storage with no leading
		// directory.
		relativeDownloadPath = appFolder + "/" + "download" + "/";
		thumbListCacheDir = "NatureCasaCache/thumblist";

		analyticsId = "UA-00000000-0";
		theme = ThemeConfig.THEME;
		adId = "YOUR_APP_KEY";
		adId2 = "YOUR_APP_KEY";
	}
}
