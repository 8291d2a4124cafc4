// Stand-in for the app store's billing service (stubs/billing, named in the README): no store is
// reached; setup succeeds, the inventory holds no purchase and every purchase flow fails (unpaid).
package com.solvelin.billing.util;

public class BillingResult {
	public static final int OK = 0;
	public static final int ERROR = 6;

	private final int response;
	private final String message;

	public BillingResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}
}
