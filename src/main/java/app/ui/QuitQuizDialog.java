/*
 * Shows a quit-confirmation dialog whose message is the text passed under the
 * "REMAINING_QUESTIONS" argument. onCreate reads that argument before onCreateView inflates the
 * layout, so the message view can be filled as soon as the views are bound. The confirm button is
 * wired to a ClickDispatcher built around this dialog.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickDispatcher;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;

import q1.Snapshot;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

public final class QuitQuizDialog extends DialogFragment {
    public String remainingQuestions = "";
    public Snapshot binding;

    public QuitQuizDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is overridden.
        setStyle(0, R.style.EczDialog);
        if (getArguments() != null) {
            // String.valueOf turns the null of a missing key into the text "null". With no
            // arguments at all, the field keeps its empty default.
            remainingQuestions = String.valueOf(getArguments().getString("REMAINING_QUESTIONS"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = getLayoutInflater().inflate(R.layout.fragment_quit_cloz, container, false);

        // This ID variable is reassigned on each failed lookup below, so the thrown message names
        // the first view that could not be found. For example, a missing message view leaves it
        // holding tv_quit_cloz_message.
        int btnQuitClozId = R.id.btn_quit_cloz;
        Button btnNo = (Button) ViewBindings.findChildViewById(rootView, btnQuitClozId);
        if (btnNo != null) {
            int tvQuitClozTitleId = R.id.id_tv_quit_cloz_title;
            View btnYes = (TextView) ViewBindings.findChildViewById(rootView, tvQuitClozTitleId);
            if (btnYes != null) {
                TextView tvRemainingQuestions = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quit_cloz_message);
                if (tvRemainingQuestions != null) {
                    // The title view is only checked for presence; the binding keeps just the
                    // root, the button and the message view.
                    binding = new Snapshot((ConstraintLayout) rootView, btnNo, tvRemainingQuestions);
                    String remainingQuestionString = remainingQuestions;
                    tvRemainingQuestions.setText(remainingQuestionString);

                    Snapshot localBinding = binding;
                    Intrinsics.checkNotNull(localBinding);

                    // Selector 22 ties the dispatcher to this dialog; it is the only click handler
                    // set here.
                    ClickDispatcher confirmListener = new ClickDispatcher(this, 22);
                    Button confirmBtn = localBinding.button;
                    confirmBtn.setOnClickListener(confirmListener);

                    ConstraintLayout constraintLayout = localBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
                tvQuitClozTitleId = R.id.tv_quit_cloz_message;
            }
            btnQuitClozId = tvQuitClozTitleId;
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnQuitClozId)));
    }
}
