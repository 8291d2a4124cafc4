/*
 * Builds two per-app values from the package name: the init-settings address and the premium
 * product id. It also keeps the tracking id that trackEvent writes to the log.
 */
package com.solvelin.wpcasa;

import android.util.Log;

/**
 * The app's remote settings address and purchase, and trackEvent, which is a stand-in for the
 * analytics service: it only logs each event under the app's tracking id.
 */
public class AppConfig {
	/** Ends in a query string, because AppInitTask appends its parameters with "&". */
	public final String initUrl;
	/**
	 * Always false: cropping starts turned off.
	 */
	public final boolean defaultEnableCrop = false;
	public final String premiumSku;
	private final String trackingId;

	public AppConfig(String packageName, String trackingId) {
		// The package name becomes the first query parameter, which is why later parameters can
		// follow with "&".
		initUrl = "http://www.imagehub.example/wallpapers/mobi_init/?package=" + packageName;
		// For example, package com.garbevex.naturecasa gives com.garbevex.naturecasa.premium.
		premiumSku = packageName + ".premium";
		this.trackingId = trackingId;
	}

	/**
	 * Writes one info line tagged Analytics. For example, trackEvent("LoadError", "thumbs",
	 * "timeout", 1) logs the tracking id followed by " LoadError/thumbs/timeout/1".
	 */
	public void trackEvent(String category, String action, String label, long value) {
		Log.i("Analytics", trackingId + " " + category + "/" + action + "/" + label + "/" + value);
	}
}
