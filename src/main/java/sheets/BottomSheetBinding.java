/*
 * Holds four views of the paper screen's bottom sheet as final fields, each set once by the
 * constructor and never reassigned.
 */
package sheets;

import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

/** View binding of the paper screen's bottom sheet (layout_pdf_bottom_sheet). */
public final class BottomSheetBinding {
    public final ImageButton sendButton;
    public final TextInputEditText questionInput;
    public final CoordinatorLayout bottomSheet;
    public final View peekView;

    public BottomSheetBinding(ImageButton sendButton, TextInputEditText questionInput, CoordinatorLayout bottomSheet, View peekView) {
        this.sendButton = sendButton;
        this.questionInput = questionInput;
        this.bottomSheet = bottomSheet;
        this.peekView = peekView;
    }

    /**
     * Hands back the same CoordinatorLayout passed in as bottomSheet, so the sheet view doubles as
     * the binding's root.
     */
    public CoordinatorLayout getRoot() {
        return bottomSheet;
    }
}
