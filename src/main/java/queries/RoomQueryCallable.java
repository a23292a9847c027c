/*
 * Reads cl rows through the DAO's database into ClozeRecords, looking up each column by name. The
 * query must therefore select q_tag, p_k, s_k, p, a, sc and l, or getColumnIndexOrThrow fails. A
 * callable that releases after its run must be called only once. One that waits for finalization
 * can serve every re-run of the same query.
 */
package queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.prefetch.ClozeDao;
import app.prefetch.ClozeRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query on the cl table for a LiveData (kind 4) and reads the rows as ClozeRecords. The
 * query is released when the callable is collected, or after the first run when releaseAfterRun
 * is set.
 */
public final class RoomQueryCallable implements Callable<List<ClozeRecord>> {
    public final int kind;
    public final ClozeDao dao;
    public final RoomSQLiteQuery query;
    public final boolean releaseAfterRun;

    public RoomQueryCallable(int kind, ClozeDao dao, RoomSQLiteQuery query, boolean releaseAfterRun) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
        this.releaseAfterRun = releaseAfterRun;
    }

    @Override
    public final List<ClozeRecord> call() {
        Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.query, false, null);
        try {
            int qTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "q_tag");
            int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p_k");
            int skIndex = CursorUtil.getColumnIndexOrThrow(cursor, "s_k");
            int pIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
            int aIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a");
            int scIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sc");
            int lIndex = CursorUtil.getColumnIndexOrThrow(cursor, "l");
            // sc is passed through as the score; l is stored as an integer, and any non-zero value
            // reads as true.
            List<ClozeRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                records.add(new ClozeRecord(cursor.getString(qTagIndex), cursor.getString(pkIndex), cursor.getString(skIndex), cursor.getString(pIndex), cursor.getString(aIndex), cursor.getInt(scIndex), cursor.getInt(lIndex) != 0));
            }
            return records;
        } finally {
            cursor.close();
            // The cursor closes on every path, including a missing column; the query is released
            // here only in one-shot mode.
            if (this.releaseAfterRun) {
                this.query.release();
            }
        }
    }

    @Override
    protected final void finalize() {
        // Skipped in one-shot mode, so the query is released exactly once in either mode.
        if (!this.releaseAfterRun) {
            this.query.release();
        }
    }
}
