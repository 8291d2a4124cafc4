/*
 * Two fixed values select what the app asks the wallpaper site for (its device kind and its top
 * category), and two size thresholds decide where full-size images are fetched from.
 */
package com.garbevex.naturecasa;

/**
 * The app's place on the wallpaper site.
 */
public final class Constants {
	/** The device kind the site's search feed is asked for. */
	public static final String SERVER_DEVICE_TYPE = "android";
	/** The category whose children the main screen lists. */
	public static final String ROOT_CAT_ID = "1";
	/** Full-size images at least this large come from the image host i.imagehub.example. */
	public static final int USE_S3_IMAGE_WIDTH_MIN = 1600;
	public static final int USE_S3_IMAGE_HEIGHT_MIN = 1200;
}
