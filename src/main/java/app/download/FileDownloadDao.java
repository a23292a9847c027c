/*
 * Reads and writes the fd table through Room. insert goes through FileDownloadInserter. The update
 * and clear queries are prepared statements held by WorkDatabaseQuery. getAll maps every row to a
 * FileDownloadEntity, and deleteDownload compiles a fresh statement on each call. Each write first
 * asserts it is not inside a suspending transaction and runs in its own transaction, which commits
 * only if setTransactionSuccessful is reached, so an exception rolls the write back. Statements
 * and cursors are released in finally blocks, so they are freed even when a query throws.
 */
package app.download;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chatbot.tasks.WorkDatabaseQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the fd table: the files being downloaded, listed in the downloads drawer until their
 * copy is in place.
 */
public final class FileDownloadDao {
    public final RoomDatabase database;
    public final FileDownloadInserter inserter;
    /** UPDATE fd SET downloadId=? WHERE url = ? */
    public final WorkDatabaseQuery updateStatement;
    /** DELETE FROM fd */
    public final WorkDatabaseQuery clearStatement;

    public FileDownloadDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new FileDownloadInserter(database);
        this.updateStatement = new WorkDatabaseQuery(database, 3);
        this.clearStatement = new WorkDatabaseQuery(database, 4);
    }

    /**
     * If the inserter throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * insert back.
     */
    public final void insert(FileDownloadEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.inserter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the downloader's id of the download of url. */
    public final void updateByUrl(int downloadId, String url) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, so its parameters are bound fresh on
        // every call. The release in the outer finally lets the next caller reuse it.
        SupportSQLiteStatement statement = this.updateStatement.acquire();
        statement.bindLong(1, downloadId);
        statement.bindString(2, url);
        try {
            this.database.beginTransaction();
            try {
                // If no row has this url, nothing changes and no error is raised.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateStatement.release(statement);
        }
    }

    public final List<FileDownloadEntity> getAll() {
        // The query has no arguments, hence 0 as the argument count. It is released in the finally
        // block so Room can pool it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fd", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // instead of reading the wrong data.
            int downloadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fN");
            int fileSizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fS");
            int downloadedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dP");
            int timeStampIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tStamp");
            int urlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // getCount sizes the list up front. An empty table gives an empty list, never null.
            List<FileDownloadEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values are read in the same order the inserter binds them: downloadId, fN, fS,
                // dP, tStamp, url.
                rows.add(new FileDownloadEntity(cursor.getInt(downloadIdx), cursor.getString(nameIdx), cursor.getInt(fileSizeIdx), cursor.getInt(downloadedIdx), cursor.getLong(timeStampIdx), cursor.getString(urlIdx)));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Removes the row of fileName from the list; position is the list position the caller had
     * the row at and plays no part in the match.
     */
    public final void deleteDownload(int position, String fileName) {
        this.database.assertNotSuspendingTransaction();
        // The statement is compiled anew on each call, which is why it is closed below. Every row
        // whose fN equals fileName is deleted, so repeated names all go at once.
        SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM fd WHERE fN = ?");
        statement.bindString(1, fileName);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // A failed close is ignored so it cannot hide the outcome of the delete that already
            // ran.
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
