/*
 * Reads and writes rows of the L1 table through Room. getEntries returns LiveData that reruns its
 * query whenever L1 changes, so writes through updateState or insertAllCacheDatum reach observers
 * without a new call. Both writers block: each binds a reusable prepared statement, runs inside a
 * transaction and releases the statement afterwards.
 */
package ecz.solutions.subjects;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chatbot.tasks.WorkDatabaseQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import support.EntityInsertAdapter;

/**
 * DAO of the L1 table: the categories and subjects of the selection lists.
 */
public final class CacheDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter inserter;
    /** UPDATE l1 SET l = ?, r_t=?  WHERE sk = ? */
    public final WorkDatabaseQuery updateStatement;
    /** UPDATE l1 SET show_l1 = ?   WHERE sk = ? */
    public final WorkDatabaseQuery stateStatement;

    public CacheDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter(database, 1);
        this.updateStatement = new WorkDatabaseQuery(database, 9);
        this.stateStatement = new WorkDatabaseQuery(database, 10);
    }

    /**
     * The rows of the list keyed parentTag ("l1_selection" for the categories, a category's key
     * for its subjects) whose show_l1 equals shown, in their position order; follows the table.
     */
    public final LiveData<List<SubjectItem>> getEntries(String parentTag, boolean shown) {
        // Example: getEntries("l1_selection", true) binds ?1 to "l1_selection" and ?2 to 1, giving
        // the shown categories in position order; with false it gives the hidden ones.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM L1 WHERE pk = ? AND show_l1 = ? ORDER BY position", 2);
        EntityInsertAdapter.bindText(query, 1, parentTag);
        query.bindLong(2, shown ? 1L : 0L);
        // The table array makes the LiveData rerun call() whenever L1 is invalidated. false means
        // the query does not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"L1"}, false, new Callable<List<SubjectItem>>() {
            @Override
            public List<SubjectItem> call() {
                Cursor cursor = DBUtil.query(CacheDao.this.database, query, false, null);
                try {
                    // Column indexes are found by name on each run, so the table's column order
                    // does not matter. A missing column throws IllegalArgumentException.
                    int rowTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "r_t");
                    int parentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
                    int tagIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sk");
                    int loadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "l");
                    int favoriteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "f");
                    int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int timeStampIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    int shownIdx = CursorUtil.getColumnIndexOrThrow(cursor, "show_l1");
                    List<SubjectItem> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // r_t and pk may be NULL and become null, while sk is read as it is, since
                        // SubjectItem requires it. l, f and show_l1 count as true when non-zero.
                        rows.add(new SubjectItem(
                                cursor.isNull(rowTitleIdx) ? null : cursor.getString(rowTitleIdx),
                                cursor.isNull(parentIdx) ? null : cursor.getString(parentIdx),
                                cursor.getString(tagIdx),
                                cursor.getInt(loadIdx) != 0,
                                cursor.getInt(favoriteIdx) != 0,
                                cursor.getInt(positionIdx),
                                cursor.getLong(timeStampIdx),
                                cursor.getInt(shownIdx) != 0));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the callable is garbage-collected, because the
                // LiveData may run call() many times and each run needs the bound arguments.
                query.release();
            }
        });
    }

    /** Shows (true) or hides (false) the row keyed tag. */
    public final void updateState(String tag, boolean shown) {
        // Room throws here if this blocking method is called from within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.stateStatement.acquire();
        statement.bindLong(1, shown ? 1L : 0L);
        EntityInsertAdapter.bindText(statement, 2, tag);
        try {
            this.database.beginTransaction();
            try {
                // The affected-row count is ignored: a tag with no row changes nothing and raises
                // no error.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the statement returns to its holder even if the
            // update or the transaction throws.
            this.stateStatement.release(statement);
        }
    }

    /**
     * Stores a row from the content; a row already there takes the new load flag and title and
     * keeps its show_l1, so what the user hid stays hidden.
     */
    public final void insertAllCacheDatum(SubjectItem item) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateStatement.acquire();
        statement.bindLong(1, item.load ? 1L : 0L);
        EntityInsertAdapter.bindText(statement, 2, item.name);
        statement.bindString(3, item.tag);
        try {
            this.database.beginTransaction();
            try {
                this.inserter.insert(item);
                // The update runs after the insert in the same transaction, so the row ends with
                // the item's load flag and title whatever the insert did. Both writes commit or
                // roll back together.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateStatement.release(statement);
        }
    }
}
