package app.chatbot.tasks;

import app.databinding.ChatBinding;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Hides the progress bar, calls fetchChats(true) and then empties the question input, in that
 * order.
 */
public final class ResetInputCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public ResetInputCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetInputCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new ResetInputCoroutine(this.activity, continuation);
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
        // 8 is View.GONE, so the bar also gives up its layout space.
        chatBinding.progressBar.setVisibility(8);
        chatBotActivity.fetchChats(true);
        ChatBinding chatBinding2 = chatBotActivity.binding;
        if (chatBinding2 == null) {
            L7.j_2.j("binding");
            throw null;
        }
        // Unlike ShowErrorCoroutine, this clears the typed question.
        chatBinding2.questionInput.setText("");
        return y7.w_2.a;
    }
}
