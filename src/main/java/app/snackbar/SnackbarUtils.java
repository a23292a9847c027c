package app.snackbar;

import android.view.View;

import app.click.TopSnackbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows a message in a snackbar at the top of anchor's CoordinatorLayout, on the main thread.
 */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static void show(View anchor, String message, int duration) {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopSnackbar(anchor, message, duration, null));
    }

    /**
     * The same with the defaults mask of the trailing parameter (8: it was left out), so the
     * snackbar is shown as by show.
     */
    public static void showWithStyle(View anchor, String message, int duration, int defaultsMask) {
        show(anchor, message, duration);
    }
}
