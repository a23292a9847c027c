/*
 * Coroutine body that calls confirm on the DialogActions held in SharedDialogRefs.handlerB, if one
 * is set. It captures no activity, so create only rebuilds it with arity 2 and the new
 * continuation.
 */
package app.activity.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import app.dialogs.DialogActions;
import app.dialogs.SharedDialogRefs;

public final class AdsCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public AdsCleanupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsCleanupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdsCleanupCoroutine adsCleanupCoroutine = (AdsCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsCleanupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DialogActions dialogActions = SharedDialogRefs.handlerB;
        // A null handlerB makes this a no-op, and the coroutine still completes with Unit.
        if (dialogActions != null) {
            dialogActions.confirm();
        }
        return Unit.INSTANCE;
    }
}
