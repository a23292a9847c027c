/*
 * Suspend lambda that sets the cached state of the captured subject's tag to false;
 * RowClickListener launches it on an IO scope. It does the same database write as
 * ClearTagCoroutine.
 */
package app.papers.adapters;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ecz.solutions.databases.room.AppDb;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import ecz.solutions.subjects.CacheDao;
import ecz.solutions.subjects.SubjectItem;

public final class RemoveTagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef currentPosition;

    public RemoveTagCoroutine(Ref.ObjectRef itemPosition, Continuation continuation) {
        super(2, continuation);
        this.currentPosition = itemPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch shares the caller's Ref, so whatever item the Ref holds when
        // the body runs is the one used.
        return new RemoveTagCoroutine(this.currentPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveTagCoroutine removeTagCoroutine = (RemoveTagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly, resuming with Unit.
        removeTagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDb appDb = AppDb.instance;
        if (appDb != null) {
            CacheDao cacheDao = appDb.cacheDao();
            if (cacheDao != null) {
                // The Ref's element must be a SubjectItem here, or the cast throws.
                cacheDao.updateState(((SubjectItem) this.currentPosition.element).tag, false);
            }
        }
        return Unit.INSTANCE;
    }
}
