/*
 * Fetches remote app settings in the background, saves them to the default shared preferences, and
 * shows the app-disabled dialog if the reply asks for it. The request URL is appConfig.initUrl
 * with the version code and current locale added as query parameters. The JSON reply sets download
 * permissions, interstitial ad percentages and counts, crop support and a review threshold.
 * doInBackground writes every setting in its finally block, so preferences are updated whether the
 * fetch succeeds, returns nothing or fails partway. onPostExecute then reads the appDisabled,
 * disableMessage and disableLink fields that the background step set.
 */
package com.solvelin.wpcasa;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.solvelin.wpcasa.lib.StreamUtils;

import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

class AppInitTask extends AsyncTask<Void, Void, Void> {
	final WpcasaActivity activity;
	String baseUrl;
	/**
	 * Created only when showProgress is true, in onPreExecute, and dismissed in onPostExecute.
	 */
	ProgressDialog progressDialog = null;
	AlertDialog alertDialog = null;
	/**
	 * Must be set before execute() is called, because onPreExecute reads it before the background
	 * work starts.
	 */
	boolean showProgress = false;
	/**
	 * Written on the worker thread and read in onPostExecute on the UI thread; AsyncTask makes the
	 * write visible between the two steps.
	 */
	boolean appDisabled = false;
	String disableMessage = "";
	String disableLink = "";
	
	public AppInitTask(WpcasaActivity a, String url) {
		activity = a;
		baseUrl = url;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// The editor is opened before the network call so that the finally block can always write
		// the results.
		SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();

		// These defaults are saved if the server cannot be reached, sends an empty body or leaves
		// out a key.
		boolean allowDownloadOriginal = true;
		boolean allowDownload1920_1200 = true;
		boolean allowDownload1600_1200 = true;
		float popupPercentDownload = 40;
		float popupPercentSetting = 40;
		int popupDownloadCount = 10;
		boolean enableCrop = activity.appConfig.defaultEnableCrop;
		int requestReviewDownloadCount = 12;
		float popupOnExitPercent = 0;

    	String info = "";
		try {
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			// The parameters are added with '&', so initUrl must already hold a query string; for
			// example, versionCode 7 and locale en_US add "&version=7&locale=en_US".
			URL url = new URL(activity.appConfig.initUrl
					+ "&version=" + pInfo.versionCode
					+ "&locale=" + activity.getResources().getConfiguration().locale);
			URLConnection connection = url.openConnection();
			
			info = StreamUtils.readToString(connection.getInputStream());
			
			
			// Returning here still runs the finally block, which saves the defaults.
			if (info == null || info.equals("")) {
				return null; // we have got no data. Will use default values
			}
			
			JSONObject json = new JSONObject(info);
			// The disable keys are read with opt getters, so a missing key means the app is not
			// disabled and the stock message is used.
			appDisabled = json.optBoolean("disable_app", false);
			
			if (appDisabled) {
				disableMessage = json.optString("disable_app_msg", "Sorry, this app has been disabled.");
				disableLink = json.optString("disable_app_link", "");
			}
			
			// These getters throw on a missing or wrongly typed key, so the keys after the first
			// bad one are never read.
			allowDownloadOriginal = json.getBoolean("allow_download_original");
			allowDownload1920_1200 = json.getBoolean("allow_download_1920_1200");
			allowDownload1600_1200 = json.getBoolean("allow_download_1600_1200");
			// The JSON number is narrowed to float for putFloat; for example, 40 becomes 40.0f.
			popupPercentDownload = (float) json.getDouble("show_interstitial_ad_percentage_download");
			popupPercentSetting = (float) json.getDouble("show_interstitial_ad_percentage_setting");
			popupOnExitPercent = (float) json.getDouble("show_interstitial_ad_percentage_exit");
			popupDownloadCount = json.getInt("show_interstitial_download_count");
			enableCrop = json.getBoolean("enable_crop");
			requestReviewDownloadCount = json.getInt("request_review_download_count");
		} catch (Exception e1) {
			e1.printStackTrace();
			// Network, parsing and package lookup failures all end up here; getMessage() may be
			// null.
			activity.appConfig.trackEvent("InitError", "init", e1.getMessage(), 1);
		} finally {
			// values read before a failure are kept, the rest stay at their defaults
			e.putBoolean("allow_download_original", allowDownloadOriginal);
			e.putBoolean("allow_download_1920_1200", allowDownload1920_1200);
			e.putBoolean("allow_download_1600_1200", allowDownload1600_1200);
			e.putFloat("show_interstitial_ad_percentage_download", popupPercentDownload);
			e.putFloat("show_interstitial_ad_percentage_setting", popupPercentSetting);
			e.putInt("show_interstitial_download_count", popupDownloadCount);
			e.putBoolean("enable_crop", enableCrop);
			e.putInt("request_review_download_count", requestReviewDownloadCount);
			e.putFloat("show_interstitial_ad_percentage_exit", popupOnExitPercent);
			// commit() writes synchronously, which is fine here because the code runs off the UI
			// thread.
			e.commit();
		}
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		if (showProgress) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("Please wait...");
			progressDialog.setIndeterminate(true);
			progressDialog.show();
		}
	}
	
	@Override
	protected void onPostExecute (Void result) {
		if (showProgress) {
			if (progressDialog != null) 
				progressDialog.dismiss();
		}
		
		// The message and link are copied onto the activity first, so the dialog it builds can
		// read them.
		if (appDisabled) {
			activity.disableMessage = disableMessage;
			activity.disableLink = disableLink;
			String pkgName = "";
			try {
				// If the lookup fails, the tracking label stays an empty string.
				pkgName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			// Looking up the fragment by tag keeps a repeated run from stacking a second dialog.
			Fragment appDisabledDialog = activity.getSupportFragmentManager()
					.findFragmentByTag("disable_app");
			if (appDisabledDialog == null) {
				activity.showDialogFragment("disable_app");
			}
			// The event is tracked on every disabled result, even when the dialog was already
			// showing.
			activity.appConfig.trackEvent("ui_action", "disable_app_show", pkgName, 0);
		}
	}
}
