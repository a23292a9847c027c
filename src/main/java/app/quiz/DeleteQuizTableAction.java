/*
 * Suspend lambda that hands one QuizTable to the entity adapter of the app database's list DAO
 * inside a Room transaction, then returns Unit; when AppDb.instance or its DAO is null, nothing is
 * written.
 */
package app.quiz;

import androidx.room.RoomDatabase;

import app.chatbot.tasks.EntityAdapter;

import ecz.solutions.databases.room.AppDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteQuizTableAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizTable quizTable;

    public DeleteQuizTableAction(QuizTable quizTable, Continuation continuation) {
        super(2, continuation);
        this.quizTable = quizTable;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance that carries the same QuizTable; the received
        // value is ignored.
        return new DeleteQuizTableAction(quizTable, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DeleteQuizTableAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String subjectTag = quizTable.subject_tag;
        AppDb appDb = AppDb.instance;
        if (appDb != null) {
            CallbackHelper listDao = appDb.listDao();
            if (listDao != null) {
                RoomDatabase database = (RoomDatabase) listDao.primary;
                database.assertNotSuspendingTransaction();
                // The write runs on the calling thread without suspending. endTransaction commits
                // only if setTransactionSuccessful was reached, so an exception from the adapter
                // rolls the write back.
                database.beginTransaction();
                try {
                    ((EntityAdapter) listDao.secondary).handleMultiple(new QuizTable[]{quizTable});
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
