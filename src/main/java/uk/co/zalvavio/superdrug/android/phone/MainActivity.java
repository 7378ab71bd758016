/*
 * Tells React Native to load the JavaScript component registered as gps_superdrug.
 */
package uk.co.zalvavio.superdrug.android.phone;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "gps_superdrug";
    }
}
