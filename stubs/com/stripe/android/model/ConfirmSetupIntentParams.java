// Plain stand-in for the Stripe SDK.
package com.stripe.android.model;

public final class ConfirmSetupIntentParams {
	private final String clientSecret;

	private ConfirmSetupIntentParams(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public static ConfirmSetupIntentParams create(PaymentMethodCreateParams paymentMethodCreateParams,
			String clientSecret) {
		// Drops the card parameters, which the SDK keeps.
		return new ConfirmSetupIntentParams(clientSecret);
	}

	public String getClientSecret() {
		return clientSecret;
	}
}
