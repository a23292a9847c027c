/*
 * A coroutine that puts the chat screen back to its idle state. In order, it hides the progress
 * bar, calls fetchChats(true) on the activity, and empties the question input. It touches views,
 * so it needs a thread that is allowed to change them.
 */
package app.chatbot.tasks;

import android.view.View;
import app.databinding.ChatBinding;

import ecz.solutions.chatbot.ChatBotActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResetInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public ResetInputCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetInputCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetInputCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE, so the bar also gives up its layout space.
        chatBinding.progressBar.setVisibility(View.GONE);
        // SendQuestionCoroutine calls fetchChats with false before a question is asked, and this
        // call passes true.
        chatBotActivity.fetchChats(true);
        // The binding is read and checked again after fetchChats instead of reusing chatBinding.
        ChatBinding chatBinding2 = chatBotActivity.binding;
        if (chatBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The input is cleared last. SendQuestionCoroutine has already read and trimmed the text
        // before this can run.
        chatBinding2.questionInput.setText("");
        return Unit.INSTANCE;
    }
}
