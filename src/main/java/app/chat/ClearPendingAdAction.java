/*
 * A coroutine body that drops the view model's held ad by setting liveData to null, which lets the
 * next load request go through. Each invoke builds a fresh instance through create and runs its
 * body immediately, carrying only the view model reference across.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearPendingAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows a failed resume result before touching liveData.
        ResultKt.throwOnFailure(result);
        this.viewModel.liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
