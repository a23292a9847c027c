package ecz.solutions.subscription;

import listeners.BottomNavListener;

import holders.ChatBotHolder;

import L7.j_2;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads.loader.g_2;

import ecz.solutions.R;

import j.l_2;

import app.util.d_2;

/**
 * Remove-ads screen with bottom navigation; the launching intent's message is stored in a static
 * field.
 */
public final class SubscriptionActivity extends l_2 {

    public ChatBotHolder binding;
    public static String removeAdsMsg = "";

    @Override
    public final boolean T() {
        g_2.p(this, R.id.nav_host_fragment_content_remove_ads);
        j_2.j("appBarConfiguration");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // missingId follows the view being checked, so the exception names the first one absent.
        int missingId = R.id.bottomNavigation;
        BottomNavigationView navView = (BottomNavigationView) d_2.l(view, R.id.bottomNavigation);
        if (navView != null) {
            missingId = R.id.included_layout;
            View includedView = d_2.l(view, R.id.included_layout);
            if (includedView != null) {
                ConstraintLayout includedLayout = (ConstraintLayout) includedView;
                CoordinatorLayout root;
                this.binding = new ChatBotHolder(28, root = (CoordinatorLayout) view, navView);
                setContentView(root);
                ChatBotHolder currentBinding = this.binding;
                if (currentBinding == null) {
                    j_2.j("binding");
                    throw null;
                }

                BottomNavListener listener = new BottomNavListener(this, 1);
                ((BottomNavigationView) currentBinding.bottomNavigation).setOnItemSelectedListener(listener);

                // String.valueOf turns an absent extra into the text "null", so removeAdsMsg is
                // never null.
                removeAdsMsg = String.valueOf(getIntent().getStringExtra("RemoveAdsMsg"));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
