// Stand-in for the ads SDK's logger (unserved ads SDK); writes to android.util.Log under tag Ads.
package adslog;

import com.google.android.gms.internal.ads.Fk;

public final class Log {
    public static final String TAG = "Ads";
    public static final Fk logger = new Fk();

    private Log() {
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void log(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        android.util.Log.w(TAG, message, error);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }
}
