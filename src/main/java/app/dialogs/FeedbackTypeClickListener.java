/*
 * Reacts to a pick in the feedback type list. It stores the chosen label from the fragment's
 * errorTypes array as the feedback message, then adjusts the form for some labels. General
 * Feedback, Bug Report and Suggestion call clearHintAndFocus with the stored view, and False
 * Answer (Solutions) and Typo (Solutions) call showFalseSolutionHint. The quiz labels and any
 * other text only update the message.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTypeClickListener implements AdapterView.OnItemClickListener {
    public final FeedbackDialogFragment owner;
    /**
     * The view handed to clearHintAndFocus; it is fixed when the listener is created.
     */
    public final View view;

    public FeedbackTypeClickListener(FeedbackDialogFragment feedbackDialogFragment, View view) {
        this.owner = feedbackDialogFragment;
        this.view = view;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FeedbackDialogFragment feedbackDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(feedbackDialogFragment, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        // errorTypes must be set on the fragment before the list is tapped; otherwise the
        // uninitialized-property exception below is thrown.
        String[] strArr = feedbackDialogFragment.errorTypes;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorType");
            throw null;
        }
        // Position i indexes errorTypes directly, so the list must show the same array in the same
        // order.
        String str = strArr[i];
        feedbackDialogFragment.feedbackMessage = str;
        if (str != null) {
            // hashCode picks a case and equals confirms the exact label, so a string that only
            // shares a hash falls through without action.
            switch (str.hashCode()) {
                case -2075297948:
                    str.equals("Wrong Image (Quiz)");
                    return;
                case -1849626627:
                    if (str.equals("General Feedback")) {
                        feedbackDialogFragment.clearHintAndFocus(view2);
                        return;
                    }
                    return;
                case -1203266400:
                    if (str.equals("Bug Report")) {
                        feedbackDialogFragment.clearHintAndFocus(view2);
                        return;
                    }
                    return;
                case -1194544303:
                    str.equals("False Answer (Quiz)");
                    return;
                case -1103780316:
                    if (str.equals("Suggestion")) {
                        feedbackDialogFragment.clearHintAndFocus(view2);
                        return;
                    }
                    return;
                case 142055570:
                    if (str.equals("False Answer (Solutions)")) {
                        feedbackDialogFragment.showFalseSolutionHint();
                        return;
                    }
                    return;
                case 537501032:
                    str.equals("Typo (Quiz)");
                    return;
                case 1006396635:
                    if (str.equals("Typo (Solutions)")) {
                        feedbackDialogFragment.showFalseSolutionHint();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
