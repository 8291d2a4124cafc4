package com.solvelin.wpcasa;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvelin.billing.util.BillingHelper;
import com.solvelin.billing.util.InventoryListener;
import com.solvelin.billing.util.Purchase;
import com.solvelin.wpcasa.lib.ConnUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's base: the drawer, the content frame and the ad frame of activity_wpcasa, the
 * remote settings (AppInitTask) and the premium purchase.
 */
public abstract class WpcasaActivity extends AppCompatActivity implements OnDrawerItemSelectedListener {

	static final String PURCHASE_URL = "http://www.imagehub.example/wallpapers/mobi_purchase/";

	// set by the app's screen
	protected int primaryColor;
	protected int accentColor;
	protected int secondaryColor;
	protected int headerColor;
	protected int footerColor;
	protected int theme;
	protected String analyticsId;
	protected String adId;
	protected String packageName;

	AppConfig appConfig;
	SharedPreferences prefs;
	String disableMessage = "";
	String disableLink = "";
	BillingHelper billingHelper;
	boolean billingSetupDone = false;
	InventoryListener inventoryListener = new InventoryLoadedListener(this);
	boolean isPremium = false;
	Purchase premiumPurchase;
	/** Section titles; the one at selectedCategory heads the action bar's dropdown. */
	List categoryTitles = new ArrayList();
	int selectedCategory = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		appConfig = new AppConfig(packageName, analyticsId);
		setContentView(LayoutRes.activity_wpcasa);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));
		getWindow().setStatusBarColor(headerColor);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(ViewIds.WpcasaMenuLayout, new DrawerFragment(), "drawer").commit();
		}
		// the ad service's stand-in: a plain line naming the ad unit
		TextView ad = (TextView) findViewById(ViewIds.bottomtext);
		ad.setText(getString(R.string.ad_placeholder, adId));
		findViewById(ViewIds.WpcasaAdLayout).setBackgroundColor(footerColor);

		new AppInitTask(this, appConfig.initUrl).execute();
		billingHelper = new BillingHelper(this);
		billingHelper.startSetup(new BillingSetupListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuRes.main, menu);
		menu.findItem(ViewIds.action_purchase).setVisible(billingSetupDone && !isPremium);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_purchase) {
			billingHelper.launchPurchaseFlow(this, appConfig.premiumSku, new PurchaseFinishedListener(this));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	void showDialogFragment(String tag) {
		new DisableDialog().show(getSupportFragmentManager(), tag);
	}

	/** Premium users see no ad and no purchase item. */
	void updatePremiumState(boolean premium) {
		findViewById(ViewIds.WpcasaAdLayout).setVisibility(premium ? View.GONE : View.VISIBLE);
		supportInvalidateOptionsMenu();
	}

	/** Tells the site of the purchase once; send_purchase_data records that it has heard. */
	void sendPurchaseData(final Purchase purchase) {
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					ConnUtil.post(PURCHASE_URL, "package", packageName, "sku", purchase.getSku(),
							"order_id", purchase.getOrderId(), "token", purchase.getToken());
					return true;
				} catch (Exception e) {
					appConfig.trackEvent("PurchaseError", "send", e.getMessage(), 1);
					return false;
				}
			}

			@Override
			protected void onPostExecute(Boolean sent) {
				if (sent) prefs.edit().putBoolean("send_purchase_data", true).commit();
				applyPurchase(purchase);
			}
		}.execute();
	}

	void applyPurchase(Purchase purchase) {
		premiumPurchase = purchase;
		isPremium = true;
		updatePremiumState(true);
	}

	void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/** Shows the list again with the wallpaper filter's choices. */
	void applyWallpaperFilter() {
		ListFragment list = (ListFragment) getSupportFragmentManager().findFragmentByTag("community_collections");
		if (list != null) list.reload();
	}

	/**
	 * Told by the site that this app is disabled: its message and a button to the site's link.
	 */
	public static class DisableDialog extends DialogFragment {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			final WpcasaActivity activity = (WpcasaActivity) getActivity();
			setCancelable(false);
			return new AlertDialog.Builder(activity)
					.setTitle(ResourceIds.app_disable_title)
					.setMessage(activity.disableMessage)
					.setPositiveButton(ResourceIds.visit_button, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!activity.disableLink.equals("")) {
								activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.disableLink)));
							}
							activity.finish();
						}
					}).create();
		}
	}
}
