/*
 * Room access to the FDT table of file records: a LiveData of rows by favourite flag, a delete by
 * name, an insert, a favourite lookup and a favourite toggle. Each write runs inside a transaction
 * on the shared database. The LiveData re-runs its query whenever FDT is invalidated, so writes
 * made here reach any observed list. The insert adapter built with kind 0 serves both insert and
 * setFavourite.
 */
package q1;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.downloads.DownloadItem;
import app.time.SessionClock;

import dao.DownloadDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import support.EntityInsertAdapter;

/**
 * The FDT DAO that AppDb_Impl builds; kind is the number it is built with (11).
 */
public final class DownloadDaoImpl implements DownloadDao {
    public final RoomDatabase database;
    public final int kind;
    public final EntityInsertAdapter inserter;

    public DownloadDaoImpl(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
        this.inserter = new EntityInsertAdapter(database, 0);
    }

    @Override
    public final LiveData<List<DownloadItem>> getFavourites(int favourite) {
        // The query is acquired once and reused for every re-run of the LiveData; it is released
        // only when the callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FDT WHERE f = ? ORDER BY date_created DESC", 1);
        query.bindLong(1, favourite);
        // Passing false means the callable is not wrapped in a transaction; it is re-run when FDT
        // is invalidated while the LiveData is observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"FDT"}, false, new Callable<List<DownloadItem>>() {
            @Override
            public List<DownloadItem> call() {
                Cursor cursor = DBUtil.query(DownloadDaoImpl.this.database, query, false, null);
                try {
                    int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fN");
                    int favouriteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "f");
                    int recentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "r");
                    int dateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    // Rows come newest first by date_created; f and r are stored as integers, and
                    // any non-zero value reads as true.
                    List<DownloadItem> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(new DownloadItem(cursor.getString(nameIdx), cursor.getInt(favouriteIdx) != 0, cursor.getInt(recentIdx) != 0, cursor.getLong(dateIdx)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final void deleteByFileName(String fileName) {
        // Room refuses this blocking call from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM FDT WHERE fN = ?");
        statement.bindString(1, fileName);
        this.database.beginTransaction();
        try {
            // A name with no row deletes nothing and is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failed delete leaves the
            // table unchanged; the statement is closed either way.
            this.database.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void insert(DownloadItem item) {
        // The adapter's insert joins this transaction, so it commits only when
        // setTransactionSuccessful is reached.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.inserter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final boolean isFavourite(String fileName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT f FROM FDT WHERE fN = ?", 1);
        query.bindString(1, fileName);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // No row for the name reads as not a favourite, the same as f = 0.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void setFavourite(String fileName, boolean favourite) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement("UPDATE FDT SET f = ? WHERE fN = ?");
        statement.bindLong(1, favourite ? 1L : 0L);
        statement.bindString(2, fileName);
        this.database.beginTransaction();
        try {
            // A new row would carry recent false and the time from SessionClock.now(). The update
            // after it sets f by name, and both steps commit or roll back together.
            this.inserter.insert(new DownloadItem(fileName, favourite, false, SessionClock.now()));
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
