package com.solvelin.wpcasa.lib;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class ConnUtil {
	private static final String TAG = "ConnUtil";
	@SuppressWarnings("unchecked")
	public static ArrayList loadFeed(ParserType type, String targetUrl, InputStream is, 
			File cacheFile, String targetUrlBackup, int milSecndRetryBackup) 
																throws Exception {
		long startTime = System.currentTimeMillis();
		// The caller's stream goes in as targetIn and null as is, so ANDROID_SAX_CAT opens
		// targetUrl; DOM or XML_PULL yield no parser.
		FeedParser parser = FeedParserFactory.getParser(
				type, targetUrl, null, is, cacheFile, targetUrlBackup, milSecndRetryBackup);

		ArrayList messages = (ArrayList) parser.parse();
		long endTime = System.currentTimeMillis();
		return messages;
	}

}
