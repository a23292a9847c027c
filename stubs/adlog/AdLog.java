// Stand-in for the ads SDK's internal client logger (unserved ads SDK): log() writes to the Android log.
package adlog;

import android.util.Log;

import com.google.android.gms.internal.ads.Fk;

public final class AdLog {
    public static final Fk logger = new Fk();

    private AdLog() {
    }

    public static void log(String message) {
        Log.w("Ads", message);
    }
}
