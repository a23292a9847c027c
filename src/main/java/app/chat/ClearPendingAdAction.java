package app.chat;

import functions.Function2;

import async.CoroutineScope;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import runtime.ResultUtils;
import runtime.Unit;

/**
 * Coroutine body that hands null to the view model's liveData; create carries only the view model
 * into each new run.
 */
public final class ClearPendingAdAction extends SuspendLambda implements Function2 {
    public final ChatAdViewModel viewModel;

    public ClearPendingAdAction(ChatAdViewModel chatAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearPendingAdAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearPendingAdAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so liveData is not touched on failure.
        ResultUtils.throwOnFailure(result);
        this.viewModel.liveData.j(null);
        return Unit.INSTANCE;
    }
}
