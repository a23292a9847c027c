/*
 * Gives typed access to the options-button layout included in the quiz screen.
 * ActivityQuizBaseBinding.bind calls bind on the included view, while inflate builds the layout on
 * its own and then binds it. bind checks the settings button, then the skip button, then the
 * expanding button, and throws for the first one missing.
 */
package ecz.solutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ecz.solutions.R;

/** View binding of layout_quiz_fabs, the quiz screen's options button and the two buttons it opens. */
public final class LayoutQuizFabsBinding {
    private final LinearLayout rootView;
    public final ExtendedFloatingActionButton minFabSettings;
    public final ExtendedFloatingActionButton minFabSkipQuizQuestion;
    public final FloatingActionButton fabBaseExpanding;

    private LayoutQuizFabsBinding(LinearLayout rootView, ExtendedFloatingActionButton minFabSettings,
            ExtendedFloatingActionButton minFabSkipQuizQuestion, FloatingActionButton fabBaseExpanding) {
        this.rootView = rootView;
        this.minFabSettings = minFabSettings;
        this.minFabSkipQuizQuestion = minFabSkipQuizQuestion;
        this.fabBaseExpanding = fabBaseExpanding;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument inflate here. With attachToParent true, parent must be non-null.
     * false is passed to the inflater, so the layout's own root, not parent, reaches bind.
     */
    public static LayoutQuizFabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quiz_fabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutQuizFabsBinding bind(View rootView) {
        int id = R.id.min_fab_settings;
        ExtendedFloatingActionButton settings = ViewBindings.findChildViewById(rootView, id);
        if (settings != null) {
            id = R.id.min_fab_skip_quiz_question;
            ExtendedFloatingActionButton skip = ViewBindings.findChildViewById(rootView, id);
            if (skip != null) {
                id = R.id.fab_base_expanding;
                FloatingActionButton expanding = ViewBindings.findChildViewById(rootView, id);
                if (expanding != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new LayoutQuizFabsBinding((LinearLayout) rootView, settings, skip, expanding);
                }
            }
        }
        // id holds the last id tried, so the message names the first missing button. For example,
        // if only the skip button is absent, id was set to min_fab_skip_quiz_question and the
        // expanding button was never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
