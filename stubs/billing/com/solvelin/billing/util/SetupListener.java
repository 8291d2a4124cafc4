// Stand-in for the app store's billing service (stubs/billing, named in the README): no store is
// reached; setup succeeds, the inventory holds no purchase and every purchase flow fails (unpaid).
package com.solvelin.billing.util;

public interface SetupListener {
	void onSetupFinished(BillingResult result);
}
