/*
 * Static pass-throughs that create a WindowInsets.Builder, either empty or seeded from existing
 * insets, and set one inset category on it per call; callers chain these setters on the same
 * builder and call build themselves.
 */
package windowinsets;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Static wrappers around {@link WindowInsets.Builder}. */
public abstract class WindowInsetsHelper {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from every inset value of the given insets, so only the categories set afterwards
     * differ.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
