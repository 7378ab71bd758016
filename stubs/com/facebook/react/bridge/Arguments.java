// Plain stand-in for React Native.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public final class Arguments {
	public static WritableMap createMap() {
		// Holds only strings, unlike React Native maps.
		Map<String, String> map = new HashMap<>();
		return new WritableMap() {
			@Override
			public String getString(String name) {
				return map.get(name);
			}

			@Override
			public void putString(String key, String value) {
				map.put(key, value);
			}
		};
	}
}
