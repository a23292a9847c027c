package app.prefetch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;

import app.chatbot.tasks.EntityAdapter;

import ecz.solutions.databases.room.AppDb;

import kotlin.ResultKt;
import kotlin.Unit;

// deletes the record from the database in one transaction
public final class DeleteClozeRecordAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ClozeRecord record;

    public DeleteClozeRecordAction(ClozeRecord record, Continuation p2) {
        super(2, p2);
        this.record = record;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        return new DeleteClozeRecordAction(this.record, completion);
    }

    /**
     * Runs the body at once on a fresh copy built by create. It always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((DeleteClozeRecordAction) this.create(p1, (Continuation) p2))
                .invokeSuspend(
                        Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String qTag = this.record.qTag;
        AppDb database = AppDb.instance;
        // If the database instance or the dao is null, nothing is deleted and Unit.INSTANCE is still
        // returned.
        if (database != null) {
            ClozeDao clozeRecordDAO = database.questionDao();
            if (clozeRecordDAO != null) {
                ClozeRecord[] records = new ClozeRecord[] {this.record};
                RoomDatabase roomDb = (RoomDatabase) clozeRecordDAO.database;
                roomDb.assertNotSuspendingTransaction();
                // setTransactionSuccessful is reached only if deleteAll returns. endTransaction in the finally block always runs, so a
                // failing delete still propagates after endTransaction.
                roomDb.beginTransaction();
                try {
                    ((EntityAdapter) clozeRecordDAO.deletionAdapter).handleMultiple(records);
                    roomDb.setTransactionSuccessful();
                } finally {
                    roomDb.endTransaction();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
