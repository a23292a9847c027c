package app.chatbot.tasks;

import U7.G_2;

import app.util.AppUtils;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * SendQuestionCoroutine is launched only when checkInternetConnectivity returns true; otherwise
 * nothing more happens here.
 */
public final class SendIfOnlineCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public SendIfOnlineCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendIfOnlineCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new SendIfOnlineCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        if (AppUtils.checkInternetConnectivity(chatBotActivity, true)) {
            G_2.s(G_2.d(), null, null, new SendQuestionCoroutine(chatBotActivity, null), 3);
        }
        return y7.w_2.a;
    }
}
