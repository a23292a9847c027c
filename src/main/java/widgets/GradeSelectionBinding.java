/*
 * Wraps the grade selection layout for code: inflate creates the view tree and bind finds its one
 * required child, the category RecyclerView, failing at once if the layout lacks it.
 */
package widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

/** View binding of fragment_grade_selection: the category list. */
public final class GradeSelectionBinding {
    public final CoordinatorLayout root;
    public final RecyclerView idBtnGradesHolder;

    public GradeSelectionBinding(CoordinatorLayout root, RecyclerView idBtnGradesHolder) {
        this.root = root;
        this.idBtnGradesHolder = idBtnGradesHolder;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static GradeSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and then added by hand, so bind always receives the
        // layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_grade_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GradeSelectionBinding bind(View root) {
        RecyclerView holder = ViewBindings.findChildViewById(root, R.id.id_btn_grades_holder);
        if (holder == null) {
            // A missing list fails here, naming the id's resource, rather than later as a null
            // field.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.id_btn_grades_holder));
        }
        // The cast requires the layout's root to be a CoordinatorLayout.
        return new GradeSelectionBinding((CoordinatorLayout) root, holder);
    }
}
