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

import L7.j_2;

import q1.Snapshot;

import r0.p_2;

public final class QuitQuizDialog extends p_2 {
    public String remainingQuestions = "";
    public Snapshot binding;

    public QuitQuizDialog() {
    }

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        s0(R.style.EczDialog);
        if (U != null) {
            // String.valueOf turns a missing entry into the text "null" rather than a null
            // reference, so the TextView always gets a string.
            remainingQuestions = String.valueOf(U.getString("REMAINING_QUESTIONS"));
        }
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");
        View rootView = v().inflate(R.layout.fragment_quit_cloz, container, false);

        // This id variable ends up holding the id of the first lookup that returned null, so the
        // exception below names the view actually missing from the layout.
        int btnQuitClozId = R.id.btn_quit_cloz;
        Button btnNo = (Button) u8.d_2.l(rootView, btnQuitClozId);
        if (btnNo != null) {
            int tvQuitClozTitleId = R.id.id_tv_quit_cloz_title;
            View btnYes = (TextView) u8.d_2.l(rootView, tvQuitClozTitleId);
            if (btnYes != null) {
                TextView tvRemainingQuestions = (TextView) u8.d_2.l(rootView, R.id.tv_quit_cloz_message);
                if (tvRemainingQuestions != null) {
                    // The title view must exist but is not kept in the binding and gets no
                    // listener; only the button is wired.
                    binding = new Snapshot((ConstraintLayout) rootView, btnNo, tvRemainingQuestions);
                    String remainingQuestionString = remainingQuestions;
                    tvRemainingQuestions.setText(remainingQuestionString);

                    Snapshot localBinding = binding;
                    j_2.b(localBinding);

                    ClickDispatcher confirmListener = new ClickDispatcher(this, 22);
                    Button confirmBtn = (Button) localBinding.button;
                    confirmBtn.setOnClickListener(confirmListener);

                    ConstraintLayout constraintLayout = (ConstraintLayout) localBinding.root;
                    j_2.d(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
                tvQuitClozTitleId = R.id.tv_quit_cloz_message;
            }
            btnQuitClozId = tvQuitClozTitleId;
        }

        // Reached only when one of the three lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnQuitClozId)));
    }
}
