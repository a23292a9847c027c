package app.common;

import android.app.Activity;

/** Closing the whole app. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Finishes every activity of the task and ends the process; it does not return. */
    public static void finishSession(Activity activity) {
        activity.finishAffinity();
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
