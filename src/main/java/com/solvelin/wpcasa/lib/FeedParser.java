package com.solvelin.wpcasa.lib;

import java.util.List;

/**
 * parse() returns a raw List whose element type depends on the implementation, e.g. CatMessage for
 * CatSaxFeedParser.
 */
public interface FeedParser {

	// Parse the feed and return a list of messages
	public List parse();
}
