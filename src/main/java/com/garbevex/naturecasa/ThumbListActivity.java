/*
 * Configures the inherited thumbnail list with theme colours, cache folder, and ad and analytics
 * keys. It also names the preference and preview screens by class name.
 */
package com.garbevex.naturecasa;

import com.solvelin.wpcasa.BaseThumbListActivity;

public class ThumbListActivity extends BaseThumbListActivity {

	public ThumbListActivity() {
		primaryColor = ThemeConfig.PRIMARY_COLOR;
		// Title and subtitle both take the primary colour in one chained assignment.
		titleColor = subtitleColor = primaryColor;
		secondaryColor = ThemeConfig.SECONDARY_COLOR;

		thumbListCacheDir = "NatureCasaCache/thumblist";

		analyticsId = "UA-00000000-0";
		theme = ThemeConfig.THEME;
		adId = "YOUR_APP_KEY";
		contactEmail = "info@wallpapers.example";

		preferenceActivityClass = MyPreferenceActivity.class.getName();
		previewActivityClass = PreviewActivity.class.getName();
		marketUrl = "market://details?id=com.garbevex.naturecasa";
	}
}
