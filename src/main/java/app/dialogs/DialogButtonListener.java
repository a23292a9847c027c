/*
 * Click handler for both buttons of ViewAdPromptFragment, selected by actionId. Action 0 finishes
 * the host activity. Any other value puts the dialog in a connecting state and hides the buttons.
 * It then fetches the consent information, stores it in the fragment for ConsentFormCoroutine, and
 * launches ConsentCheckCoroutine on an IO scope with default consent request parameters.
 */
package app.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.binding.FailedQuestionBinding;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class DialogButtonListener implements View.OnClickListener {

    /**
     * 0 for the dismiss button; ViewAdPromptFragment uses 1 for the view-ad button, and any
     * non-zero value takes the default branch.
     */
    public final int actionId;
    public final ViewAdPromptFragment fragment;

    public DialogButtonListener(ViewAdPromptFragment viewAdPromptFragment, int i) {
        this.actionId = i;
        this.fragment = viewAdPromptFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewAdPromptFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finishing the activity closes the dialog along with the screen behind it.
                fragment.requireActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FailedQuestionBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.messageView).setText("Connecting To Server...");
                // Hides the clicked view, which is the view-ad button in the wiring shown, so the
                // request cannot be started twice.
                view.setVisibility(View.GONE);
                FailedQuestionBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((Button) binding2.dismissButton).setVisibility(View.GONE);
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();

                try {
                    com.google.android.ump.ConsentInformation consentInformation = com.google.android.ump.UserMessagingPlatform.getConsentInformation(activity);
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
                    // Stored before the launch, because ConsentFormCoroutine throws if this field
                    // is still unset when it runs.
                    fragment.consentInformation = consentInformation;
                    com.google.android.ump.ConsentRequestParameters consentLoadHub = new com.google.android.ump.ConsentRequestParameters.Builder().build();
                    // The IO dispatcher keeps the connectivity check in ConsentCheckCoroutine off
                    // the main thread.
                    kotlinx.coroutines.BuildersKt.launch(
                            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ConsentCheckCoroutine(activity, fragment, consentLoadHub, null)
                    );
                } catch (Exception e) {
                    // A failure here is only logged, so the dialog stays in the connecting state
                    // with both buttons hidden.
                    e.printStackTrace();
                }
        }
    }
}
