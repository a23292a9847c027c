package app.chatbot.tasks;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Same steps as ClearChatsCoroutine: searchChats is called with an empty query.
 */
public final class ResetChatsCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public ResetChatsCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetChatsCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new ResetChatsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatSearchViewModel chatSearchViewModel = chatBotActivity.chatsViewModel;
        // A null view model ends the call with an exception.
        if (chatSearchViewModel == null) {
            L7.j_2.j("chatsVmChats");
            throw null;
        }
        chatSearchViewModel.searchChats("");
        return y7.w_2.a;
    }
}
