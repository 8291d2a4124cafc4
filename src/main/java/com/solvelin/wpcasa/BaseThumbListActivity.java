package com.solvelin.wpcasa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The wallpapers of one category, or of a search.
 */
public class BaseThumbListActivity extends AppCompatActivity {
	// set by the app's screen
	protected int primaryColor;
	protected int titleColor;
	protected int subtitleColor;
	protected int secondaryColor;
	protected int theme;
	protected String thumbListCacheDir;
	protected String analyticsId;
	protected String adId;
	protected String contactEmail;
	protected String preferenceActivityClass;
	protected String previewActivityClass;
	protected String marketUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
	}
}
