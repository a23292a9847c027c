package app.chat;

import functions.Function2;

import async.CoroutineScope;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import runtime.ResultUtils;
import runtime.Unit;

/**
 * Coroutine body that passes null to the view model's shared liveData. create copies only the view
 * model, so each run is a new instance bound to its own continuation.
 */
public final class ClearChatStateAction extends SuspendLambda implements Function2 {
    public final ChatAdViewModel viewModel;

    public ClearChatStateAction(ChatAdViewModel chatAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearChatStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearChatStateAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the view model is touched.
        ResultUtils.throwOnFailure(result);
        this.viewModel.liveData.j(null);
        return Unit.INSTANCE;
    }
}
