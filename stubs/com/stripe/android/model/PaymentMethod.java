// Plain stand-in for the Stripe SDK.
package com.stripe.android.model;

public final class PaymentMethod {
	public static final class BillingDetails {
		public static final class Builder {
			/**
			 * No setters, unlike Stripe's.
			 */
			public BillingDetails build() {
				return new BillingDetails();
			}
		}
	}
}
