/*
 * Activity that shows the cloze passages screen: it inflates its layout, makes the toolbar the
 * support action bar, and links that action bar to the navigation controller of the nav host
 * fragment in the layout. onCreate builds an AppBarConfiguration whose only top-level destination
 * is the graph's start destination, and stores it in a field. onSupportNavigateUp reads that
 * field, so onCreate must have run first. A destination listener keeps the action bar in step with
 * each navigation.
 */
package ecz.solutions.quiz.structureCloze;

import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import androidx.navigation.ui.ActionBarOnDestinationChangedListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import clozeviews.ActivityClozePassagesBinding;

import ecz.solutions.R;

import androidx.customview.widget.Openable;

import androidx.navigation.ui.AppBarConfiguration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashSet;

import cloze.ConstantLambdaWrapper;


public final class StructureActivity extends AppCompatActivity {

    /**
     * Set once in onCreate. Before that it is null, and onSupportNavigateUp throws the Kotlin
     * uninitialized-property exception rather than navigate.
     */
    public AppBarConfiguration appBarConfiguration;
    public ActivityClozePassagesBinding binding;

    public static String secondaryKey;

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navHostFragment = Navigation.findNavController(this, R.id.nav_host_fragment_content_cloze_passages);
        AppBarConfiguration configuration = this.appBarConfiguration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        NavDestination currentDestination = navHostFragment.getCurrentDestination();
        Openable openableLayout = configuration.getOpenableLayout();
        // The drawer opens only when all three hold: the configuration has an openable layout, a
        // destination is current, and that destination is top level. Any other case tries up
        // navigation instead.
        if (openableLayout != null && currentDestination != null && configuration.isTopLevelDestination(currentDestination)) {
            // Top-level destination with a drawer: open the drawer from the start edge
            ((DrawerLayout) openableLayout).openDrawer(GravityCompat.START);
        } else {
            // NavController.navigateUp() (it was inlined here: a single destination on the back
            // stack relaunches the parent or the explicit deep-link stack, otherwise it pops the
            // back stack); when it fails, super.onSupportNavigateUp() decides.
            if (!navHostFragment.navigateUp() && !super.onSupportNavigateUp()) {
                // False means neither the navigation controller nor the activity's default
                // handling could move up.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and is not attached, so the root is the
        // CoordinatorLayout itself and setContentView adds it.
        View view = getLayoutInflater().inflate(R.layout.activity_cloze_passages, null, false);
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        // The toolbar is required. A layout without it fails here, with its resource name in the
        // message, instead of failing later at setSupportActionBar.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CoordinatorLayout root;
        this.binding = new ActivityClozePassagesBinding(root = (CoordinatorLayout) view, toolbar);
        setContentView(root);
        ActivityClozePassagesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setSupportActionBar(currentBinding.toolbar);

        // This lookup goes through the activity's views, so it must follow setContentView, which
        // puts the nav host fragment's container in place.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_cloze_passages);
        NavGraph graph = navController.getGraph();
        // Only the id of the node NavGraph.findStartDestination gives for the graph counts as top level, so every other
        // destination gets up navigation.
        HashSet topLevelDestinations = new HashSet<>();
        NavGraph.Companion companion = NavGraph.Companion;
        topLevelDestinations.add(NavGraph.findStartDestination(graph).getId());
        ConstantLambdaWrapper fallbackListener = new ConstantLambdaWrapper();
        // The configuration is stored in the field so that onSupportNavigateUp uses the same
        // top-level set as the action bar listener.
        AppBarConfiguration configuration = appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(fallbackListener).build();
        ActionBarOnDestinationChangedListener destinationListener = new ActionBarOnDestinationChangedListener(this, configuration);
        // Adding the listener reports the current destination to it when the back stack is not empty
        navController.addOnDestinationChangedListener(destinationListener);
    }
}
