/*
 * Coroutine body that only rethrows a failed incoming result and otherwise finishes with Unit;
 * PdfDownloader launches it on the IO dispatcher after a file has been copied into place.
 */
package app.files;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CompletionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public CompletionLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the given completion, because coroutine state
        // cannot be shared.
        return new CompletionLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CompletionLambda) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Does no work beyond propagating a failure passed in as the resume value.
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
