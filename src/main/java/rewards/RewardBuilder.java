package rewards;

import android.view.View;

/** Keeps the system-window insets of a view's window and applies them as the view's padding. */
public final class RewardBuilder {
    public final View view;
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public RewardBuilder(View view) {
        this.view = view;
    }

    public void applyInsets() {
        view.setPadding(insetLeft, insetTop, insetRight, view.getPaddingBottom());
    }
}
