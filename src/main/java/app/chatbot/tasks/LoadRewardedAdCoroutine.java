/*
 * A coroutine that shows a short "Loading Ad" toast and then starts ShowChatAdAction on a new
 * IO-dispatcher scope. It hands that action the activity's rewarded-ad view model and the activity
 * itself. It returns without waiting for the launched job. ShowAdIfOnlineCoroutine launches it on
 * MainScope, which is why the toast is created on the main thread.
 */
package app.chatbot.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.chat.ChatAdViewModel;
import app.chat.ShowChatAdAction;

import android.widget.Toast;

import ecz.solutions.chatbot.ChatBotActivity;

public final class LoadRewardedAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public LoadRewardedAdCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadRewardedAdCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRewardedAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        // The toast is shown before the view model check, so it still appears when the check below
        // then throws.
        Toast.makeText(chatBotActivity, "Loading Ad", Toast.LENGTH_SHORT).show();
        ChatAdViewModel chatAdViewModel = chatBotActivity.vmRewardedAdsChats;
        if (chatAdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmRewardedAdsChats");
            throw null;
        }
        // The scope is created here and no reference to it is kept, so nothing in this class can
        // cancel the launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowChatAdAction(null, chatAdViewModel, chatBotActivity));
        return Unit.INSTANCE;
    }
}
