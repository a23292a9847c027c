package registry;

import android.app.Activity;

/** The main screen while it exists, and closing the app from it. */
public final class ActivityRegistry {
    /** Set by the main screen in onCreate; read when a subscription is confirmed. */
    public static Activity current;

    private ActivityRegistry() {
    }

    /** Finishes the given activity and every activity below it in the task. */
    public static void finishAll(Activity activity) {
        activity.finishAffinity();
    }
}
