/*
 * Binds the possible-solutions panel. bind checks first that the title view exists and then that
 * the answer text view exists, and builds the binding from the root and the answer text. A missing
 * view ends in a NullPointerException whose message names the first ID that was not found.
 */
package clozeviews;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

/**
 * View binding of the possible_solutions panel of fragment_cloze_question (layout
 * layout_cloze_possible_solutions): the answers a blank may take.
 */
public final class PossibleSolutionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView answerText;

    public PossibleSolutionsBinding(ConstraintLayout root, TextView answerText) {
        this.root = root;
        this.answerText = answerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static PossibleSolutionsBinding bind(View rootView) {
        // id always holds the ID being checked, so the exception at the end names the view that
        // failed.
        int id = R.id.eng_structure_snack_bar_title;
        // The title is only checked for presence; the binding does not keep it.
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.tv_answer_structure;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText != null) {
                return new PossibleSolutionsBinding((ConstraintLayout) rootView, answerText);
            }
        }
        // Example: if the title is found but the answer text is missing, id was already set to
        // tv_answer_structure, so that name goes in the message. If the title is missing, id is
        // still eng_structure_snack_bar_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
