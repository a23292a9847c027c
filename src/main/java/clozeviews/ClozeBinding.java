/*
 * Holder for the views of one cloze passage screen. The constructor takes the views with their
 * types, stores them in Object fields, and getRoot hands back the LinearLayout. There is no
 * inflate or bind here, so whoever builds it must find the views and pass them in.
 */
package clozeviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_cloze_question, the screen of one cloze passage. kind is the number the
 * fragment builds it with (28).
 */
public final class ClozeBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Callers must cast these fields back to the types the constructor took, for example
     * nextButton to ImageButton and solutionsBinding to PossibleSolutionsBinding.
     */
    public final Object nextButton;
    public final Object helpButton;
    public final Object answerInput;
    public final Object solutionsBinding;
    public final Object passageText;
    public final int kind;

    /**
     * kind is stored exactly as given.
     */
    public ClozeBinding(LinearLayout root, ImageButton nextButton, ImageButton helpButton, EditText answerInput, PossibleSolutionsBinding solutionsBinding, TextView passageText, int kind) {
        this.root = root;
        this.nextButton = nextButton;
        this.helpButton = helpButton;
        this.answerInput = answerInput;
        this.solutionsBinding = solutionsBinding;
        this.passageText = passageText;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
