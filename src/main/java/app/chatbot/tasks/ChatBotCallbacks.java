package app.chatbot.tasks;

import androidx.appcompat.widget.SearchView;

import app.core.AppState;

import ecz.solutions.chatbot.ChatBotActivity;

import java.util.Arrays;

import q.N0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements three callback interfaces. Each one forwards to the host activity.
 */
public final class ChatBotCallbacks implements N0_2, l4.b_2, l4.a_2 {

    public final ChatBotActivity host;

    public ChatBotCallbacks(ChatBotActivity activity) {
        this.host = activity;
    }

    // Shows the consent form; ConsentCallback handles the outcome.
    @Override
    public void f() {
        int flag = ChatBotActivity.ZERO_FLAG;
        ChatBotActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        AppState.showConsentForm(activity, new ConsentCallback(activity, 0));
    }

    // The error text is built but not shown anywhere.
    @Override
    public void c(Y4.a_2 error) {
        int flag = ChatBotActivity.ZERO_FLAG;
        ChatBotActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        String errorMessage = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.b), error.a}, 2));
    }

    // The search panel is closing: collapse the search box and show the ads again.
    @Override
    public void b() {
        int flag = ChatBotActivity.ZERO_FLAG;
        ChatBotActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // searchView must be set before this callback runs. If it is null, the method throws:
        // throw null raises a NullPointerException.
        SearchView searchView = activity.searchView;
        if (searchView != null) {
            searchView.onActionViewCollapsed();
            activity.setAdsVisible(true);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
    }
}
