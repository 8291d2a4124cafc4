package com.solvelin.wpcasa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * One wallpaper: preview, download, set as wallpaper, bookmark.
 */
public class BasePreviewActivity extends AppCompatActivity {
	// set by the app's screen
	protected int toolbarColor;
	protected int accentColor;
	protected int theme;
	protected String appFolder;
	protected String downloadPath;
	protected String relativeDownloadPath;
	protected String thumbListCacheDir;
	protected String analyticsId;
	protected String adId;
	protected String adId2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
	}
}
