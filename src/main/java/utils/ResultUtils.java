package utils;

import android.app.Activity;

/** Screen titles. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Shows title in the activity's title bar (the toolbar once it is the action bar). */
    public static void setTitle(Activity activity, String title) {
        activity.setTitle(title);
    }
}
