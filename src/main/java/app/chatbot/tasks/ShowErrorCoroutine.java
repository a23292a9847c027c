/*
 * A coroutine that reports a failure on the chat screen. It hides the progress bar, calls
 * fetchChats(true), and shows the exception's localized message in a long toast. The exception is
 * captured at construction and copied into each new instance by create.
 */
package app.chatbot.tasks;

import android.view.View;
import app.databinding.ChatBinding;

import android.widget.Toast;

import ecz.solutions.chatbot.ChatBotActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;
    public final Exception exception;

    public ShowErrorCoroutine(ChatBotActivity chatBotActivity, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowErrorCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(this.activity, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        // This check throws before any view changes when the binding is unassigned.
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This undoes the VISIBLE state set by ShowProgressCoroutine. GONE also frees the bar's
        // layout space.
        chatBinding.progressBar.setVisibility(View.GONE);
        // This is the same fetchChats(true) call that ResetInputCoroutine makes, so the error path
        // and the normal path leave the list refreshed the same way.
        chatBotActivity.fetchChats(true);
        // String.valueOf turns a null message into the text "null" rather than failing.
        Toast.makeText(chatBotActivity, String.valueOf(this.exception.getLocalizedMessage()), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
