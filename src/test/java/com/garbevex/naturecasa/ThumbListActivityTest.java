/*
 * Tests the wallpaper thumbnail grid. open points the given intent at ThumbListActivity, builds
 * and sets it up, and idles so the feed loads before anything is read. titles reads the grid's
 * adapter, and suggestions lists the saved search queries from the app's suggestion provider.
 * Other tests reuse all three.
 */
package com.garbevex.naturecasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.GridView;

import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.lib.WallpaperMessage;
import com.solvelin.wpcasa.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThumbListActivityTest {

	static ThumbListActivity open(Intent intent) {
		ThumbListActivity activity = Robolectric.buildActivity(ThumbListActivity.class,
				intent.setClass(RuntimeEnvironment.getApplication(), ThumbListActivity.class)).setup().get();
		TestSite.idle();
		return activity;
	}

	static List<String> titles(ThumbListActivity activity) {
		GridView grid = (GridView) activity.findViewById(ViewIds.thumb_gridview);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) titles.add(((WallpaperMessage) grid.getAdapter().getItem(i)).getTitle());
		return titles;
	}

	static List<String> suggestions() {
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
				Uri.parse("content://com.garbevex.naturecasa.MySuggestionProvider/search_suggest_query"), null, null, new String[] { "" }, null);
		List<String> list = new ArrayList<String>();
		while (c.moveToNext()) list.add(c.getString(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		// Closed before returning; the list already holds the strings.
		c.close();
		return list;
	}

	@Test
	public void aCategorysWallpapersComeFromTheSitePageByPage() throws Exception {
		TestSite.start(TestSite.DATA);
		ThumbListActivity activity = open(new Intent().putExtra("cat_id", "6").putExtra("cat_title", "Lakes"));

		// Five titles arriving page by page come back as one list, matched by the subtitle's
		// count; thumbnails are cached under the entry id, as 107_120.jpg.
		assertEquals("[Mountain lake, Frozen lake, Lake at dusk, Blue lake, Misty lake]", titles(activity).toString());
		assertEquals("5 wallpapers", activity.getSupportActionBar().getSubtitle().toString());
		assertTrue(new File(CacheUtils.getCacheDir(activity, "NatureCasaCache/thumblist"), "107_120.jpg").isFile());
	}

	@Test
	public void aTapOpensThePreviewWithTheEntry() throws Exception {
		TestSite.start(TestSite.DATA);
		ThumbListActivity activity = open(new Intent().putExtra("cat_id", "4"));

		((GridView) activity.findViewById(ViewIds.thumb_gridview)).performItemClick(null, 1, 0);

		// Position 1 is entry 112, carried to the preview as the serialized wallpaper extra.
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals("112", ((WallpaperMessage) preview.getSerializableExtra("wallpaper")).getEntryId());
	}

	@Test
	public void aSearchListsItsResultsAndBecomesASuggestion() throws Exception {
		TestSite.start(TestSite.DATA);

		// A query of only spaces lists nothing and is not saved as a suggestion, so after rose
		// only rose is listed.
		assertEquals("[]", titles(open(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "  "))).toString());
		assertEquals("[]", suggestions().toString());

		ThumbListActivity activity = open(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "rose"));
		assertEquals("[White rose, Red rose]", titles(activity).toString());
		assertEquals("[rose]", suggestions().toString());
	}
}
