/*
 * Turns a feed source into an input stream for subclass parsers, and holds the XML tag names they
 * match on. A stream passed to the constructor is used as is; otherwise getInputStream connects to
 * the URL. When that connection fails and a non-empty backup URL exists, it switches feedUrl to
 * the backup and tries once more. The retryBackup flag limits that to one extra attempt.
 */
package com.solvelin.wpcasa.lib;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class BaseFeedParser implements FeedParser{
	
	// names of the XML tags
	protected static final String ENTRY_ID = "id";
	protected static final String ENTRY_NAME = "entry_name" ;
	protected static final String DESCRIPTION = "entry_desc";
	protected static final String LINK = "link";
	protected static final String ENTRY_TYPE = "entry_type";
	protected static final String DOWNLOADS = "downloads";
	protected static final String ENTRY_HASH = "entry_hash";
	protected static final String ENTRY_PATH = "entry_path";
	protected static final String ENTRY_WIDTH = "entry_width";
	protected static final String ENTRY_HEIGHT = "entry_height";
	protected static final String ENTRY_FILESIZE = "entry_filesize";
	protected static final String CHILD_1_ID = "child_1_id";
	protected static final String CHILD_1_TYPE = "child_1_type";
	protected static final String CHILD_1_HASH = "child_1_hash";
	protected static final String CHILD_1_PATH = "child_1_path";
	protected static final String CHILD_1_WIDTH = "child_1_width";
	protected static final String CHILD_1_HEIGHT = "child_1_height";
	protected static final String CHILD_2_ID = "child_2_id";
	protected static final String CHILD_2_TYPE = "child_2_type";
	protected static final String CHILD_2_HASH = "child_2_hash";
	protected static final String CHILD_2_PATH = "child_2_path";
	protected static final String CHILD_2_WIDTH = "child_2_width";
	protected static final String CHILD_2_HEIGHT = "child_2_height";	
	protected static final String CHILD_3_ID = "child_3_id";
	protected static final String CHILD_3_TYPE = "child_3_type";
	protected static final String CHILD_3_HASH = "child_3_hash";
	protected static final String CHILD_3_PATH = "child_3_path";
	protected static final String CHILD_3_WIDTH = "child_3_width";
	protected static final String CHILD_3_HEIGHT = "child_3_height";
	
	/**
	 * CAT_ID and CAT_TITLE share the values "id" and "title" with ENTRY_ID and TITLE.
	 */
	protected static final String TOTAL_COUNT = "total_count" ;
	protected static final String CAT_ID = "id" ;
	protected static final String CAT_TITLE = "title";
	protected static final String CAT_ID_PARENT = "id_parent" ;
	protected static final String CAT_COUNTER = "counter";
	protected static final String CAT_CHILDNAMES = "child_cat_names";

	protected static final String ITEM = "item" ;
	protected static final String CHANNEL = "channel" ;

	protected static final String TITLE = "title" ;
	protected static final String PUB_DATE = "pubDate" ;
	
	/**
	 * Stays null when a stream is supplied. After a failover it holds the backup URL for all later
	 * calls.
	 */
	private URL feedUrl;
	private InputStream cacheIn;
	/**
	 * Null or "" means there is no failover.
	 */
	private final String feedUrlBackup;
	private static final String TAG = "BaseFeedParser";
	private boolean debug = false;
	/**
	 * The constructor always overwrites this default with its argument.
	 */
	private int milliSecondToRetryBackup = 3000;//default: retry after 3 secs
	/**
	 * Is true only while the nested backup attempt runs, and is cleared again once that attempt
	 * succeeds.
	 */
	private boolean retryBackup = false;
	
	protected BaseFeedParser(String targetUrl, InputStream targetIn, 
			final String targetUrlBackup, final int milliSecondToRetryBackup) {
		try {
			// A supplied stream takes priority, so targetUrl is not parsed and may then be null.
			if (targetIn != null) {
				cacheIn = targetIn;
				feedUrl = null;
			}else this.feedUrl = new URL(targetUrl);
			this.feedUrlBackup = targetUrlBackup;
			this.milliSecondToRetryBackup = milliSecondToRetryBackup;
		} catch (MalformedURLException e) {
			// A malformed primary URL fails construction with an unchecked exception.
			throw new RuntimeException(e);
		}
	}

	protected InputStream getInputStream() {
		InputStream inTmp = null;
		try {
			// Each call returns the same supplied stream and makes no connection.
			if (cacheIn != null) {
				inTmp = cacheIn;
			} else {
				HttpURLConnection conn = (HttpURLConnection) feedUrl.openConnection();
				if (feedUrlBackup != null) {//has backup url to retry when connection error
					// The short timeout applies only on a first attempt with a backup available.
					// With 3000, a primary that has not connected after 3 s throws, and the backup
					// is then tried with the default timeout.
					if (!feedUrlBackup.equals("") && !retryBackup) {
						conn.setConnectTimeout(milliSecondToRetryBackup);
					}
				}
				inTmp = new BufferedInputStream(conn.getInputStream());
				// Clearing the flag lets a later call fail over again. Because feedUrl already
				// holds the backup, that call retries the backup itself.
				if (retryBackup) retryBackup = false;
			}
			 
		} catch (Exception e) {
			// A failure inside the nested attempt ends the recursion here.
			if (retryBackup) {//if already re-try a backup url, don't re-try it again
				if (debug) Log.d(TAG, "Connect FAILED even using the backup url provided: " + feedUrlBackup);
				throw new RuntimeException(e);//already re-try, then throw out
			}
			
			if (feedUrlBackup != null && !feedUrlBackup.equals("")) {
				try {
					if (debug) {
						e.printStackTrace();
						Log.d(TAG, "Exception: " + e.getMessage());	
						Log.d(TAG, "Connection Timeout / Error occur, try backup url: " + feedUrlBackup);
					}
					//try using backup URL
					feedUrl = new URL(feedUrlBackup);
					// The flag is set before recursing, so the nested call skips the timeout and
					// throws instead of recursing a second time.
					retryBackup = true;
					inTmp = getInputStream();//re-connect with backup URL
				} catch (MalformedURLException me) {
					throw new RuntimeException(me);
				}
			}else {
				// Without a backup, the original failure is wrapped unchecked.
				throw new RuntimeException(e);//no backup url, throw this exception
			}
		}
		return inTmp;
	}

}
