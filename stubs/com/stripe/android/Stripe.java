// Plain stand-in for the Stripe SDK.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

public class Stripe {
	private static final int SETUP_REQUEST_CODE = 50001;
	private String clientSecret;

	/**
	 * Ignores both arguments, unlike the Stripe SDK.
	 */
	public Stripe(Context context, String publishableKey) {
	}

	public void confirmSetupIntent(Activity activity, ConfirmSetupIntentParams params) {
		clientSecret = params.getClientSecret();
		// Starts a fixed local intent; the SDK confirms through Stripe's servers.
		activity.startActivityForResult(new Intent("com.stripe.android.CONFIRM_SETUP_INTENT"), SETUP_REQUEST_CODE);
	}

	public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
		if (requestCode != SETUP_REQUEST_CODE) {
			return false;
		}
		try {
			// A secret without "_secret_" or an unknown status throws, and goes to onError.
			String id = clientSecret.substring(0, clientSecret.indexOf("_secret_"));
			StripeIntent.Status status = data == null
					? StripeIntent.Status.Canceled : StripeIntent.Status.valueOf(data.getStringExtra("status"));
			String paymentMethodId = data == null ? null : data.getStringExtra("payment_method");
			callback.onSuccess(new SetupIntentResult(new SetupIntent(id, status, paymentMethodId)));
		} catch (RuntimeException e) {
			callback.onError(e);
		}
		return true;
	}
}
