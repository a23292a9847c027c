package app.chatbot.tasks;

import app.databinding.ChatBinding;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Enables or disables the question input and the send button together, so both always end in the
 * same state.
 */
public final class InputEnableCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;
    public final boolean enabled;

    public InputEnableCoroutine(ChatBotActivity chatBotActivity, boolean enabled, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so create
        // must copy every field or the run loses it.
        return ((InputEnableCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new InputEnableCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        // A null binding ends the call with an exception before either view changes.
        if (chatBinding == null) {
            L7.j_2.j("binding");
            throw null;
        }
        chatBinding.questionInput.setEnabled(this.enabled);
        ChatBinding chatBinding2 = chatBotActivity.binding;
        if (chatBinding2 == null) {
            L7.j_2.j("binding");
            throw null;
        }
        chatBinding2.sendButton.setEnabled(this.enabled);
        return y7.w_2.a;
    }
}
