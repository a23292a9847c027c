package app.chatbot.tasks;

import app.databinding.ChatBinding;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Makes the progress bar visible; ResetInputCoroutine and ShowErrorCoroutine hide it again.
 */
public final class ShowProgressCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public ShowProgressCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowProgressCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        // Only the activity is copied; no other state is held.
        return new ShowProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        if (chatBinding == null) {
            L7.j_2.j("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        chatBinding.progressBar.setVisibility(0);
        return y7.w_2.a;
    }
}
