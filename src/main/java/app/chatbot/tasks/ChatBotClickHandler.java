package app.chatbot.tasks;

import U7.G_2;
import U7.O_2;

import android.view.View;

import app.core.AppState;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Action 0 hides the ads. Any other value starts a send or an ad flow, depending on the chat
 * credits.
 */
public final class ChatBotClickHandler implements View.OnClickListener {

    public final int action;

    public final ChatBotActivity host;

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
                L7.j_2.e(chatbotActivity, "this$0");

                // The coroutine to launch depends on the remaining chat credits.
                int frequency = AppState.getChatCredits();

                // With any credit left, SendIfOnlineCoroutine runs. At zero or below,
                // ShowAdIfOnlineCoroutine runs. Each click launches a coroutine in a newly created
                // scope.
                if (frequency > 0) {
                    Z7.e_2 coroutineScope = G_2.b(O_2.c);
                    G_2.s(coroutineScope, null, null, new SendIfOnlineCoroutine(chatbotActivity, null), 3);
                } else {

                    Z7.e_2 coroutineScope2 = G_2.b(O_2.c);
                    G_2.s(coroutineScope2, null, null, new ShowAdIfOnlineCoroutine(chatbotActivity, null), 3);

                }
                break;

            // Placed after default, but default ends with break, so the two branches never run
            // together.
            case 0:
            extra = ChatBotActivity.ZERO_FLAG;

            chatbotActivity = this.host;
            L7.j_2.e(chatbotActivity, "this$0");

            chatbotActivity.setAdsVisible(false);
        }
    }

}
