/*
 * Holds typed references to the views of the activity_base layout. inflate creates the layout and
 * passes it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every view is found. The root DrawerLayout is exposed twice, through getRoot
 * and drawerLayout, and the included favourites sheet gets its own nested binding.
 */
package ecz.solutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import ecz.solutions.R;

/** View binding of activity_base, the main screen with its two drawers and the favourites sheet. */
public final class ActivityBaseBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout mainCoordinatorLayout;
    public final Toolbar toolbar;
    public final TextView tvSubscriptionStatus;
    public final FragmentContainerView navHostFragmentMain;
    public final FrameLayout idBottomSheetMySubjectContainer;
    public final LayoutFavouritesBottomSheetBinding idIncluded;
    public final NavigationView idNavigationViewLeft;
    public final NavigationView idNavigationViewRecentFiles;

    private ActivityBaseBinding(DrawerLayout rootView, CoordinatorLayout mainCoordinatorLayout, Toolbar toolbar,
            TextView tvSubscriptionStatus, FragmentContainerView navHostFragmentMain,
            FrameLayout idBottomSheetMySubjectContainer, LayoutFavouritesBottomSheetBinding idIncluded,
            NavigationView idNavigationViewLeft, NavigationView idNavigationViewRecentFiles) {
        this.rootView = rootView;
        // The same object as rootView, exposed under its layout name.
        this.drawerLayout = rootView;
        this.mainCoordinatorLayout = mainCoordinatorLayout;
        this.toolbar = toolbar;
        this.tvSubscriptionStatus = tvSubscriptionStatus;
        this.navHostFragmentMain = navHostFragmentMain;
        this.idBottomSheetMySubjectContainer = idBottomSheetMySubjectContainer;
        this.idIncluded = idIncluded;
        this.idNavigationViewLeft = idNavigationViewLeft;
        this.idNavigationViewRecentFiles = idNavigationViewRecentFiles;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's root, which bind
        // needs, while the parent still supplies layout params. The parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseBinding bind(View rootView) {
        // id is updated before each lookup, so when one fails it still names the missing view for
        // the exception below. For example, a missing toolbar leaves id as R.id.toolbar.
        int id = R.id.main_coordinator_layout;
        CoordinatorLayout main = ViewBindings.findChildViewById(rootView, id);
        if (main != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.tv_subscription_status;
                TextView status = ViewBindings.findChildViewById(rootView, id);
                if (status != null) {
                    id = R.id.nav_host_fragment_main;
                    FragmentContainerView host = ViewBindings.findChildViewById(rootView, id);
                    if (host != null) {
                        id = R.id.id_bottom_sheet_my_subject_container;
                        FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
                        if (sheet != null) {
                            id = R.id.id_included;
                            View included = ViewBindings.findChildViewById(rootView, id);
                            if (included != null) {
                                // The favourites sheet is bound as soon as its container is found,
                                // before the two navigation views are checked.
                                LayoutFavouritesBottomSheetBinding favourites = LayoutFavouritesBottomSheetBinding.bind(included);
                                id = R.id.id_navigation_view_left;
                                NavigationView left = ViewBindings.findChildViewById(rootView, id);
                                if (left != null) {
                                    id = R.id.id_navigation_view_recent_files;
                                    NavigationView right = ViewBindings.findChildViewById(rootView, id);
                                    if (right != null) {
                                        // The root must be a DrawerLayout; any other view type
                                        // fails this cast with a ClassCastException.
                                        return new ActivityBaseBinding((DrawerLayout) rootView, main, toolbar, status, host,
                                                sheet, favourites, left, right);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // "package:type/entry" name of that id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
