// Plain stand-in for the Stripe SDK.
package com.stripe.android.model;

public interface StripeIntent {
	enum Status {
		Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded
	}
}
