/*
 * Serves as the Android Application that owns one React Native host, whose package list holds only
 * StripeBridgePackage, so StripeBridge is the only native module that host registers.
 */
package uk.co.zalvavio.superdrug.android.phone;

import android.app.Application;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import java.util.Collections;
import java.util.List;

/**
 * Application whose React Native host lists the app's native packages.
 */
public class MainApplication extends Application implements ReactApplication {

	private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
		@Override
		protected List<ReactPackage> getPackages() {
			return Collections.singletonList(new StripeBridgePackage());
		}
	};

	@Override
	public ReactNativeHost getReactNativeHost() {
		// Always returns the same host field, so the activity and the tests share whatever React
		// context that host builds.
		return reactNativeHost;
	}
}
