/*
 * Handles three callbacks for a ChatBotActivity. A successful consent-info update passes the
 * activity and a type-0 ConsentCallback to Helpers.runWithConsent. A failed update formats the
 * error code and message. b() collapses the activity's search view and makes its ads visible
 * again. Each handler reads ZERO_FLAG and checks that the host is non-null before using it.
 */
package app.chatbot.tasks;

import androidx.appcompat.widget.SearchView;

import app.core.Helpers;

import ecz.solutions.chatbot.ChatBotActivity;

import java.util.Arrays;

import q.N0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatBotCallbacks implements N0_2, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * The activity whose consent state, search view and ads every callback acts on. It is set once
     * in the constructor.
     */
    public final ChatBotActivity host;

    public ChatBotCallbacks(ChatBotActivity activity) {
        this.host = activity;
    }

    // Shows the consent form; ConsentCallback handles the outcome.
    @Override
    public void onConsentInfoUpdateSuccess() {
        int flag = ChatBotActivity.ZERO_FLAG;
        ChatBotActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Type 0 makes ConsentCallback treat its host as a ChatBotActivity when the form is
        // dismissed.
        Helpers.runWithConsent(activity, new ConsentCallback(activity, 0));
    }

    // The error text is built but not shown anywhere.
    @Override
    public void onConsentInfoUpdateFailure(com.google.android.ump.FormError error) {
        int flag = ChatBotActivity.ZERO_FLAG;
        ChatBotActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The code and message are joined with ": ", so code 3 with message "x" gives "3: x".
        String errorMessage = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
    }

    // The search panel is closing: collapse the search box and show the ads again.
    @Override
    public void b() {
        int flag = ChatBotActivity.ZERO_FLAG;
        ChatBotActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        SearchView searchView = activity.searchView;
        if (searchView != null) {
            // The view is collapsed before the ads come back, so both changes happen in one call.
            searchView.onActionViewCollapsed();
            activity.setAdsVisible(true);

        } else {
            // If searchView was never set, this throws UninitializedPropertyAccessException naming
            // the field, and the ads stay hidden. The throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
    }
}
