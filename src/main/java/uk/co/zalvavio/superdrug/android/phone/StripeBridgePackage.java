/*
 * Supplies React Native with a single native module, a new StripeBridge bound to the context
 * passed in, when MainApplication's host asks for its packages.
 */
package uk.co.zalvavio.superdrug.android.phone;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.Collections;
import java.util.List;

/**
 * Registers StripeBridge with React Native.
 */
public class StripeBridgePackage implements ReactPackage {

	@Override
	public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
		return Collections.singletonList(new StripeBridge(reactContext));
	}
}
