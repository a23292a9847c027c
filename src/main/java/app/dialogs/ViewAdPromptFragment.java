/*
 * Dialog that offers to show an ad, with a message and a tag passed in as arguments. While
 * attached, it registers the host as the app-wide score listener when the host implements that
 * interface, and it stops the question timer once a listener is present. It builds its binding by
 * hand, and DialogButtonListener and the coroutines later read it. The dismiss button finishes the
 * activity, and the view-ad button starts the connectivity and consent chain.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ecz.solutions.R;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import app.binding.FailedQuestionBinding;
import app.ui.OnShowScoresListener;
import app.ui.QuizListeners;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** @noinspection unused */
public final class ViewAdPromptFragment extends androidx.fragment.app.DialogFragment {

    /**
     * A tag ending in "PapersRewards" switches the view-ad button's label.
     */
    public String adTag;
    public FailedQuestionBinding binding;
    /**
     * Set by DialogButtonListener before the consent request; ConsentFormCoroutine throws if it is
     * still null.
     */
    public com.google.android.ump.ConsentInformation consentInformation;
    public boolean isCancelable;
    public String viewAdMessage;

    public ViewAdPromptFragment() {
        // Stays true when the fragment is created without arguments.
        this.isCancelable = true;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof OnShowScoresListener) {
            // Sets a static listener, so it outlives this fragment until onDetach clears it.
            QuizListeners.showScoresListener = (OnShowScoresListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Clears the listener only if it is still this fragment's context, so one registered by
        // another host is left in place.
        if (QuizListeners.showScoresListener == getContext()) {
            QuizListeners.showScoresListener = null;
        }
        super.onDetach();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.EczDialog);
        // The timer is cancelled whenever any listener is registered, which onAttach does for a
        // host that implements OnShowScoresListener.
        if (QuizListeners.showScoresListener != null) {
            QuizBaseActivity.cancelQuestionTimer();
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.viewAdMessage = arguments.getString("view_ad_msg");
            this.adTag = arguments.getString("adTag");
            // getBoolean returns false for a missing key, so an arguments bundle without
            // "isCancelable" makes the dialog non-cancelable.
            this.isCancelable = arguments.getBoolean("isCancelable");
        }
        setCancelable(this.isCancelable);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_view_ad_prompt, viewGroup, false);
        // i tracks the last looked-up id so the exception names the first missing view.
        int i = R.id.btn_view_ad;
        Button viewAdButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_view_ad);
        if (viewAdButton != null) {
            i = R.id.btn_view_ad_dismiss;
            Button dismissButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_view_ad_dismiss);
            if (dismissButton != null) {
                i = R.id.id_lottie_no_internet;
                LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view,
                        R.id.id_lottie_no_internet);
                if (lottieView != null) {
                    i = R.id.id_tv_delete_prompt_title;
                    // The title is checked for presence but not stored.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_delete_prompt_title) != null) {
                        i = R.id.id_tv_view_ad_msg;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_view_ad_msg);
                        if (messageView != null) {
                            FrameLayout root = (FrameLayout) view;
                            // Each field is filled by hand; the casts in the rest of the code
                            // depend on these exact view types.
                            FailedQuestionBinding binding = new FailedQuestionBinding(0);
                            binding.root = root;
                            binding.viewAdButton = viewAdButton;
                            binding.dismissButton = dismissButton;
                            binding.lottieView = lottieView;
                            binding.messageView = messageView;
                            this.binding = binding;
                            return root;
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FailedQuestionBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.messageView).setText(this.viewAdMessage);
        FailedQuestionBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Action 0 makes the dismiss button finish the host activity.
        int i = 0;
        ((Button) binding2.dismissButton).setOnClickListener(new DialogButtonListener(this, i));
        FailedQuestionBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((Button) binding3.viewAdButton).setOnClickListener(new DialogButtonListener(this, 1));
        try {
            String str = this.adTag;
            if (str != null) {
                // The match ignores case, so "examPapersRewards" and "EXAMPAPERSREWARDS" both get
                // the btn_view_ad label. Other tags keep the label from the layout.
                if (StringsKt.endsWith(str, "PapersRewards", true)) {
                    FailedQuestionBinding binding4 = this.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((Button) binding4.viewAdButton).setText(getString(R.string.btn_view_ad));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
