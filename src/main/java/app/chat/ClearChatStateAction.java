/*
 * A coroutine body that clears the view model's held ad by setting liveData to null, so a later
 * LoadChatAdAction sees no ad and requests a fresh one. create copies the view model reference
 * into a new instance for each run, and invoke builds that instance and runs it at once.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearChatStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The scope argument is only cast; the body never uses it.
        return ((ClearChatStateAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        ResultKt.throwOnFailure(result);
        this.viewModel.liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
