/*
 * Handles clicks whose effect is fixed by an action code given at construction. Action 0 only
 * hides the host activity's ads. Any other code reads the chat credit count from
 * Helpers.getChatPoints() and launches one of two coroutines on a new Dispatchers.IO scope.
 * SendIfOnlineCoroutine runs when credits remain, and ShowAdIfOnlineCoroutine runs otherwise.
 */
package app.chatbot.tasks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import app.core.Helpers;

import ecz.solutions.chatbot.ChatBotActivity;

public final class ChatBotClickHandler implements View.OnClickListener {

    /**
     * Selects the onClick branch. 0 hides ads, and every other value, not only one specific code,
     * takes the credit check.
     */
    public final int action;

    public final ChatBotActivity host;

    /**
     * The id passed here becomes the action code; it is not compared with the clicked view's id.
     */
    public ChatBotClickHandler(ChatBotActivity host, int viewId) {
        this.action = viewId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int extra = 0;

        switch (this.action) {
            default:
                extra = ChatBotActivity.ZERO_FLAG;

                ChatBotActivity chatbotActivity = this.host;
                Intrinsics.checkNotNullParameter(chatbotActivity, "this$0");

                // The coroutine to launch depends on the remaining chat credits.
                int frequency = Helpers.getChatPoints();

                // Zero or negative credits take the ad path. For example, 2 credits launches the
                // send coroutine and 0 launches the ad coroutine.
                if (frequency > 0) {
                    // Each click builds a fresh scope on the IO dispatcher, so the coroutine's
                    // work runs off the main thread.
                    CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendIfOnlineCoroutine(chatbotActivity, null));
                } else {

                    CoroutineScope coroutineScope2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdIfOnlineCoroutine(chatbotActivity, null));

                }
                break;

            case 0:
            extra = ChatBotActivity.ZERO_FLAG;

            chatbotActivity = this.host;
            Intrinsics.checkNotNullParameter(chatbotActivity, "this$0");

            // For action 0 nothing is launched; the activity only hides its ads.
            chatbotActivity.setAdsVisible(false);
        }
    }

}
