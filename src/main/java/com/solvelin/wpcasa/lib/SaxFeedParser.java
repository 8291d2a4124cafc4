package com.solvelin.wpcasa.lib;

import java.io.InputStream;

/**
 * The SAX parser of the wallpaper feed: the same rss/channel/item tags as WallpaperSaxFeedParser.
 */
public class SaxFeedParser extends WallpaperSaxFeedParser {

	public SaxFeedParser(String feedUrl, InputStream cacheIn, String targetUrlBackup, int milliSecondToRetryBackup) {
		super(feedUrl, cacheIn, targetUrlBackup, milliSecondToRetryBackup);
	}
}
