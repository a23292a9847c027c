/*
 * A coroutine that checks connectivity through AppUtils.hasInternet and, only when that returns
 * true, launches RewardedAdLoadCoroutine on a new MainScope. When the check returns false, it does
 * nothing further.
 */
package app.chatbot.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import util.AppUtils;

import ecz.solutions.chatbot.ChatBotActivity;

public final class ShowRewardedAdIfOnlineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public ShowRewardedAdIfOnlineCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowRewardedAdIfOnlineCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRewardedAdIfOnlineCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        // The flag passed as true here is interpreted by AppUtils.
        if (AppUtils.hasInternet(chatBotActivity, true)) {
            // The job runs on the main dispatcher, where RewardedAdLoadCoroutine shows its toast.
            // The scope is not kept, so this class cannot cancel that job.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedAdLoadCoroutine(chatBotActivity, null));
        }
        return Unit.INSTANCE;
    }
}
