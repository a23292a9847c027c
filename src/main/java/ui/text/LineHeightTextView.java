package ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import ecz.solutions.R;

import com.google.android.material.resources.MaterialAttributes;

/** A text view that applies the line height set in its text appearance. */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Line height is applied only when MaterialAttributes.resolveBoolean returns true for
        // textAppearanceLineHeightEnabled.
        // Otherwise the appearance stays exactly as super set it.
        if (MaterialAttributes.resolveBoolean(
                context, R.attr.textAppearanceLineHeightEnabled, true)) {
            final TypedArray ta =
                    context.getTheme()
                            .obtainStyledAttributes(
                                    resId, R.styleable.MaterialTextAppearance);
            // Indices 1 and then 2 of R.styleable.MaterialTextAppearance are tried in that order,
            // and the first non-negative pixel size wins.
            final int
                    lineHeight = resolveDimension(
                    getContext(), ta, 1, 2);
            ta.recycle();
            // A negative result means no key gave a size, so any line height set earlier is left
            // unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    // Returns the first dimension found among the keys, following theme attribute references.
    public static int resolveDimension(Context context, TypedArray ta, int... keys) {
        int dimension = -1;
        // The loop stops at the first key that yields a non-negative size. With no keys at all, -1
        // is returned.
        for (int i = 0; i < keys.length && dimension < 0; i++) {
            int key = keys[i];
            final TypedValue value = new TypedValue();
            // A theme attribute reference holds only the attribute id, so it must be resolved
            // against the current theme to get a size.
            if (ta.getValue(key, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                final TypedArray a =
                        context.getTheme()
                                .obtainStyledAttributes(new int[] {value.data});
                dimension = a.getDimensionPixelSize(0, -1);
                a.recycle();
            } else {
                dimension = ta.getDimensionPixelSize(key, -1);
            }
        }
        return dimension;
    }
}
