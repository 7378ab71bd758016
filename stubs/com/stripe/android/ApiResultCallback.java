// Plain stand-in for the Stripe SDK.
package com.stripe.android;

public interface ApiResultCallback<R> {
	void onSuccess(R result);

	void onError(Exception e);
}
