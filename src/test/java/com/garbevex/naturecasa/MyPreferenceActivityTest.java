/*
 * Checks what three settings do elsewhere in the app. setting builds and sets up a fresh
 * MyPreferenceActivity for each lookup, which works because preference values live in shared
 * preferences. click calls the preference's click listener directly instead of touching a view.
 * Effects are read back through ThumbListActivityTest's helpers and CacheUtils.
 */
package com.garbevex.naturecasa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;

import com.solvelin.wpcasa.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceActivityTest {
	final Application app = RuntimeEnvironment.getApplication();

	@SuppressWarnings("deprecation")
	static Preference setting(String key) {
		return Robolectric.buildActivity(MyPreferenceActivity.class).setup().get().findPreference(key);
	}

	static void click(Preference preference) {
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void theSortModeChangesTheThumbnailFeedsOrder() throws Exception {
		SiteServer site = TestSite.start(TestSite.DATA);
		// Gives entry 103 a download count on the stub before any feed is read; the second
		// assertion relies on the feed order following sortby_mode once it is 2.
		site.downloads.put("103", 5);
		Intent lakes = new Intent().putExtra("cat_id", "6");
		assertEquals("Mountain lake", ThumbListActivityTest.titles(ThumbListActivityTest.open(lakes)).get(0));

		((ListPreference) setting("sortby_mode")).setValue("2");

		assertEquals("Misty lake", ThumbListActivityTest.titles(ThumbListActivityTest.open(lakes)).get(0));
	}

	@Test
	public void clearingTheCacheStartsTheCacheServiceWhichEmptiesTheThumbnails() throws Exception {
		TestSite.start(TestSite.DATA);
		ThumbListActivityTest.open(new Intent().putExtra("cat_id", "4"));
		File thumbs = CacheUtils.getCacheDir(app, "NatureCasaCache/thumblist");
		// Opening category 4 left two thumbnail files in the folder.
		assertEquals(2, thumbs.list().length);

		click(setting("cache_manage"));
		// The click only starts the service, and Robolectric records the intent without running
		// it. So the test resolves the intent against the manifest, calls the protected
		// onHandleIntent by reflection and idles to get the toast.
		Intent clear = shadowOf(app).getNextStartedService();
		assertEquals(ClearCacheService.class.getName(), app.getPackageManager().resolveService(clear, 0).serviceInfo.name);
		ReflectionHelpers.callInstanceMethod(Robolectric.buildService(ClearCacheService.class, clear).create().get(),
				"onHandleIntent", ClassParameter.from(Intent.class, clear));
		TestSite.idle();

		assertEquals(0, thumbs.list().length);
		assertEquals("Done.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearingSearchHistoryEmptiesTheSuggestions() throws Exception {
		TestSite.start(TestSite.DATA);
		ThumbListActivityTest.open(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "lake"));
		// A search query becomes a suggestion, so the list has something to clear.
		assertEquals("[lake]", ThumbListActivityTest.suggestions().toString());

		click(setting("clear_search_history"));

		assertEquals("[]", ThumbListActivityTest.suggestions().toString());
	}
}
