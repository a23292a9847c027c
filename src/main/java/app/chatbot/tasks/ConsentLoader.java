/*
 * Runs once, with no suspension point, so it keeps no label. It builds a WorkDatabaseQuery of kind
 * 0 on AppDb.instance, binds the time stamp as the only argument and runs the statement inside a
 * transaction. The statement is released in an outer finally, even when the update throws. The
 * reload is launched on a fresh IO scope whether or not the database was available.
 */
package app.chatbot.tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import ecz.solutions.chatbot.ChatBotActivity;
import ecz.solutions.databases.room.AppDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Delete action of a chat row: removes the chat whose id is the row's time stamp from the chats
 * table, then reloads the chat list.
 */
public final class ConsentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The chat's id in the chats table, bound to the delete statement's single parameter.
     */
    public final long timeStamp;
    public final ChatBotActivity activity;

    public ConsentLoader(long timeStamp, ChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.timeStamp = timeStamp;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentLoader(this.timeStamp, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConsentLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDb db = AppDb.instance;
        if (db != null) {
            WorkDatabaseQuery deleteChat = new WorkDatabaseQuery(db, 0);
            SupportSQLiteStatement statement = deleteChat.acquire();
            statement.bindLong(1, this.timeStamp);
            try {
                // setTransactionSuccessful is reached only if the update returns normally;
                // otherwise endTransaction ends the transaction without committing the delete.
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                // Every acquire must be paired with this release, on success or failure.
                deleteChat.release(statement);
            }
        }
        // Launched even when AppDb.instance is null, so the list is reloaded without any row
        // having been deleted.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetChatsCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
