/*
 * Activity for the subscription screen: it inflates its layout, checks that the bottom navigation
 * and the included layout exist, and hands bottom-navigation selections to a listener. It also
 * copies the intent's RemoveAdsMsg extra into a static field that other code can read. Up
 * navigation goes to the nav host fragment's controller first and falls back to the activity's
 * default.
 */
package ecz.solutions.subscription;

import listeners.BottomNavListener;

import holders.ChatBotHolder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.Navigation;

import ecz.solutions.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionActivity extends AppCompatActivity {

    public ChatBotHolder binding;
    /**
     * Static, so it holds the value from the most recently created instance. It stays empty until
     * onCreate runs.
     */
    public static String removeAdsMsg = "";

    @Override
    public final boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.nav_host_fragment_content_remove_ads).navigateUp()
                || super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // missingId names the view being checked, so the single throw at the end reports the first
        // one absent. For example, with the bottom navigation present but the included layout
        // missing, the message names included_layout.
        int missingId = R.id.bottomNavigation;
        BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottomNavigation);
        if (navView != null) {
            missingId = R.id.included_layout;
            View includedView = ViewBindings.findChildViewById(view, R.id.included_layout);
            if (includedView != null) {
                ConstraintLayout includedLayout = (ConstraintLayout) includedView;
                CoordinatorLayout root;
                this.binding = new ChatBotHolder(28, root = (CoordinatorLayout) view, navView);
                setContentView(root);
                ChatBotHolder currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                BottomNavListener listener = new BottomNavListener(this, 1);
                currentBinding.bottomNavigation.setOnItemSelectedListener(listener);

                // A missing extra becomes the text "null", not a null reference.
                removeAdsMsg = String.valueOf(getIntent().getStringExtra("RemoveAdsMsg"));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
