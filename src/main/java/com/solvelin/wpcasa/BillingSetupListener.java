/*
 * Handles the result of billing setup: on failure it marks setup as not done and the user as
 * non-premium, and on success it starts an inventory query whose result goes to inventoryListener.
 */
package com.solvelin.wpcasa;

import com.solvelin.billing.util.BillingResult;
import com.solvelin.billing.util.SetupListener;

class BillingSetupListener implements SetupListener {
	final WpcasaActivity activity;
	
	BillingSetupListener(WpcasaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSetupFinished(BillingResult billingResult) {
		if (!billingResult.isSuccess()) {
            activity.billingSetupDone = false;
            activity.updatePremiumState(false);
		} else {
            // If the helper was cleared while setup ran, there is nothing to query, so setup is
            // not marked done.
            if (activity.billingHelper == null) return;

            activity.billingSetupDone = true;
            activity.billingHelper.queryInventory(activity.inventoryListener);
		}
	}
}
