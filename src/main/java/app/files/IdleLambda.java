package app.files;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

import scopes.CoroutineScope;

import core.ResultUtils;
import core.Unit;

public final class IdleLambda extends SuspendLambda implements SuspendFunction2 {

    public IdleLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IdleLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IdleLambda) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
