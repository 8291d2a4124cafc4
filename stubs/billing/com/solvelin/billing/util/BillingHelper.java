// Stand-in for the app store's billing service (stubs/billing, named in the README): no store is
// reached; setup succeeds, the inventory holds no purchase and every purchase flow fails (unpaid).
package com.solvelin.billing.util;

import android.app.Activity;
import android.content.Context;

public class BillingHelper {

	public BillingHelper(Context context) {
	}

	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
	}

	public void queryInventory(InventoryListener listener) {
		listener.onInventoryLoaded(new BillingResult(BillingResult.OK, "Inventory refresh successful."), new Inventory());
	}

	public void launchPurchaseFlow(Activity activity, String sku, PurchaseListener listener) {
		listener.onPurchaseFinished(new BillingResult(BillingResult.ERROR, "No store to pay " + sku + " in."), null);
	}
}
