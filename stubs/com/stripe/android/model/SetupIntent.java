// Plain stand-in for the Stripe SDK.
package com.stripe.android.model;

public final class SetupIntent implements StripeIntent {
	private final String id;
	private final Status status;
	private final String paymentMethodId;

	/**
	 * Three fields only; Stripe's SetupIntent carries many more.
	 */
	public SetupIntent(String id, Status status, String paymentMethodId) {
		this.id = id;
		this.status = status;
		this.paymentMethodId = paymentMethodId;
	}

	public String getId() {
		return id;
	}

	public Status getStatus() {
		return status;
	}

	public String getPaymentMethodId() {
		return paymentMethodId;
	}
}
