package app.ads.loader;

import android.view.View;

/**
 * The snackbar helpers under another name; see app.snackbar.SnackbarUtils.
 */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static void show(View anchor, String message, int duration) {
        app.snackbar.SnackbarUtils.show(anchor, message, duration);
    }

    public static void showWithFlags(View anchor, String message, int duration, int defaultsMask) {
        app.snackbar.SnackbarUtils.showWithStyle(anchor, message, duration, defaultsMask);
    }
}
