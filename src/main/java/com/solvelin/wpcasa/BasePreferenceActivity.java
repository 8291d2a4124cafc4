/*
 * Builds the settings screen from xml/preferences and adds three managed entries. Clearing the
 * search history writes to the same suggestions provider that
 * BaseThumbListActivity.suggestAuthority finds. Clearing the cache is delegated to a service,
 * started with ACTION_CLEAR_CACHE inside this package. The cache summary is recomputed in onResume
 * from the cache folder's total size.
 */
package com.solvelin.wpcasa;

import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.SearchRecentSuggestions;
import android.widget.Toast;

import com.solvelin.wpcasa.util.CacheUtils;

import java.io.File;

/**
 * The settings the screens read (xml/preferences), the search history, the download folder and
 * the cache.
 */
public class BasePreferenceActivity extends PreferenceActivity {
	/** Started on "clear cache"; the app's BaseCacheService answers it. */
	public static final String ACTION_CLEAR_CACHE = "com.solvelin.wpcasa.action.CLEAR_CACHE";

	// set by the app's screen
	protected String analyticsId;
	protected String adId;
	protected String secondaryAdId;
	/** The folder every cache of the app sits in. */
	protected String cacheDirName;
	protected String appFolder;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(XmlRes.preferences);
		// The summary shows the download folder as the external storage root joined with
		// appFolder.
		findPreference("download_folder").setSummary(new File(Environment.getExternalStorageDirectory(), appFolder).getPath());
		findPreference("clear_search_history").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				new SearchRecentSuggestions(BasePreferenceActivity.this, BaseThumbListActivity.suggestAuthority(BasePreferenceActivity.this),
						SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES).clearHistory();
				Toast.makeText(BasePreferenceActivity.this, R.string.note_process_completed, Toast.LENGTH_SHORT).show();
				return true;
			}
		});
		findPreference("cache_manage").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// setPackage limits the intent to services in this app, so only the app's own
				// cache service can receive the action.
				startService(new Intent(ACTION_CLEAR_CACHE).setPackage(getPackageName()));
				return true;
			}
		});
	}

	/**
	 * Recomputed on every resume, so the size is current each time the screen comes back to the
	 * front.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		findPreference("cache_manage").setSummary(getString(R.string.pref_summary_cache_manage,
				size(CacheUtils.getCacheDir(this, cacheDirName)) / 1024));
	}

	/**
	 * Returns a file's own length, or for a folder the recursive sum of its children. For example,
	 * a folder holding 3000- and 2000-byte files gives 5000, which the summary shows as 4 after
	 * integer division by 1024. An empty folder gives 0.
	 */
	static long size(File file) {
		long size = file.length();
		File[] children = file.listFiles();
		if (children != null) {
			size = 0;
			for (File child : children) size += size(child);
		}
		return size;
	}
}
