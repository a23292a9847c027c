package app.chatbot.tasks;

import U7.G_2;

import app.util.AppUtils;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Launches RewardedAdLoadCoroutine only when checkInternetConnectivity returns true; when it
 * returns false, nothing more is done here.
 */
public final class ShowRewardedAdIfOnlineCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public ShowRewardedAdIfOnlineCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowRewardedAdIfOnlineCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new ShowRewardedAdIfOnlineCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        if (AppUtils.checkInternetConnectivity(chatBotActivity, true)) {
            G_2.s(G_2.d(), null, null, new RewardedAdLoadCoroutine(chatBotActivity, null), 3);
        }
        return y7.w_2.a;
    }
}
