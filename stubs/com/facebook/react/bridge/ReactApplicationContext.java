// Plain stand-in for React Native.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import com.facebook.react.ReactPackage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
	private final List<ActivityEventListener> listeners = new ArrayList<>();
	private final Map<String, NativeModule> modules = new HashMap<>();
	private Activity currentActivity;

	public ReactApplicationContext(Context base, List<ReactPackage> packages) {
		super(base);
		for (ReactPackage reactPackage : packages) {
			for (NativeModule module : reactPackage.createNativeModules(this)) {
				// Duplicates replace earlier modules; React Native throws unless overriding is
				// allowed.
				modules.put(module.getName(), module);
			}
		}
	}

	public void addActivityEventListener(ActivityEventListener listener) {
		listeners.add(listener);
	}

	public NativeModule getNativeModule(String name) {
		return modules.get(name);
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	/**
	 * Stores the activity only; React Native also notifies lifecycle listeners.
	 */
	public void onHostResume(Activity activity) {
		currentActivity = activity;
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		for (ActivityEventListener listener : listeners) {
			listener.onActivityResult(activity, requestCode, resultCode, data);
		}
	}
}
