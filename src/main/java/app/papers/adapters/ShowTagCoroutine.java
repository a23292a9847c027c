/*
 * Marks a hidden subject or category as shown by calling the cache DAO's updateState with its tag
 * and true. When the database instance or DAO is missing, it does nothing.
 */
package app.papers.adapters;

import ecz.solutions.databases.room.AppDb;
import ecz.solutions.subjects.CacheDao;
import ecz.solutions.subjects.SubjectItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/** Shows a hidden category or subject again: its L1 row is marked shown. */
public final class ShowTagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SubjectItem whose tag is updated; the Ref is shared with the row's click listener.
     */
    public final Ref.ObjectRef currentPosition;

    public ShowTagCoroutine(Ref.ObjectRef itemPosition, Continuation continuation) {
        super(2, continuation);
        this.currentPosition = itemPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTagCoroutine(this.currentPosition, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy through create and runs it right away.
        return ((ShowTagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Without an open database, nothing is written and the coroutine just completes.
        AppDb appDb = AppDb.instance;
        if (appDb != null) {
            CacheDao cacheDao = appDb.cacheDao();
            if (cacheDao != null) {
                cacheDao.updateState(((SubjectItem) this.currentPosition.element).tag, true);
            }
        }
        return Unit.INSTANCE;
    }
}
