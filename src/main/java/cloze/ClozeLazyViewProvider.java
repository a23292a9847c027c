/*
 * Zero-argument factory whose id picks what it builds: 0 loads the solution-hide animation, 1 the
 * solution-show animation, and any other id inflates the top sheet dialog layout.
 */
package cloze;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.view.animation.AnimationUtils;

import ecz.solutions.R;
import ecz.solutions.quiz.structureCloze.ClozeQuestionFragment;

public final class ClozeLazyViewProvider extends Lambda implements Function0 {
    public final int id;
    public final ClozeQuestionFragment fragment;

    public ClozeLazyViewProvider(ClozeQuestionFragment clozeQuestionFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = clozeQuestionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while it is.
                return AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.anim_structure_solution_hide);
            case 1:
                return AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.anim_structure_solution_show);
            default:
                // With a null parent the inflated root gets no layout params from its XML.
                return this.fragment.getLayoutInflater().inflate(R.layout.m_top_sheet_dialog, null);
        }
    }
}
