/*
 * Handles clicks for the question-count dialog, picking its behaviour from the action code fixed
 * at construction. Code 0 ends the host activity. Any other code validates the typed count, hands
 * it to the quiz session registered in SelectionHolder, and dismisses the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.holders.QuizSessionSender;
import app.ui.holders.SelectionHolder;

import ecz.solutions.quiz.activities.QuizBaseActivity;
import ecz.solutions.subjects.ScoreBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed for each instance. Only 0 is singled out; every other value takes the count-applying
     * branch.
     */
    public final int action;
    public final SetQuestionsDialogFragment fragment;

    public ActionClickListener2(SetQuestionsDialogFragment setQuestionsDialogFragment, int action) {
        this.action = action;
        this.fragment = setQuestionsDialogFragment;
    }

    // 0 closes the host activity; any other action applies the entered question count
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                hostFragment.requireActivity().finish();
                return;
            }
            default: {
                SetQuestionsDialogFragment setQuestionsDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setQuestionsDialogFragment, "this$0");
                if (setQuestionsDialogFragment.isValidQuestionCount()) {
                    try {
                        QuizSessionSender sender = SelectionHolder.quizSessionSender;
                        if (sender != null) {
                            ScoreBinding binding = setQuestionsDialogFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // Parses the edit text as a decimal int, so "15" becomes 15 and is
                            // passed to setQuestionCount. Text that parseInt rejects, or a sender
                            // that is not a QuizBaseActivity, throws into the catch below.
                            int questionCount = Integer.parseInt(String.valueOf(((AppCompatEditText) binding.textView).getText()));
                            ((QuizBaseActivity) sender).setQuestionCount(questionCount);
                        }
                    } catch (Exception e) {
                        // Failures are only printed, and control still reaches dismiss. The dialog
                        // therefore closes even when no count was applied, as it also does when no
                        // sender is registered.
                        e.printStackTrace();
                    }
                    setQuestionsDialogFragment.dismiss();
                } else {
                    // On invalid input the dialog stays open.
                    Toast.makeText(setQuestionsDialogFragment.requireContext(), "Invalid Value", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

}
