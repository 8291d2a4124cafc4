package com.solvelin.wpcasa.lib;

import java.io.File;
import java.io.InputStream;

/**
  * The purpose of this factory class is to make it easier to instantiate
  * FeedParser objects from client code.  This makes it so that client data
  * does not need to know the name and module arguments for the concrete subclasses of
  * FeedParser.
  */

public abstract class FeedParserFactory {

	  // default RSS feed
	  static String feedUrl =
		  "http://www.androidster.com/android_news.rss";

	  /**
	   * Factory method for instantiating a FeedParser implementation.
	   * Returns null for parser types without an implementation.
	   */
	  public static FeedParser getParser(String targetUrl, InputStream is, InputStream targetIn,
			File cacheFile, String targetUrlBackup, int milliSecondToRetryBackup) {
		  // Defaults to the ANDROID_SAX parser, which reads targetIn and ignores is and cacheFile.
		  return getParser(ParserType.ANDROID_SAX, targetUrl, is, targetIn, 
				  				cacheFile, targetUrlBackup, milliSecondToRetryBackup);
	  }
	  public static FeedParser getParser(ParserType type, String targetUrl, InputStream is,
			  InputStream targetIn,	File cacheFile, String targetUrlBackup, int milliSecondToRetryBackup) {
		FeedParser parser = null;
		// SAX and ANDROID_SAX read targetIn, while ANDROID_SAX_CAT reads is; either stream, when
		// non-null, replaces the HTTP fetch.
		switch (type){
			case SAX:
				parser = new SaxFeedParser(targetUrl, targetIn, targetUrlBackup, milliSecondToRetryBackup);
				break;
			case ANDROID_SAX:
				parser = new WallpaperSaxFeedParser(targetUrl, targetIn, targetUrlBackup, milliSecondToRetryBackup);
				break;
			case ANDROID_SAX_CAT:
				parser = new CatSaxFeedParser(targetUrl, is, cacheFile, targetUrlBackup, milliSecondToRetryBackup);
				break;
		}
		return parser;
	  }
}
