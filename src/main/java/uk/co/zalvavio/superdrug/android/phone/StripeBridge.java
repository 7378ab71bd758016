/*
 * Exposes card setup to JavaScript as a React Native module. setPublishableKey stores the key in
 * the payment configuration. createPayment builds setup-intent confirmation params from card
 * fields, saves its promise and starts confirmation on the current activity. The outcome arrives
 * through activityListener, which passes it to the saved Stripe instance along with that promise.
 * PaymentResultCallback then resolves or rejects the promise. createPayment reads the key back
 * from the configuration, so setPublishableKey is expected to have run first.
 */
package uk.co.zalvavio.superdrug.android.phone;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

public class StripeBridge extends ReactContextBaseJavaModule {

	private static ReactApplicationContext reactContext;
  	private Stripe stripe;
  	private Promise setupPromise;

	StripeBridge(ReactApplicationContext context) {
		super(context); 
		// Field initializers run before the constructor body, so activityListener is already set
		// when it is registered here.
		context.addActivityEventListener(activityListener);
		reactContext = context;
	}
	
	@Override
	public String getName() {
		return "StripeBridge";
	}
	
	@ReactMethod
    public void setPublishableKey(final String key, final Callback callback) {
      PaymentConfiguration.init(reactContext, key);
      // Error-first callback: null error, then the result string.
      callback.invoke(null, "SUCCESS");
    }
	
	@ReactMethod
	public void createPayment(final String secret, final ReadableMap params, final Promise promise) {
	  try {
		
		// A non-numeric expiry throws NumberFormatException, which the catch below turns into a
		// FAILED rejection.
		int expMonth = Integer.parseInt(params.getString("expMonth")); 
		int expYear = Integer.parseInt(params.getString("expYear")); 
		  
        // Card number and CVC are passed as given, the two nulls leave the remaining card fields
        // unset, and billing details are empty.
        ConfirmSetupIntentParams setupParams =
                ConfirmSetupIntentParams.create(
					PaymentMethodCreateParams.create(
						new PaymentMethodCreateParams.Card(
							params.getString("number"), 
							expMonth, 
							expYear, 
							params.getString("cvc"), 
							null, 
							null), 
					new PaymentMethod.BillingDetails.Builder().build() ), 
					secret) ; 
        if (setupParams == null) {
          promise.reject("FAILED", "Invalid parameters supplied to set up intent.");
          return;
        }
        // Saved so the activity-result listener can settle it later; a second call replaces any
        // earlier pending promise.
        setupPromise = promise;
        stripe = new Stripe(
          reactContext,
          PaymentConfiguration.getInstance(reactContext).getPublishableKey()
        );
        // The result is not returned here; it is delivered later through onActivityResult.
        stripe.confirmSetupIntent(getCurrentActivity(), setupParams);
      } catch (Exception e) {
        promise.reject("FAILED", e.getMessage());
      }
    }
	
	private final ActivityEventListener activityListener = new BaseActivityEventListener() {
      @Override
      public void onActivityResult(
        Activity activity,
        int requestCode,
        int resultCode,
        Intent intent
      ) {
        // With no pending setup, the result belongs to another request and goes to the default
        // handler.
        if (setupPromise != null && stripe != null) {
          boolean handled = stripe.onSetupResult(
            requestCode,
            intent,
            new PaymentResultCallback(setupPromise)
          );
          // onSetupResult returns false for results that are not setup results, so those still
          // reach the base listener.
          if (!handled) {
            super.onActivityResult(activity, requestCode, resultCode, intent);
          }
        } else {
          super.onActivityResult(activity, requestCode, resultCode, intent);
        }
      }
    };
	
	private static final class PaymentResultCallback
      implements ApiResultCallback<SetupIntentResult> {

      private final Promise promise;

      PaymentResultCallback(Promise promise) {
        this.promise = promise;
      }

       @Override
       public void onSuccess(SetupIntentResult result) {
        SetupIntent setupIntent = result.getIntent();
        StripeIntent.Status status = setupIntent.getStatus();
        // Processing also counts as success, so JavaScript gets SUCCESS with the intent id and
        // payment method id.
        if (status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.Processing) {
          WritableMap writable = Arguments.createMap();
          writable.putString("status", "SUCCESS");
          writable.putString("id", setupIntent.getId());
          writable.putString("paymentMethodID", setupIntent.getPaymentMethodId());
          promise.resolve(writable);
				} else if (status == StripeIntent.Status.Canceled) {
					// Cancellation gets its own CANCEL code so JavaScript can tell it apart from
					// failures.
					promise.reject("CANCEL", "");
				} else {
					// Any other status rejects with the status name as the message.
					promise.reject("FAILED", status.toString());
				}
			}

      @Override
      public void onError(Exception error) {
        promise.reject("FAILED", error.getMessage());
      }
    }
}
