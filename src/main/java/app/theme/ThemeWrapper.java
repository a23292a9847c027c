/*
 * Wraps a context in the theme overlay named by materialThemeOverlay in the given attributes or
 * default style, then reapplies the view's android:theme, or the app theme attribute if that is
 * absent, on top. The original context is returned when no overlay is set or it is already a
 * ContextThemeWrapper for that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ecz.solutions.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = array.getResourceId(0, 0);
        array.recycle();
        // Checking the current overlay id keeps repeated calls from stacking identical wrappers.
        boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId == 0 || wrapped) {
            return context;
        }
        Context wrappedCtx = new ContextThemeWrapper(context, themeOverlayId);
        // No default style is passed, so only explicit attributes and the context's theme can
        // supply these values.
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = ta.getResourceId(0, 0);
        int systemThemeResId = ta.getResourceId(1, 0);
        ta.recycle();
        // android:theme takes priority; the second attribute is used only when the first is unset.
        if (themeResId == 0) {
            themeResId = systemThemeResId;
        }
        // force=true lets the view's own theme values override those set by the overlay.
        if (themeResId != 0) {
            wrappedCtx.getTheme().applyStyle(themeResId, true);
        }
        return wrappedCtx;
    }
}
