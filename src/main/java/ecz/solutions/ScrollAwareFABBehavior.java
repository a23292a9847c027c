package ecz.solutions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the floating action button in response to nested scrolling.
 */
public final class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    // Hides the button on a positive scroll value and shows it again on a negative one.
    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton view, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        FloatingActionButton fab = view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(target, "target");

        // The visibility checks ignore repeated events in the same direction, so an already hidden
        // or shown button is not toggled again.
        if (dyConsumed > 0 && fab.getVisibility() == View.VISIBLE) {
            // hide() would leave the button GONE, and CoordinatorLayout hands no nested scroll to a
            // GONE child, so it would never show again; INVISIBLE keeps it in reach.
            fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton button) {
                    button.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && fab.getVisibility() != View.VISIBLE) {
            fab.show();
        }
    }

    // Accepts only vertical nested scrolling.
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton view, View directTargetChild, View target, int axes, int type) {
        FloatingActionButton fab = view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");

        return axes == View.SCROLL_AXIS_VERTICAL;
    }

    /**
     * This two-argument signature lets CoordinatorLayout create the behavior when it is named in
     * layout XML.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet set) {}
}
