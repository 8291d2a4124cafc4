package com.solvelin.wpcasa;

import android.preference.PreferenceActivity;

/**
 * The settings screen.
 */
public class BasePreferenceActivity extends PreferenceActivity {
	// set by the app's screen
	protected String analyticsId;
	protected String adId;
	protected String secondaryAdId;
	protected String cacheDirName;
	protected String appFolder;
}
