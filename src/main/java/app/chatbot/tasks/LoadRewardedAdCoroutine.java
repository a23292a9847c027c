package app.chatbot.tasks;

import U7.G_2;
import U7.O_2;

import app.chat.ChatAdViewModel;
import app.chat.ShowChatAdAction;

import android.widget.Toast;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Shows a short toast, then starts ShowChatAdAction for rewardedAdsViewModel;
 * RewardedAdLoadCoroutine does the same with a different toast text.
 */
public final class LoadRewardedAdCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public LoadRewardedAdCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadRewardedAdCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new LoadRewardedAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        // The toast appears even if the view model check below then fails.
        Toast.makeText(chatBotActivity, "Loading Ad", 0).show();
        ChatAdViewModel chatAdViewModel = chatBotActivity.rewardedAdsViewModel;
        if (chatAdViewModel == null) {
            L7.j_2.j("vmRewardedAdsChats");
            throw null;
        }
        G_2.s(G_2.b(O_2.c), null, null, new ShowChatAdAction(null, chatAdViewModel, chatBotActivity), 3);
        return y7.w_2.a;
    }
}
