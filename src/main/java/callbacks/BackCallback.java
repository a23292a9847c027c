package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.ui.QuitQuizDialog;

/**
 * Back press on a cloze screen (kind 5: one passage, kind 6: the passage list): asks through the
 * quit dialog, whose confirmation calls the screen's onQuit.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        new QuitQuizDialog().show(this.fragment.requireActivity().getSupportFragmentManager(), "");
    }
}
