package ecz.solutions.subscription;

import runnables.DelayedRunnable;

import app.tasks.SessionBridge;

import L7.j_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.b_2;

import ecz.solutions.R;

import app.util.d_2;

public final class SubscriptionFragment extends b_2 {

    public SessionBridge binding;

    @Override
    public final void M(Context context) {
        j_2.e(context, "context");
        super.M(context);
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // missingId follows each lookup so the exception names the absent view.
        int missingId = R.id.id_tv_remove_ads_msg;
        TextView removeAdsMsgView = (TextView) d_2.l(view, R.id.id_tv_remove_ads_msg);
        if (removeAdsMsgView != null) {
            missingId = R.id.nestedScrollView2;
            // nestedScrollView2 is only checked for presence; it is not kept in the binding.
            if ((NestedScrollView) d_2.l(view, R.id.nestedScrollView2) != null) {
                ConstraintLayout root;
                binding = new SessionBridge(root = (ConstraintLayout) view, removeAdsMsgView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void Q() {
        t0 = true;
        // binding stays null from here until O inflates the view again.
        binding = null;
    }

    @Override
    public final void Z(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");

        Handler handler = new Handler();
        // Runs 500 ms later on this thread's looper; Q may have cleared binding by then.
        handler.postDelayed(new DelayedRunnable(this, 0), 500L);

    }
}
