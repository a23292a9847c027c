/*
 * A coroutine that shows a short "Loading Ad!" toast and then starts ShowChatAdAction on a new
 * IO-dispatcher scope. It hands that action the rewarded-ad view model and the activity. It does
 * not wait for that job to finish. ShowRewardedAdIfOnlineCoroutine launches it on MainScope, so
 * the toast is created on the main thread.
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

public final class RewardedAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public RewardedAdLoadCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RewardedAdLoadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardedAdLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        // The toast comes first, so it is shown even when the view model check below throws.
        Toast.makeText(chatBotActivity, "Loading Ad!", Toast.LENGTH_SHORT).show();
        ChatAdViewModel chatAdViewModel = chatBotActivity.vmRewardedAdsChats;
        // This check throws if the activity has not yet assigned the rewarded-ad view model.
        if (chatAdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmRewardedAdsChats");
            throw null;
        }
        // The scope object is built inline and not stored, so the launched job cannot be cancelled
        // through this class.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowChatAdAction(null, chatAdViewModel, chatBotActivity));
        return Unit.INSTANCE;
    }
}
