/*
 * A hand-written suspend lambda for a coroutine launch. create copies the DAO and paper id into a
 * fresh instance bound to the given continuation, and invoke runs that copy. invokeSuspend then
 * does the single insert with no suspension point, so the body finishes in one step.
 */
package downloads;

import app.downloads.DownloadItem;
import app.time.SessionClock;
import dao.DownloadDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Records the opened paper as a recent file in the FDT table. */
public final class InsertDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDao dao;
    public final String paperId;

    public InsertDownloadCoroutine(DownloadDao dao, String paperId, Continuation continuation) {
        // The arity of 2 matches Function2, whose arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.dao = dao;
        this.paperId = paperId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InsertDownloadCoroutine(this.dao, this.paperId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertDownloadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown here, before any database work starts.
        ResultKt.throwOnFailure(value);
        // The insert runs on whatever dispatcher launched this lambda; the row carries the paper
        // id and the current SessionClock time.
        dao.insert(new DownloadItem(paperId, false, true, SessionClock.now()));
        return Unit.INSTANCE;
    }
}
