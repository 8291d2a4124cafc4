/*
 * Sets premium status from a loaded inventory: isPremium is reset to false, then set true only if
 * the inventory holds a purchase for appConfig.premiumSku. A found purchase is stored, then sent
 * with sendPurchaseData while the send_purchase_data preference is false, or applied with
 * applyPurchase once it is true.
 */
package com.solvelin.wpcasa;

import android.preference.PreferenceManager;

import com.solvelin.billing.util.BillingResult;
import com.solvelin.billing.util.Inventory;
import com.solvelin.billing.util.InventoryListener;
import com.solvelin.billing.util.Purchase;

class InventoryLoadedListener implements InventoryListener {
	final WpcasaActivity activity;
	
	InventoryLoadedListener(WpcasaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onInventoryLoaded(BillingResult result, Inventory inventory) {
		activity.isPremium = false;
		// With no helper, isPremium stays false but updatePremiumState is not called.
		if (activity.billingHelper == null) return;
		if (result.isFailure()) {
			activity.updatePremiumState(activity.isPremium);
		} else {
			Purchase pro = inventory.getPurchase(activity.appConfig.premiumSku);
			activity.isPremium = (pro != null);
			activity.updatePremiumState(activity.isPremium);
			if (pro != null) {
				activity.premiumPurchase = pro;
				if (!PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("send_purchase_data", false)) {
					activity.sendPurchaseData(pro);
				} else {
					activity.applyPurchase(pro);
				}
			}
		}
	}

}
