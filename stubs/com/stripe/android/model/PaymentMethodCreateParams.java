// Plain stand-in for the Stripe SDK.
package com.stripe.android.model;

import java.util.Set;

public final class PaymentMethodCreateParams {
	public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
		// Ignores both arguments; Stripe's keeps them.
		return new PaymentMethodCreateParams();
	}

	public static final class Card {
		public Card(String number, Integer expiryMonth, Integer expiryYear, String cvc, String token,
				Set<String> attribution) {
		}
	}
}
