/*
 * Gives the inherited preference screen its ad and analytics keys and its cache and app folder
 * names.
 */
package com.garbevex.naturecasa;

import com.solvelin.wpcasa.BasePreferenceActivity;

public class MyPreferenceActivity extends BasePreferenceActivity {

	public MyPreferenceActivity() {
		analyticsId = "UA-00000000-0";
		adId = "YOUR_APP_KEY";
		secondaryAdId = "YOUR_APP_KEY";
		cacheDirName = "NatureCasaCache";
		appFolder = "naturecasa";
	}

}
