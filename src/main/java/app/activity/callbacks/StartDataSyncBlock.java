/*
 * Wraps one call to the activity's startDataSync in a coroutine body that never suspends, so
 * invoke runs it straight through.
 */
package app.activity.callbacks;


import ecz.solutions.activities.FullscreenActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when the fetch button is pressed (button hidden, progress shown): tries the config sync again.
 */
public final class StartDataSyncBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullscreenActivity activity;

    public StartDataSyncBlock(FullscreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartDataSyncBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit itself rather than the body's result, which is Unit anyway because
        // invokeSuspend has no suspension point.
        StartDataSyncBlock block = (StartDataSyncBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before the activity is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.startDataSync();
        return Unit.INSTANCE;
    }
}
