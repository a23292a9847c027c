package app.chatbot.tasks;

import app.databinding.ChatBinding;

import android.widget.Toast;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Hides the progress bar, calls fetchChats(true) and shows the exception's message; the question
 * input is left as typed.
 */
public final class ShowErrorCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;
    public final Exception exception;

    public ShowErrorCoroutine(ChatBotActivity chatBotActivity, Exception exception, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowErrorCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new ShowErrorCoroutine(this.activity, this.exception, continuation);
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
        chatBinding.progressBar.setVisibility(8);
        chatBotActivity.fetchChats(true);
        // String.valueOf turns a null message into the text "null" rather than failing; duration 1
        // is Toast.LENGTH_LONG.
        Toast.makeText(chatBotActivity, String.valueOf(this.exception.getLocalizedMessage()), 1).show();
        return y7.w_2.a;
    }
}
