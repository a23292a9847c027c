/*
 * A coroutine that turns the question input field and the send button on or off together,
 * following the enabled flag it was built with. create copies both the activity and the flag into
 * the new instance, so a relaunch keeps the same target state.
 */
package app.chatbot.tasks;

import app.databinding.ChatBinding;

import ecz.solutions.chatbot.ChatBotActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InputEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;
    public final boolean enabled;

    public InputEnableCoroutine(ChatBotActivity chatBotActivity, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InputEnableCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InputEnableCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        // If the binding is unassigned, the exception is thrown before either view changes, so the
        // two views never end up half toggled from a null binding.
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The input field is changed first and then the button. Both take the same flag, so they
        // always end up in the same state.
        chatBinding.questionInput.setEnabled(this.enabled);
        ChatBinding chatBinding2 = chatBotActivity.binding;
        if (chatBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chatBinding2.sendButton.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
