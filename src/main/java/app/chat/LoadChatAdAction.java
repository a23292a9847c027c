/*
 * A coroutine body that requests a chat ad for the given activity. It resolves the ad unit id from
 * a stored key, builds a default ad request and hands it to uc.a along with an AdEventListener
 * bound to the view model.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import app.ads.AdEventListener;

import com.google.android.gms.internal.ads.uc;

import kotlin.coroutines.Continuation;

import ecz.solutions.reward_awards_objects.AdUnitsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdRequest;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadChatAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatAdViewModel viewModel;
    public final Activity activity;

    /**
     * Continuation comes first here, unlike the other actions in this package; ShowChatAdAction
     * passes null for it.
     */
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
        ResultKt.throwOnFailure(result);
        ChatAdViewModel chatAdViewModel = this.viewModel;
        // Only request a new ad when none is held yet.
        if (chatAdViewModel.liveData.getValue() == null) {
            // The id is looked up by this key at each run rather than fixed in the code.
            String adUnitId = AdUnitsKt.assignAdId("ad_unity_chats_string");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest requestConfig = new AdRequest(requestBuilder);
            AdEventListener loadCallback = new AdEventListener(chatAdViewModel, 3);
            uc.a(this.activity, adUnitId, requestConfig, loadCallback);
        }
        return Unit.INSTANCE;
    }
}
