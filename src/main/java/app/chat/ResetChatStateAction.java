/*
 * A coroutine body that resets the chat ad state by setting the view model's liveData to null,
 * making the next LoadChatAdAction run request a new ad. create keeps only the view model
 * reference, and invoke runs a fresh instance straight away.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ResetChatStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // A failed resume result is rethrown here, leaving liveData unchanged.
        ResultKt.throwOnFailure(result);
        this.viewModel.liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
