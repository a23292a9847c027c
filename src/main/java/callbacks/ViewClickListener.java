package callbacks;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ecz.solutions.activities.PdfViewQuestions;
import sheets.BottomSheetBinding;

/**
 * Clicks on the paper screen's bottom sheet: kind 0 (the peek bar) opens or closes the sheet;
 * kind 1 (send) hands the typed question to the screen and clears the field.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final PdfViewQuestions activity;
    public final int kind;

    public ViewClickListener(PdfViewQuestions activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BottomSheetBehavior behavior = activity.chatBottomSheetChat;
        if (kind == 0) {
            behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        BottomSheetBinding sheet = activity.binding.bottomSheetBinding;
        EditText input = sheet.questionInput;
        String question = input.getText().toString().trim();
        if (!question.isEmpty()) {
            activity.showMessage(question);
            input.setText("");
        }
    }
}
