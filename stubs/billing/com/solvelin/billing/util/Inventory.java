// Stand-in for the app store's billing service (stubs/billing, named in the README): no store is
// reached; setup succeeds, the inventory holds no purchase and every purchase flow fails (unpaid).
package com.solvelin.billing.util;

import java.util.HashMap;
import java.util.Map;

/** The purchases the user owns, by SKU. BillingHelper's is always empty; only tests add to theirs. */
public class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	public void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}
}
