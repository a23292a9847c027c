package app.chat;

import functions.Function2;

import async.CoroutineLauncher;
import async.CoroutineScope;

import android.app.Activity;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import util.ConnectivityUtils;

import runtime.ResultUtils;
import runtime.Unit;

public final class ShowChatAdAction extends SuspendLambda implements Function2 {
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
        ResultUtils.throwOnFailure(result);
        Activity activity = this.activity;
        // Without a connection nothing is loaded and no error is reported; the body just returns.
        if (ConnectivityUtils.checkInternetConnection(activity, 2)) {
            // Runs in the global scope, so the load is not cancelled with the caller and holds the
            // view model and activity until it finishes.
            CoroutineLauncher.launch(CoroutineLauncher.getGlobalScope(), null, null, new LoadChatAdAction(null, this.viewModel, activity), 3);
        }
        return Unit.INSTANCE;
    }
}
