package app.chatbot.tasks;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Calls searchChats with an empty query; ResetChatsCoroutine runs the same steps.
 */
public final class ClearChatsCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public ClearChatsCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearChatsCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new ClearChatsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatSearchViewModel chatSearchViewModel = chatBotActivity.chatsViewModel;
        // A missing view model ends the call with an exception, and no search is started.
        if (chatSearchViewModel == null) {
            L7.j_2.j("chatsVmChats");
            throw null;
        }
        chatSearchViewModel.searchChats("");
        return y7.w_2.a;
    }
}
