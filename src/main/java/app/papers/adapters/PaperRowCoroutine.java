/*
 * Runs a single UPDATE on the pT table through the page DAO's shared statement. Each run binds the
 * value and the two keys, executes inside a transaction and hands the statement back. Nothing is
 * written when the database or DAO is missing, or when the entry has no tag or no file name.
 */
package app.papers.adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.crypto.keyset.PageEntry;
import ecz.solutions.databases.room.AppDb;
import home.HomePayload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/** Shows a hidden paper again: its pT row gets sh = 1 (UPDATE pT SET sh=? WHERE tg = ? AND fN=?). */
public final class PaperRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PageEntry to show again; the Ref is shared with the row that created this
     * coroutine.
     */
    public final Ref.ObjectRef currentPosition;

    public PaperRowCoroutine(Ref.ObjectRef itemPosition, Continuation continuation) {
        super(2, continuation);
        this.currentPosition = itemPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaperRowCoroutine(this.currentPosition, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy built by create, so the same lambda can be launched more
        // than once.
        return ((PaperRowCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before any work is done.
        ResultKt.throwOnFailure(obj);
        PageEntry entry = (PageEntry) this.currentPosition.element;
        AppDb appDb = AppDb.instance;
        HomePayload pageDao = appDb == null ? null : appDb.pageDao();
        // Both keys must be present, since bindString is handed them directly; otherwise the call
        // does nothing.
        if (pageDao != null && entry.subjectTag != null && entry.fileName != null) {
            RoomDatabase database = pageDao.first;
            SharedSQLiteStatement shared = pageDao.updateStatement;
            // The shared statement is acquired here and must be released on every path, which the
            // outer finally does.
            SupportSQLiteStatement statement = shared.acquire();
            // The binding order follows the placeholders: 1 is sh (set to 1), 2 is tg and 3 is fN.
            statement.bindLong(1, 1);
            statement.bindString(2, entry.subjectTag);
            statement.bindString(3, entry.fileName);
            try {
                // The update is committed only if it returns without throwing; endTransaction
                // rolls it back otherwise.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                // Releasing in the outer finally returns the statement to the DAO even when the
                // transaction fails.
                shared.release(statement);
            }
        }
        return Unit.INSTANCE;
    }
}
