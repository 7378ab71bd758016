/*
 * Runs Robolectric tests that launch MainActivity, take the StripeBridge module from the
 * application's React context, and drive its key and payment calls. The pay helper fills a card
 * map, calls createPayment, then sends a fake result back into the activity, either under the
 * request code it was started with or under a shifted one. Outcome records what reached it last,
 * so each assertion reads one field.
 */
package uk.co.zalvavio.superdrug.android.phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.facebook.react.bridge.*;
import com.stripe.android.PaymentConfiguration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Acts as both Promise and Callback; every method overwrites value, so it keeps only the last
	 * answer and stays null if nothing answered.
	 */
	private static final class Outcome implements Promise, Callback {
		Object value;

		public void resolve(Object value) {
			this.value = value;
		}

		public void reject(String code, String message) {
			// Joins the two parts as "code: message", for example "FAILED: RequiresPaymentMethod",
			// which is the form the assertions compare.
			value = code + ": " + message;
		}

		public void invoke(Object... args) {
			// Keeps all arguments as a list, so a callback invoked with null and "SUCCESS" reads
			// as [null, "SUCCESS"].
			value = Arrays.asList(args);
		}
	}

	/**
	 * setup() takes the activity through create and resume, so onCreate has already run for every
	 * test.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final StripeBridge bridge = (StripeBridge) ((MainApplication) activity.getApplication())
			.getReactNativeHost().getReactContext().getNativeModule("StripeBridge");

	// The result comes back to MainActivity, under another request code if shifted.
	private Object pay(String month, String status, int shift) {
		// Each payment sets a key first, so pay does not depend on setPublishableKeyKeepsKey
		// having run earlier.
		bridge.setPublishableKey("pk_test_1", new Outcome());
		WritableMap card = Arguments.createMap();
		card.putString("number", "4242424242424242");
		card.putString("expMonth", month);
		card.putString("expYear", "2030");
		card.putString("cvc", "123");
		Outcome outcome = new Outcome();
		// The text before "_secret_" in this secret, "seti_42", is the id the success test
		// expects.
		bridge.createPayment("seti_42_secret_x", card, outcome);
		// Null if createPayment started no activity; then no result is sent and value holds only
		// what the promise got directly.
		ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
		// A null status sends no Intent at all, which Stripe.onSetupResult reports as Canceled.
		Intent data = status == null ? null : new Intent().putExtra("status", status).putExtra("payment_method", "pm_7");
		if (opened != null && shift == 0) {
			// receiveResult finds the started intent and replies under its own request code.
			shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, data);
		} else if (opened != null) {
			// A shifted code fails Stripe.onSetupResult's request-code check, so the promise gets
			// nothing and value stays null.
			shadowOf(activity).callOnActivityResult(opened.requestCode + shift, Activity.RESULT_OK, data);
		}
		return outcome.value;
	}

	@Test
	public void launchShowsRootComponent() {
		assertEquals("gps_superdrug", ((TextView) shadowOf(activity).getContentView()).getText().toString());
		assertEquals("StripeBridge", bridge.getName());
	}

	@Test
	public void setPublishableKeyKeepsKey() {
		Outcome callback = new Outcome();
		bridge.setPublishableKey("pk_test_9", callback);
		assertEquals(Arrays.asList(null, "SUCCESS"), callback.value);
		assertEquals("pk_test_9", PaymentConfiguration.getInstance(activity).getPublishableKey());
	}

	@Test
	public void createPaymentResolvesSucceededSetup() {
		ReadableMap result = (ReadableMap) pay("12", "Succeeded", 0);
		assertEquals("SUCCESS", result.getString("status"));
		assertEquals("seti_42", result.getString("id"));
		assertEquals("pm_7", result.getString("paymentMethodID"));
	}

	@Test
	public void createPaymentRejectsUnsuccessfulSetups() {
		assertEquals("CANCEL: ", pay("12", null, 0));
		assertEquals("FAILED: RequiresPaymentMethod", pay("12", "RequiresPaymentMethod", 0));
		// Enum valueOf throws on "Unknown", and its message begins with "No enum constant".
		assertTrue(((String) pay("12", "Unknown", 0)).startsWith("FAILED: No enum constant"));
		// The message is that of the NumberFormatException from parsing "May" as a number.
		assertEquals("FAILED: For input string: \"May\"", pay("May", "Succeeded", 0));
		assertNull(pay("12", "Succeeded", 1));
	}
}
