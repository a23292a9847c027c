/*
 * Shows a full-screen dialog that the user can't cancel while an ad loads, and decides what
 * happens next. onCreate publishes the instance through SharedDialogRefs. onCreateView inflates
 * and checks the layout, and onViewCreated connects the cancel button to a ClickDispatcher.
 * showAdOrSubscription reads shared preferences through AppUtils: without a subscription it
 * records two ad-session flags and dismisses, and with one it may move ads_disable_timer forward,
 * then closes the host activity and opens SubscriptionActivity.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.click.ClickDispatcher;
import app.crashreport.AppUtils;
import app.time.SessionClock;
import content.data.LoadingAdBinding;
import ecz.solutions.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.subscription.SubscriptionActivity;

public final class LoadingAdDialogFragment extends DialogFragment {
    private LoadingAdBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches can't close the dialog, so it closes only through code
        // such as dismiss() in showAdOrSubscription.
        setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.FullTransparentDialog);
        // The dialog is normally not built yet during onCreate, so this branch may do nothing;
        // onStart sets the animations again.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
        // Stores this instance in a static field so other code can reach it; it stays there until
        // something overwrites it.
        SharedDialogRefs.handlerA = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Bind the views by hand, reporting the first one that is missing
        View inflate = inflater.inflate(R.layout.fragment_loading_ad_dialog, container, false);
        // Starts with the cancel button's ID, so a missing cancel button skips every branch and
        // the throw reports that ID.
        int i3 = R.id.btn_cancel_ad_loading;
        Button cancelButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_cancel_ad_loading);
        if (cancelButton != null) {
            if (ViewBindings.findChildViewById(inflate, R.id.id_ad_loading_view) != null) {
                if (ViewBindings.findChildViewById(inflate, R.id.textView11) != null) {
                    if (ViewBindings.findChildViewById(inflate, R.id.tv_internet_error) != null) {
                        // The layout root is cast to ConstraintLayout; the other three views are
                        // only checked for presence and aren't kept in the binding.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        LoadingAdBinding loadingAdBinding = new LoadingAdBinding();
                        loadingAdBinding.cancelButton = cancelButton;
                        this.binding = loadingAdBinding;

                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    } else {
                        i3 = R.id.tv_internet_error;
                    }
                } else {
                    i3 = R.id.textView11;
                }
            } else {
                i3 = R.id.id_ad_loading_view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, which makes the dialog fill the
                // screen.
                window.setLayout(-1, -1);
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        LoadingAdBinding loadingAdBinding = this.binding;
        // onCreateView either sets binding or throws, so it is non-null here.
        Intrinsics.checkNotNull(loadingAdBinding);
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 15);
        ((Button) loadingAdBinding.cancelButton).setOnClickListener(clickDispatcher);
    }

    public final void showAdOrSubscription() {
        // With no subscription flag, the code records the two session flags and closes the dialog;
        // any exception is printed, not rethrown, and the method returns.
        if (!AppUtils.getAppPrefs().getBoolean("subscription_activated_boolean", false)) {
            try {
                AppUtils.recordAdsSession("ad_unity_pdf_string", true);
                AppUtils.recordAdsSession("ad_unity_quiz_string", false);

                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // The timer is renewed only once the stored time is earlier than now, with a default of -1
        // that counts as expired, so an active period is never extended. For example, a
        // non-developer with ads_sessions_long 2 gets now + 2 × 1,800,000 = now + 3,600,000.
        if (AppUtils.getAppPrefs().getBoolean("subscription_activated_boolean", false) &&
                AppUtils.getAppPrefs().getLong("ads_disable_timer", -1) < SessionClock.now()) {

            boolean isDeveloper = AppUtils.getAppPrefs().getBoolean("is_developer", false);
            long now = SessionClock.now();
            // Ads stay disabled for the configured number of sessions: one minute each for developers, 30 minutes otherwise
            long disableUntil = (isDeveloper ?
                    AppUtils.getAppPrefs().getLong("ads_sessions_long", -1) * 60000 :
                    AppUtils.getAppPrefs().getLong("ads_sessions_long", -1) * 1800000) + now;
            AppUtils.getAppPrefs().edit().putLong("ads_disable_timer", disableUntil).apply();
        }

        // Subscribed users reach this point whether or not the timer was renewed.
        requireActivity().finish();

        Intent intent = new Intent(requireActivity(), SubscriptionActivity.class);
        // The remaining time is the timer minus now, wrapped in underline and heading tags; a
        // missing app message is appended as the text "null" by string concatenation.
        intent.putExtra("RemoveAdsMsg",
                "<u><h4>Request Ad After : " +
                        SessionClock.formatDuration(true, AppUtils.getAppPrefs().getLong("ads_disable_timer", -1) - SessionClock.now()) +
                        "</h4></u>" +
                        AppUtils.getAppPrefs().getString("subscription_app_msg_string", null)
        );
        requireActivity().startActivity(intent);
    }
}
