/*
 * A coroutine body that publishes a loaded ad to the view model. It attaches a
 * RewardCallbackAdapter bound to the view model to the ad, then stores the ad in liveData, where
 * observers and LoadChatAdAction's null check see it.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ads.RewardCallbackAdapter;

import com.google.android.gms.internal.ads.uc;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PublishChatAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatAdViewModel viewModel;
    public final uc ad;

    /**
     * The ad is captured at construction and reused by create for every run.
     */
    public PublishChatAdAction(ChatAdViewModel chatAdViewModel, uc ad, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdViewModel;
        this.ad = ad;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PublishChatAdAction(this.viewModel, this.ad, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PublishChatAdAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatAdViewModel chatAdViewModel = this.viewModel;
        RewardCallbackAdapter callback = new RewardCallbackAdapter(chatAdViewModel, 3);
        uc ad = this.ad;
        // The callback is attached before publishing, so any observer that receives the ad from
        // liveData gets one already wired to this view model.
        ad.c.O = callback;
        chatAdViewModel.liveData.setValue(ad);
        return Unit.INSTANCE;
    }
}
