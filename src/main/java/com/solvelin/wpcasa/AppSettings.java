/*
 * Holds compile-time flags and a tracking id. Analytics starts disabled, and the bookmarks entry
 * starts shown.
 */
package com.solvelin.wpcasa;

/**
 * Library-wide defaults that DrawerFragment starts from.
 */
public final class AppSettings {
	public static final String TRACKING_ID = "UA-00000000-0";
	public static final boolean ANALYTICS_ENABLED = false;
	public static final boolean SHOW_BOOKMARKS = true;
}
