package app.prefetch;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.chatbot.tasks.WorkDatabaseQuery;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

// binds the id and key to the dao's statement and runs it in a transaction
public final class ClozeIdQuery implements Callable {

    public final ClozeDao dao;

    public final int id;

    public final String key;

    public ClozeIdQuery(ClozeDao dao, int id, String key) {
        this.dao = dao;
        this.id = id;
        this.key = key;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement localClozeRecordDAO_Impl =
                (WorkDatabaseQuery) this.dao.statement;
        RoomDatabase roomDb = (RoomDatabase) this.dao.database;
        SupportSQLiteStatement statement = localClozeRecordDAO_Impl.acquire();
        // Parameter 1 is the id and parameter 2 the key. A null key is bound through bindNull rather than
        // bindString.
        statement.bindLong(1, this.id);
        String passage = this.key;
        if (passage == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, passage);
        }

        Integer count;
        // The outer finally always hands the statement back through release, even when the query or the
        // transaction throws.
        try {
            roomDb.beginTransaction();

            try {
                // setTransactionSuccessful runs only after executeUpdateDelete returns, while endTransaction runs either way.
                Integer result = statement.executeUpdateDelete();
                roomDb.setTransactionSuccessful();
                count = result;
            } finally {
                roomDb.endTransaction();
            }
        } finally {
            localClozeRecordDAO_Impl.release(statement);
        }

        // The Integer from executeUpdateDelete is returned as is, null included.
        return count;
    }
}
