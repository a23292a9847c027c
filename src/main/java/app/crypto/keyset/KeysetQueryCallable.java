/*
 * Each call opens a cursor on dao.first and closes it in finally on every path. Kind 0 takes
 * column 0 of each row. Any other kind looks up the ten pT-table columns by name, so a query that
 * omits one throws from getColumnIndexOrThrow, and maps each row to a PageEntry. The integer
 * columns sh and sl become booleans, with any non-zero value read as true.
 */
package app.crypto.keyset;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import home.HomePayload;

/**
 * Runs a query on the pT table for a LiveData, on every change of the table. Kind 0 reads the
 * first column of each row as a String (e.g. SELECT fn ...); kind 2 reads whole rows as
 * PageEntries. The query is released when the callable is collected.
 */
public class KeysetQueryCallable implements Callable<List> {
    public final HomePayload dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public KeysetQueryCallable(HomePayload dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final List call() {
        // false tells DBUtil not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(dao.first, query, false, null);
        try {
            if (kind == 0) {
                // Sized to the row count up front; a NULL in column 0 is kept as a null entry
                // rather than skipped.
                List<String> values = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    values.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                return values;
            }
            int tg = CursorUtil.getColumnIndexOrThrow(cursor, "tg");
            int itT = CursorUtil.getColumnIndexOrThrow(cursor, "itT");
            int pT = CursorUtil.getColumnIndexOrThrow(cursor, "pT");
            int fN = CursorUtil.getColumnIndexOrThrow(cursor, "fN");
            int qUrl = CursorUtil.getColumnIndexOrThrow(cursor, "qUrl");
            int sUrl = CursorUtil.getColumnIndexOrThrow(cursor, "sUrl");
            int sh = CursorUtil.getColumnIndexOrThrow(cursor, "sh");
            int sS = CursorUtil.getColumnIndexOrThrow(cursor, "sS");
            int sl = CursorUtil.getColumnIndexOrThrow(cursor, "sl");
            int iu = CursorUtil.getColumnIndexOrThrow(cursor, "iu");
            List<PageEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL fN fails here, because PageEntry rejects a null file name; the other text
                // columns may be NULL.
                entries.add(new PageEntry(text(cursor, tg), text(cursor, itT), text(cursor, pT), text(cursor, fN),
                        text(cursor, qUrl), text(cursor, sUrl), cursor.getInt(sh) != 0, cursor.getInt(sS),
                        cursor.getInt(sl) != 0, text(cursor, iu)));
            }
            return entries;
        } finally {
            cursor.close();
        }
    }

    /**
     * Checks isNull first, so a NULL column yields null instead of depending on what getString
     * returns for it.
     */
    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final void finalize() {
        query.release();
    }
}
