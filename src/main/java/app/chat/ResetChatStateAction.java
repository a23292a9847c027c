package app.chat;

import functions.Function2;

import async.CoroutineScope;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import runtime.ResultUtils;
import runtime.Unit;

/**
 * Coroutine body that passes null to the view model's liveData; each run is created fresh with
 * only the view model copied.
 */
public final class ResetChatStateAction extends SuspendLambda implements Function2 {
    public final ChatAdViewModel viewModel;

    public ResetChatStateAction(ChatAdViewModel chatAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetChatStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetChatStateAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, and liveData is then left untouched.
        ResultUtils.throwOnFailure(result);
        this.viewModel.liveData.j(null);
        return Unit.INSTANCE;
    }
}
