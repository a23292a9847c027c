/*
 * Shows the end-of-quiz dialog and pauses and resumes the host's question timer around its
 * lifetime. onAttach registers the host in QuizListeners.showScoresListener and raises
 * QuizBaseActivity.isFirstStart. onCreate cancels the timer when a host is registered, and
 * onDismiss resumes the timer and lowers the flag again. The message comes from the
 * "REMAINING_QUESTIONS" argument, and the two buttons get a ClickDispatcher and a
 * MenuActionClickListener.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.callbacks.MenuActionClickListener;
import app.click.ClickDispatcher;

import ecz.solutions.R;
import ecz.solutions.quiz.activities.QuizBaseActivity;
import ecz.solutions.subjects.ScoreBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

public final class QuizEndDialog extends DialogFragment {
    public ScoreBinding binding;
    public String remainingQuestions = "";

    public QuizEndDialog() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        QuizBaseActivity.isFirstStart = true;
        // The host must implement OnShowScoresListener, or attaching fails with a RuntimeException
        // after isFirstStart has already been set.
        if (!(context instanceof OnShowScoresListener)) {
            throw new RuntimeException(context + " must implement OnShowScores");
        }
        OnShowScoresListener listener = (OnShowScoresListener) context;
        // The listener is stored statically and not cleared on dismiss; it is cleared when this
        // dialog detaches from its host.
        QuizListeners.showScoresListener = listener;
    }

    @Override
    public void onDetach() {
        // Compares by identity, so a listener registered by another context is left in place.
        if (QuizListeners.showScoresListener == getContext()) {
            QuizListeners.showScoresListener = null;
        }
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.EczDialog);
        // onAttach runs before onCreate and fills this slot, so the timer is cancelled unless the
        // slot was cleared in between.
        if (QuizListeners.showScoresListener != null) {
            QuizBaseActivity.cancelQuestionTimer();
        }
        if (getArguments() != null) {
            // A missing key produces the text "null" via String.valueOf; without arguments the
            // empty default stays.
            remainingQuestions = String.valueOf(getArguments().getString("REMAINING_QUESTIONS"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = getLayoutInflater().inflate(R.layout.fragment_quite_quiz, container, false);

        // Reassigned on each failed lookup, so the exception names the first missing view. For
        // example, a missing container leaves id_btn_container here.
        int btnQuizYesId = R.id.btn_quiz;
        Button btnYes = (Button) ViewBindings.findChildViewById(rootView, btnQuizYesId);
        if (btnYes != null) {
            int btnShowScoresId = R.id.btn_show_scores;
            Button btnS = (Button) ViewBindings.findChildViewById(rootView, btnShowScoresId);
            if (btnS != null) {
                int idBtnContainer = R.id.id_btn_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, idBtnContainer);

                if (linearLayout != null) {
                    int idTvQuitTitle = R.id.textView2;
                    View tvQuitTitle = (TextView) ViewBindings.findChildViewById(rootView, idTvQuitTitle);

                    if (tvQuitTitle != null) {
                        int tvRemainingQuestionsId = R.id.tv_quiz_quiz_message;
                        TextView tvRemainingQuestions = (TextView) ViewBindings.findChildViewById(rootView, tvRemainingQuestionsId);

                        if (tvRemainingQuestions != null) {
                            // The container and the textView2 title are checked but not kept; 10
                            // is passed to ScoreBinding as is.
                            binding = new ScoreBinding((ConstraintLayout) rootView, btnYes, btnS, tvRemainingQuestions, 10);
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                        idTvQuitTitle = tvRemainingQuestionsId;
                    }
                    idBtnContainer = idTvQuitTitle;
                }
                btnShowScoresId = idBtnContainer;
            }
            btnQuizYesId = btnShowScoresId;
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnQuizYesId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ScoreBinding localBinding = binding;
        Intrinsics.checkNotNull(localBinding);

        TextView tvQuizMessage = (TextView) localBinding.textView;
        String tvMessageString = remainingQuestions;
        tvQuizMessage.setText(tvMessageString);

        Intrinsics.checkNotNull(localBinding);
        // Selector 23 binds the dispatcher to this dialog. The other button gets a
        // MenuActionClickListener built from code 3 alone.
        ClickDispatcher confirmListener = new ClickDispatcher(this, 23);
        Button confirmBtn = (Button) localBinding.primaryButton;
        View.OnClickListener confirmListenerInterface = confirmListener;
        confirmBtn.setOnClickListener(confirmListenerInterface);

        Intrinsics.checkNotNull(localBinding);
        MenuActionClickListener cancelListener = new MenuActionClickListener(3);
        Button cancelBtn = (Button) localBinding.secondaryButton;
        View.OnClickListener cancelListenerInterface = cancelListener;
        cancelBtn.setOnClickListener(cancelListenerInterface);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        OnShowScoresListener showScoresListener = QuizListeners.showScoresListener;
        if (showScoresListener != null) {
            OnShowScoresListener localListener = showScoresListener;
            // The cast requires the host to be a QuizBaseActivity; any other listener throws
            // ClassCastException here, before isFirstStart is reset.
            QuizBaseActivity activity = (QuizBaseActivity) localListener;
            activity.resumeQuestionTimer();
        }
        // Lowers the flag raised in onAttach.
        QuizBaseActivity.isFirstStart = false;
    }
}
