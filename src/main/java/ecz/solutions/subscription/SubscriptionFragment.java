/*
 * Fragment for the subscription screen body: onCreateView inflates its layout, checks that the
 * message text view and the scroll view exist, and keeps the root and the text view in binding.
 * About half a second after the view is created, a delayed runnable is posted with this fragment.
 * onDestroyView clears binding, so any code that reads it must allow for null.
 */
package ecz.solutions.subscription;

import runnables.DelayedRunnable;

import app.tasks.SessionBridge;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import ecz.solutions.R;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public SessionBridge binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The container supplies layout parameters, but attachToRoot is false because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // missingId follows the view being checked, so the throw names the first absent one. For
        // example, a layout lacking only nestedScrollView2 reports that id.
        int missingId = R.id.id_tv_remove_ads_msg;
        TextView removeAdsMsgView = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_remove_ads_msg);
        if (removeAdsMsgView != null) {
            missingId = R.id.nestedScrollView2;
            // The scroll view is only checked for presence; binding does not keep it.
            if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView2) != null) {
                ConstraintLayout root;
                binding = new SessionBridge(root = (ConstraintLayout) view, removeAdsMsgView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding stays null from here until onCreateView inflates the view again.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Handler handler = new Handler();
        // Runs 500 ms later on this thread's looper; onDestroyView may have cleared binding by then.
        handler.postDelayed(new DelayedRunnable(this, 0), 500L);

    }
}
