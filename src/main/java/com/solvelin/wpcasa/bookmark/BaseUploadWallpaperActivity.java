package com.solvelin.wpcasa.bookmark;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The signed-in user's uploads.
 */
public class BaseUploadWallpaperActivity extends AppCompatActivity {
	// set by the app's screen
	protected int primaryColor;
	protected int theme;
	protected String analyticsId;
	protected String adId;
	protected String previewActivityClass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
	}
}
