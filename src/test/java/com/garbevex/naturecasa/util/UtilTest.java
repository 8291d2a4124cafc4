/*
 * Plain JUnit tests of Util's URL and size helpers. They cover feed URLs by page, category, sort
 * mode, locale, date, colour and search text; the search URL; thumbnail sizes and URLs; and random
 * page numbers. Each assertion pins one input to one exact result, so they read as worked examples
 * of each mapping.
 */
package com.garbevex.naturecasa.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvelin.wpcasa.lib.WallpaperMessage;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class UtilTest {
	static final String FEED = "http://feed-one.example/wallpapercasa/rss/mobi_android";

	@Test
	public void rssPathsMapSortModesAndPreferColourOverSearch() {
		// Sort mode 2 gives sortby=download, and an empty category becomes cat=all.
		assertEquals(FEED + "/index.php?cat=all&page=2&sortby=download", Util.getRssPath(2, "", 2, "en", null, null, null));
		// Mode 3 with a date gives sortby=recent plus sort_date=2024.
		assertEquals(FEED + "/index.php?cat=5&page=1&sortby=recent&sort_date=2024", Util.getRssPath(1, "5", 3, "en", "2024", null, null));
		// A colour switches to the _by_color feed with sortby=color, and the search text "sea" is
		// dropped.
		assertEquals(FEED + "_by_color/?cat=5&page=1&sortby=color&color=red", Util.getRssPath(1, "5", 4, "en", null, "red", "sea"));
		// An empty colour does not count, so the _by_search feed is used; only this one carries
		// locale. Mode 1 gives sortby=recent here and in the backup path.
		assertEquals(FEED + "_by_search/?cat=5&page=1&locale=en&sortby=recent&search=sea", Util.getRssPath(1, "5", 1, "en", null, "", "sea"));
		// The backup path is the same query on the second host.
		assertEquals("http://feed-two.example/wallpapercasa/rss/mobi_android/index.php?cat=5&page=1&sortby=recent",
				Util.getRssPathBackup(1, "5", 1, "en", null, null, null));
	}

	@Test
	public void searchPathsTrimAndEncodeAndRefuseBlankQueries() throws Exception {
		// A query of only blanks gives null instead of a URL.
		assertNull(Util.getSearchRssPath(1, " \t", 1, "en", false));
		// The query is trimmed and form-encoded, so " red rose&co " becomes red+rose%26co; the
		// flag true adds from_list=true.
		assertEquals("http://feed-one.example/wallpapercasa/search.php?page=3&device=android&root_cat_id=1&search=red+rose%26co&locale=en&from_list=true",
				Util.getSearchRssPath(3, " red rose&co ", 1, "en", true));
	}

	@Test
	public void thumbnailsAreSizedByColumnsAndBucketed() {
		// At width 720, 3 columns give 237x237, -3 gives a taller 237x300, and 2 columns give
		// 356x280.
		assertArrayEquals(new int[] { 237, 300 }, Util.getThumbDimension(720, -3));
		assertArrayEquals(new int[] { 237, 237 }, Util.getThumbDimension(720, 3));
		assertArrayEquals(new int[] { 356, 280 }, Util.getThumbDimension(720, 2));
		// getThumbnailSize rounds up to buckets: 120 stays 120, 121 goes to 160 and 161 to 230.
		assertEquals(120, Util.getThumbnailSize(120));
		assertEquals(160, Util.getThumbnailSize(121));
		assertEquals(230, Util.getThumbnailSize(161));

		WallpaperMessage m = new WallpaperMessage();
		m.setEntryPath("http://cdn.imagehub.example/uploads/7/");
		m.setEntryHash("ab12");
		// Size 230 picks the thumb_mobi_3_ prefix before the hash; 200 gives the plain hash file.
		assertEquals("http://cdn.imagehub.example/uploads/7/thumb_mobi_3_ab12.jpg", Util.buildThumbnailUrl(230, m));
		assertEquals("http://cdn.imagehub.example/uploads/7/ab12.jpg", Util.buildThumbnailUrl(200, m));
	}

	@Test
	public void randomPagesStayWithinTheFeed() {
		Set<Integer> pages = new HashSet<Integer>();
		// With 2 as the first argument, 200 draws must produce both 1 and 2 and nothing else.
		for (int i = 0; i < 200; i++) pages.add(Util.getRandomPage(2, null));
		assertEquals(Set.of(1, 2), pages);
	}
}
