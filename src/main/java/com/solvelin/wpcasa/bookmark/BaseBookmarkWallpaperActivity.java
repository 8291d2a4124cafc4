package com.solvelin.wpcasa.bookmark;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The bookmarked wallpapers.
 */
public class BaseBookmarkWallpaperActivity extends AppCompatActivity {
	// set by the app's screen
	protected int primaryColor;
	protected int theme;
	protected String analyticsId;
	protected String adId;
	protected String previewActivityClass;
	protected String syncServiceClass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
	}
}
