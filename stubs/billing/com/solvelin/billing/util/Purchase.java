// Stand-in for the app store's billing service (stubs/billing, named in the README): no store is
// reached; setup succeeds, the inventory holds no purchase and every purchase flow fails (unpaid).
package com.solvelin.billing.util;

public class Purchase {
	private final String sku;
	private final String orderId;
	private final String token;

	public Purchase(String sku, String orderId, String token) {
		this.sku = sku;
		this.orderId = orderId;
		this.token = token;
	}

	public String getSku() {
		return sku;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getToken() {
		return token;
	}
}
