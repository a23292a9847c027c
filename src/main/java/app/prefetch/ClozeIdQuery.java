package app.prefetch;

import P0.s_2;

import V0.j_2;

import app.chatbot.tasks.WorkDatabaseQuery;

import com.google.android.gms.internal.firebase_auth_api.n1_2;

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
        n1_2 localClozeRecordDAO_Impl =
                (WorkDatabaseQuery) this.dao.statement;
        s_2 roomDb = (s_2) this.dao.database;
        j_2 statement = localClozeRecordDAO_Impl.a();
        // Parameter 1 is the id and parameter 2 the key. A null key is bound through r rather than
        // i.
        statement.J(1, this.id);
        String passage = this.key;
        if (passage == null) {
            statement.r(2);
        } else {
            statement.i(2, passage);
        }

        Integer count;
        // The outer finally always hands the statement back through j, even when the query or the
        // transaction throws.
        try {
            roomDb.c();

            try {
                // p runs only after b returns, while k runs either way.
                Integer result = statement.b();
                roomDb.p();
                count = result;
            } finally {
                roomDb.k();
            }
        } finally {
            localClozeRecordDAO_Impl.j(statement);
        }

        // The Integer from b is returned as is, null included.
        return count;
    }
}
