/*
 * Starts a chat ad load only when the device has connectivity. It checks the network through
 * util.AppUtils and, if that passes, launches LoadChatAdAction in GlobalScope, so the load is not
 * tied to the caller's scope or to the view model's lifecycle. Offline, the body returns without
 * doing anything.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowChatAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final ChatAdViewModel viewModel;

    public ShowChatAdAction(Continuation continuation, ChatAdViewModel chatAdViewModel, Activity activity) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = chatAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowChatAdAction(continuation, this.viewModel, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowChatAdAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        if (AppUtils.hasInternetDefault(activity, 2)) {
            // GlobalScope with an empty context runs on the default dispatcher, so the load body
            // executes off the main thread; the launched job is not kept, so it cannot be
            // cancelled from here.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChatAdAction(null, this.viewModel, activity));
        }
        return Unit.INSTANCE;
    }
}
