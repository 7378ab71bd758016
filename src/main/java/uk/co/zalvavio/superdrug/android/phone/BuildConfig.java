package uk.co.zalvavio.superdrug.android.phone;

public final class BuildConfig {

    public static final String APPLICATION_ID = "uk.co.zalvavio.superdrug.android.phone";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.9";
    public static final int VERSION_CODE = 10;
}
