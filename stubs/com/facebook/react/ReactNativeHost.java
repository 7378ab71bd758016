// Plain stand-in for React Native.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public abstract class ReactNativeHost {
	private final Application application;
	private ReactApplicationContext reactContext;

	protected ReactNativeHost(Application application) {
		this.application = application;
	}

	protected abstract List<ReactPackage> getPackages();

	public ReactApplicationContext getReactContext() {
		if (reactContext == null) {
			// Cached here; React Native builds contexts inside ReactInstanceManager instead.
			reactContext = new ReactApplicationContext(application, getPackages());
		}
		return reactContext;
	}
}
