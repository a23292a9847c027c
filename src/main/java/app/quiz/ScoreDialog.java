/*
 * Shows the end-of-quiz layout as a dialog and routes its exit button through ClickDispatcher
 * action 26.
 */
package app.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;
import ecz.solutions.R;

/** The end-of-quiz dialog: its exit button (ClickDispatcher 26) closes it and the quiz screen. */
public final class ScoreDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; it is set in onCreate so the EczDialog theme applies when the
        // dialog is built.
        setStyle(0, R.style.EczDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_quiz_score, container, false);
        view.findViewById(R.id.btn_score_dialog_exit).setOnClickListener(new ClickDispatcher(this, 26));
        return view;
    }
}
