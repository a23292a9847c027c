/*
 * A coroutine that makes the progress bar visible. SendQuestionCoroutine queues it before asking a
 * question, and ShowErrorCoroutine and ResetInputCoroutine set the bar back to GONE.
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

public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public ShowProgressCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowProgressCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        // This throws if the activity's binding has not been assigned yet. It runs as a queued
        // job, so the exception surfaces on the dispatcher thread rather than in the launcher.
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // VISIBLE restores both drawing and layout space. The body performs no other step.
        chatBinding.progressBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
