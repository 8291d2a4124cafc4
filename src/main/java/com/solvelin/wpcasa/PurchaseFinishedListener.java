/*
 * Handles the end of a purchase flow: isPremium is reset, then set true only for a successful
 * purchase of appConfig.premiumSku, shown with a success or failure toast, and passed to
 * updatePremiumState. A returned purchase is stored and sent with sendPurchaseData only while the
 * send_purchase_data preference is false.
 */
package com.solvelin.wpcasa;

import android.preference.PreferenceManager;

import com.solvelin.billing.util.BillingResult;
import com.solvelin.billing.util.Purchase;
import com.solvelin.billing.util.PurchaseListener;

class PurchaseFinishedListener implements PurchaseListener {
	final WpcasaActivity activity;
	
	PurchaseFinishedListener(WpcasaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
		activity.isPremium = false;
		// With no helper, the method returns with no toast and no state update.
		if (activity.billingHelper == null) return;
		if (result.isFailure()) {
			activity.updatePremiumState(activity.isPremium);
		} else {
			if (purchase != null && purchase.getSku().equals(activity.appConfig.premiumSku)) {
				activity.isPremium = true;
			}
			if (activity.isPremium) {
				activity.showToast(activity.getResources().getString(ResourceIds.toast_purchase_succeed));
			} else {
				activity.showToast(activity.getResources().getString(ResourceIds.toast_purchase_failed));
			}
			activity.updatePremiumState(activity.isPremium);
			if (purchase != null) {
				activity.premiumPurchase = purchase;
				if (!PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("send_purchase_data", false)) {
					activity.sendPurchaseData(purchase);
				}
			}
		}
	}
}
