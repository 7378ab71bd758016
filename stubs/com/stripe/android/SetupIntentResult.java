// Plain stand-in for the Stripe SDK.
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public final class SetupIntentResult {
	private final SetupIntent intent;

	SetupIntentResult(SetupIntent intent) {
		this.intent = intent;
	}

	public SetupIntent getIntent() {
		return intent;
	}
}
