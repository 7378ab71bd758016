// Plain stand-in for the Stripe SDK.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
	private static String publishableKey;

	public static void init(Context context, String key) {
		// Static field only; Stripe also persists it in preferences.
		publishableKey = key;
	}

	public static PaymentConfiguration getInstance(Context context) {
		if (publishableKey == null) {
			throw new IllegalStateException("PaymentConfiguration was not initialized");
		}
		return new PaymentConfiguration();
	}

	public String getPublishableKey() {
		return publishableKey;
	}
}
