package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Shows a snackbar; with VISIBLE (0) as actionVisibility it gets an OK action that closes it. */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static Snackbar show(View anchor, String message, int duration, int actionVisibility) {
        Snackbar bar = Snackbar.make(anchor, message, duration);
        if (actionVisibility == View.VISIBLE) {
            bar.setAction("OK", v -> bar.dismiss());
        }
        bar.show();
        return bar;
    }
}
