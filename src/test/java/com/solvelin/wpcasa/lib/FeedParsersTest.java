/*
 * Robolectric tests of CatSaxFeedParser and WallpaperSaxFeedParser, fed either XML from a byte
 * stream or a URL served by the site TestSite starts. They check which elements become items and
 * what missing or empty fields turn into. They also check that one bad number aborts the whole
 * parse with a RuntimeException, and that a failing URL is retried once at a backup URL. cats()
 * and wallpapers() wrap the constructors with the arguments the stream cases use.
 */
package com.solvelin.wpcasa.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.garbevex.naturecasa.TestSite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedParsersTest {
	static final String CAT_FEED = "http://feed-one.example/wallpapercasa/rss/mobi_android/cat/";

	static List<CatMessage> cats(String xml) {
		// The stream cases pass null, null and 0 as the last three arguments; the fallback test
		// passes a backup URL and 1000 in the last two.
		return new CatSaxFeedParser(CAT_FEED + "1", new ByteArrayInputStream(xml.getBytes()), null, null, 0).parse();
	}

	@Test
	public void categoriesComeOnlyFromRssChannelItems() {
		// The third item sits outside channel, so only the two inside become categories.
		List<CatMessage> cats = cats("<rss><channel><item><id>5</id><id_parent>2</id_parent><title>Mountains</title>"
				+ "<counter>7</counter><child_cat_names>Alps</child_cat_names></item><item><id>6</id><title>Lakes</title></item>"
				+ "</channel><item><id>9</id></item></rss>");

		assertEquals(2, cats.size());
		CatMessage first = cats.get(0);
		assertEquals("5 2 Mountains 7 Alps", first.getId() + " " + first.getIdParent() + " " + first.getTitle() + " "
				+ first.getCounter() + " " + first.getChildNames());
		// The second item has no id_parent or counter: id_parent stays null and counter is 0.
		assertEquals("6 null 0", cats.get(1).getId() + " " + cats.get(1).getIdParent() + " " + cats.get(1).getCounter());
	}

	@Test
	public void aCounterThatIsNoNumberFailsTheWholeParse() {
		// "many" is not a number, and the parser throws instead of skipping that item.
		assertThrows(RuntimeException.class, () -> cats("<rss><channel><item><id>5</id><counter>many</counter></item></channel></rss>"));
	}

	@Test
	public void aFailingFeedFallsBackToItsBackupOnce() throws Exception {
		TestSite.start(TestSite.DATA);

		// The site has no category 999: find throws, and the handler answers 404. The parser must
		// then read the backup URL for category 1, whose first child category is titled
		// Landscapes.
		List<CatMessage> cats = new CatSaxFeedParser(CAT_FEED + "999", null, null, CAT_FEED + "1", 1000).parse();
		assertEquals("Landscapes", cats.get(0).getTitle());

		// If the backup also fails, the parser throws instead of trying again; with no backup, the
		// first failure throws.
		assertThrows(RuntimeException.class, () -> new CatSaxFeedParser(CAT_FEED + "999", null, null, CAT_FEED + "998", 1000).parse());
		assertThrows(RuntimeException.class, () -> new CatSaxFeedParser(CAT_FEED + "999", null, null, null, 1000).parse());
	}

	static List<WallpaperMessage> wallpapers(String items) {
		// The channel's total_count of 9 comes before the items and must be copied onto each of
		// them.
		return new WallpaperSaxFeedParser(null, new ByteArrayInputStream(("<rss><channel><total_count>9</total_count>" + items
				+ "</channel></rss>").getBytes()), null, 0).parse();
	}

	@Test
	public void wallpapersCarryTheFeedsTotalAndTheirChildren() {
		// Only the first item has a child, the android one at child_1. getSourceFromType gives 2
		// for it and 0 on the second item, and source 2 matches 960x854. The empty entry_filesize
		// must not fail the parse.
		List<WallpaperMessage> list = wallpapers("<item><id>7</id><entry_type>wide</entry_type><entry_width>1920</entry_width>"
				+ "<child_1_type>android</child_1_type><child_1_width>960</child_1_width><child_1_height>854</child_1_height></item>"
				+ "<item><id>8</id><entry_filesize></entry_filesize></item>");

		assertEquals(2, list.size());
		WallpaperMessage first = list.get(0);
		assertEquals(9, first.getMeta_total_count());
		assertEquals(2, first.getSourceFromType("android"));
		assertEquals(true, first.isDimensionMatchWithTarget(2, 960, 854));
		assertEquals(0, list.get(1).getSourceFromType("android"));
		assertEquals(9, list.get(1).getMeta_total_count());
	}

	@Test
	public void aBadNumberFailsTheWholeWallpaperFeed() {
		// "x" in the second item's downloads fails the whole feed, not just that item.
		assertThrows(RuntimeException.class, () -> wallpapers("<item><id>7</id></item><item><id>8</id><downloads>x</downloads></item>"));
	}
}
