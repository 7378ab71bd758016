// Plain stand-in for React Native.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {
	protected abstract String getMainComponentName();

	private ReactApplicationContext reactContext() {
		return ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reactContext().onHostResume(this);
		// Shows only the component name as text, where React Native renders that JS component.
		TextView view = new TextView(this);
		view.setText(getMainComponentName());
		setContentView(view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		reactContext().onActivityResult(this, requestCode, resultCode, data);
	}
}
