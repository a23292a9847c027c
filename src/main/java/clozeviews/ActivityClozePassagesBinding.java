/*
 * View binding for the cloze passages activity. inflate inflates the layout and hands its root to
 * bind, which finds the toolbar and throws a NullPointerException naming the missing ID if it is
 * absent. The result holds the root and the toolbar for the activity.
 */
package clozeviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

/**
 * View binding of activity_cloze_passages.
 */
public final class ActivityClozePassagesBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public ActivityClozePassagesBinding(CoordinatorLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityClozePassagesBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the root is returned on its own.
        return inflate(inflater, null, false);
    }

    public static ActivityClozePassagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, so bind gets the right view; it is added to the parent afterwards if
        // asked. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cloze_passages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityClozePassagesBinding bind(View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            // getResourceName turns the int ID into its readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        // The root must be a CoordinatorLayout, or this cast throws a ClassCastException.
        return new ActivityClozePassagesBinding((CoordinatorLayout) rootView, toolbar);
    }
}
