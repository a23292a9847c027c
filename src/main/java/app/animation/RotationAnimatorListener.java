package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.papers.adapters.PaperListAdapter;
import ecz.solutions.fragments.PaperSelection;

/**
 * End of the paper list's expand-button turn: at 0 degrees every list opens expanded, at 180
 * collapsed. The lists are rebuilt so they take the new state. Kind only tells the call sites
 * apart.
 */
public final class RotationAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final PaperSelection selection;

    public RotationAnimatorListener(int kind, View view, PaperSelection selection) {
        this.kind = kind;
        this.view = view;
        this.selection = selection;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PaperListAdapter.expandedByDefault = selection.targetRotation == 0.0f;
        selection.refreshPapers();
    }
}
