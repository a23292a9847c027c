package runnables;

import cloze.ClozeViewModel;

import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;
import ecz.solutions.quiz.structureCloze.StructureActivity;

/**
 * Reloads the passage list of ClozeSelectionFragment (kind 2) for the current passage title.
 */
public final class ReloadRunnable implements Runnable {
    public final ClozeSelectionFragment fragment;
    public final int kind;

    public ReloadRunnable(ClozeSelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String passageTitle = StructureActivity.secondaryKey;
        if (passageTitle != null) {
            ((ClozeViewModel) this.fragment.viewModel.getValue()).loadClozes(passageTitle);
        }
    }
}
