package app.chat;

import functions.Function2;

import async.CoroutineScope;

import android.app.Activity;

import callbacks.AdLoadCallback;

import com.google.android.gms.internal.ads.uc;

import coroutines.Continuation;

import ecz.solutions.reward_awards_objects.AdUnitsKt;

import lambdas.SuspendLambda;

import request.RequestConfig;

import support.AdCallback;

import runtime.ResultUtils;
import runtime.Unit;

/**
 * Requests a chat ad for the activity unless liveData already holds a value. ShowChatAdAction
 * launches it only after the connectivity check passes.
 */
public final class LoadChatAdAction extends SuspendLambda implements Function2 {
    public final ChatAdViewModel viewModel;
    public final Activity activity;

    public LoadChatAdAction(Continuation continuation, ChatAdViewModel chatAdViewModel, Activity activity) {
        super(2, continuation);
        this.viewModel = chatAdViewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadChatAdAction(continuation, this.viewModel, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadChatAdAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ChatAdViewModel chatAdViewModel = this.viewModel;
        // Only request a new ad when none is held yet.
        if (chatAdViewModel.liveData.d() == null) {
            // The ad unit id is looked up by key on every run and is not cached.
            String adUnitId = AdUnitsKt.assignAdId("ad_unity_chats_string");
            AdCallback requestBuilder = new AdCallback(5);
            RequestConfig requestConfig = new RequestConfig(requestBuilder);
            // The callback keeps the view model. liveData stays null until something sets it, so a
            // second run before then sends another request.
            AdLoadCallback loadCallback = new AdLoadCallback(chatAdViewModel, 3);
            uc.a(this.activity, adUnitId, requestConfig, loadCallback);
        }
        return Unit.INSTANCE;
    }
}
