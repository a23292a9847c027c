package ecz.solutions.quiz.structureCloze;

import B0.A_2;
import B0.B_2;
import B0.D_2;
import B0.F_2;
import B0.H_2;

import E0.a_2;

import L7.j_2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import clozeviews.ActivityClozePassagesBinding;

import com.google.android.gms.internal.ads.Gc;

import app.ads.loader.g_2;

import ecz.solutions.R;

import ecz.solutions.subjects.c_2;

import g0.d_2;

import appset.e_2;

import j.l_2;

import java.util.ArrayList;
import java.util.HashSet;

import cloze.f_2;

import y7.h_2;

import z7.o_2;

/**
 * Up handling for the cloze passages screens: opens the drawer on a top-level destination,
 * otherwise pops the back stack or relaunches a rebuilt one.
 */
public final class StructureActivity extends l_2 {

    public e_2 appBarConfiguration;
    public ActivityClozePassagesBinding binding;

    public static String passageTitle;

    @Override
    public final boolean T() {
        // index changes only in the deep-link relaunch loop, which always returns, so the final
        // fallback return yields false when super.T() fails.
        int index = 0;
        H_2 navHostFragment = g_2.p(this, R.id.nav_host_fragment_content_cloze_passages);
        e_2 configuration = this.appBarConfiguration;
        // appBarConfiguration is assigned in onCreate, so calling this earlier throws.
        if (configuration == null) {
            j_2.j("appBarConfiguration");
            throw null;
        }
        D_2 currentDestination = navHostFragment.g();
        d_2 openableLayout = (d_2) configuration.P;
        if (openableLayout != null && currentDestination != null && configuration.e(currentDestination)) {
            // Top-level destination with a drawer: open the drawer from the start edge
            ((DrawerLayout) openableLayout).s(8388611);
        } else {
            navigateUp:
            {
                if (navHostFragment.h() == 1) {
                    // Single destination on the back stack: rebuild the parent stack through a deep link
                    Activity activity = navHostFragment.b;
                    Intent intent;
                    BaseBundle extras;
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        extras = intent.getExtras();
                    } else {
                        extras = null;
                    }
                    // With no deep-link id array in the launching intent, the parent to relaunch
                    // is found by walking up the graph.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null)
                            == null) {
                        D_2 destination = navHostFragment.g();
                        j_2.b(destination);
                        int destinationId;
                        F_2 parent;
                        // Climb while the parent's Z equals the child's id; reaching a node
                        // without a parent falls through to super.T().
                        do {
                            destinationId = destination.V;
                            parent = destination.P;
                            destination = parent;
                            if (destination == null) {
                                break navigateUp;
                            }
                        } while (parent.Z == destinationId);
                        Bundle deepLinkExtras = new Bundle();
                        // The launching intent is forwarded only when it carries data, together
                        // with the arguments from the graph's match for it.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            F_2 graph = navHostFragment.c;
                            j_2.b(graph);
                            Intent activityIntent = activity.getIntent();
                            j_2.d(activityIntent, "activity!!.intent");
                            B_2 match = graph.u(new c_2(activityIntent));
                            if ((match != null ? match.P : null) != null) {
                                deepLinkExtras.putAll(match.O.g(match.P));
                            }
                        }
                        Gc deepLinkBuilder = new Gc(navHostFragment);
                        int parentId = destination.V;
                        ArrayList destinations = (ArrayList) deepLinkBuilder.R;
                        // The builder's list is emptied so the relaunch holds the parent alone.
                        destinations.clear();
                        destinations.add(new A_2(parentId, null));
                        if ((F_2) deepLinkBuilder.Q != null) {
                            deepLinkBuilder.s();
                        }
                        ((Intent) deepLinkBuilder.P).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                        // Start the rebuilt task first, then finish this activity so it does not
                        // stay beneath it.
                        deepLinkBuilder.g().f();
                        if (activity != null) {
                            activity.finish();
                        }
                        return true;
                    }
                    if (navHostFragment.f) {
                        // Opened from an explicit deep link: relaunch with its back stack
                        j_2.b(activity);
                        Intent activityIntent = activity.getIntent();
                        Bundle intentExtras = activityIntent.getExtras();
                        j_2.b(intentExtras);
                        int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                        j_2.b(deepLinkIds);
                        int length = deepLinkIds.length;
                        ArrayList idList = new ArrayList<>(length);
                        for (int id : deepLinkIds) {
                            idList.add(Integer.valueOf(id));
                        }
                        ArrayList deepLinkArgs = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        int leafId = ((Number) o_2.b0(idList)).intValue();
                        if (deepLinkArgs != null) {
                            Bundle leafArgs = (Bundle) o_2.b0(deepLinkArgs);
                        }
                        if (!idList.isEmpty()) {
                            D_2 leafDestination = H_2.e(navHostFragment.i(), leafId);
                            if (leafDestination instanceof F_2) {
                                int companion = F_2.c0;
                                leafId = u8.d_2.m((F_2) leafDestination).V;
                            }
                            D_2 current = navHostFragment.g();
                            // Relaunch only when the current destination is the deep link's leaf;
                            // any other case falls through to super.T().
                            if (current != null && leafId == current.V) {
                                Gc deepLinkBuilder = new Gc(navHostFragment);
                                Bundle relaunchExtras = E8.g_2.b(new h_2("android-support-nav:controller:deepLinkIntent",
                                        activityIntent));
                                // Extras of the earlier deep link are merged in so they survive
                                // the relaunch.
                                Bundle previousExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (previousExtras != null) {
                                    relaunchExtras.putAll(previousExtras);
                                }
                                ((Intent) deepLinkBuilder.P).putExtra("android-support-nav:controller:deepLinkExtras", relaunchExtras);
                                for (Object id : idList) {
                                    int nextIndex = index + 1;
                                    // index can only go negative by int overflow, which throws.
                                    if (index < 0) {
                                        z7.j_2.Y();
                                        throw null;
                                    }
                                    int destinationId = ((Number) id).intValue();
                                    // deepLinkArgs is read by position, so it needs at least as
                                    // many entries as idList.
                                    Bundle args = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index)
                                            : null;
                                    ((ArrayList) deepLinkBuilder.R).add(new A_2(destinationId, args));
                                    if ((F_2) deepLinkBuilder.Q != null) {
                                        deepLinkBuilder.s();
                                    }
                                    index = nextIndex;
                                }
                                deepLinkBuilder.g().f();
                                activity.finish();
                                return true;
                            }
                        }
                    }
                } else if (!navHostFragment.g.isEmpty()) {
                    D_2 destination = navHostFragment.g();
                    j_2.b(destination);
                    if (navHostFragment.n(destination.V, true, false) && navHostFragment.b()) {
                        return true;
                    }
                }
            }
            if (!super.T()) {
                return index != 0;
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; its root becomes the content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_cloze_passages, null, false);
        Toolbar toolbar = (Toolbar) u8.d_2.l(view, R.id.toolbar);
        // The toolbar is required; without it creation fails with the resource name in the
        // message.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CoordinatorLayout root;
        this.binding = new ActivityClozePassagesBinding(root = (CoordinatorLayout) view, toolbar);
        setContentView(root);
        ActivityClozePassagesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            j_2.j("binding");
            throw null;
        }

        U(currentBinding.toolbar);

        H_2 navController = g_2.p(this, R.id.nav_host_fragment_content_cloze_passages);
        F_2 graph = navController.i();
        // Only the id of the node u8.d_2.m gives for the graph counts as top level, so every other
        // destination gets up navigation.
        HashSet topLevelDestinations = new HashSet<>();
        int companion = F_2.c0;
        topLevelDestinations.add(u8.d_2.m(graph).V);
        f_2 fallbackListener = new f_2();
        e_2 configuration = appBarConfiguration = new e_2(topLevelDestinations, fallbackListener);
        a_2 destinationListener = new a_2(this, configuration);
        navController.p.add(destinationListener);
        z7.g_2 backStack = navController.g;
        if (!backStack.isEmpty()) {
            // Report the current destination to the newly added listener
            B0.j_2 entry = (B0.j_2) backStack.last();
            destinationListener.a(navController, entry.P, entry.a());
        }
    }
}
