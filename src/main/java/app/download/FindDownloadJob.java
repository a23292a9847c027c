/*
 * Coroutine body that finds the first download row whose fN column matches fileName under SQL LIKE
 * and writes that row back through the DAO's inserter inside a transaction. It then launches
 * RefreshDownloadsJob on a main scope so the download list is refreshed. All database access goes
 * through the static AppDb.instance and must run off the main thread, which assertNotMainThread
 * enforces. If the database, the DAO or a matching row is absent, it returns Unit without writing
 * or launching anything.
 */
package app.download;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ecz.solutions.databases.room.AppDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FindDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final int downloadId;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2. fileName becomes the LIKE
     * pattern, and downloadId is only handed on to RefreshDownloadsJob.
     */
    public FindDownloadJob(String str, int i, Continuation continuation) {
        super(2, continuation);
        this.fileName = str;
        this.downloadId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Coroutine machinery calls this to get a fresh instance bound to a new continuation,
        // carrying the same captured fields.
        return new FindDownloadJob(this.fileName, this.downloadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a fresh instance and always returns Unit, since
        // invokeSuspend here never suspends.
        FindDownloadJob job = (FindDownloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        FileDownloadEntity now = null;
        AppDb appDatabase = AppDb.instance;
        if (appDatabase != null) {
            FileDownloadDao downloadDao = appDatabase.fdDao();
            if (downloadDao != null) {
                String nameLike = this.fileName;
                // The name is bound unescaped, so % and _ in it act as wildcards; a null name
                // binds NULL, and LIKE NULL matches no row.
                RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM fd WHERE fN LIKE ?", 1);
                if (nameLike == null) {
                    sql.bindNull(1);
                } else {
                    sql.bindString(1, nameLike);
                }
                RoomDatabase db = downloadDao.database;
                db.assertNotMainThread();
                Cursor cursor = DBUtil.query(db, sql, false, null);
                try {
                    // getColumnIndexOrThrow throws if the table lacks any of these columns, so a
                    // schema change surfaces here rather than as wrong data.
                    int downloadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
                    int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fN");
                    int fileSizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fS");
                    int downloadedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dP");
                    int timeStampIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tStamp");
                    int urlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    // Only the first row is read; without ORDER BY, which row comes first among
                    // several matches is unspecified.
                    if (cursor.moveToFirst()) {
                        now = new FileDownloadEntity(
                                cursor.getInt(downloadIdx),
                                cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx),
                                cursor.getInt(fileSizeIdx),
                                cursor.getInt(downloadedIdx),
                                cursor.getLong(timeStampIdx),
                                cursor.isNull(urlIdx) ? null : cursor.getString(urlIdx)
                        );
                    }
                } finally {
                    // Runs even if an index lookup throws, returning the cursor and the pooled
                    // query object.
                    cursor.close();
                    sql.release();
                }
            }
        }
        if (now != null) {
            int downloadId = this.downloadId;
            AppDb appDatabase2 = AppDb.instance;
            if (appDatabase2 != null) {
                FileDownloadDao downloadDao2 = appDatabase2.fdDao();
                if (downloadDao2 != null) {
                    RoomDatabase db = downloadDao2.database;
                    db.assertNotMainThread();
                    // The insert commits only if setTransactionSuccessful is reached; an exception
                    // skips it, and endTransaction then rolls back.
                    db.beginTransaction();
                    try {
                        FileDownloadInserter inserter = downloadDao2.inserter;
                        SupportSQLiteStatement statement = inserter.acquire();
                        try {
                            inserter.bind(statement, now);
                            statement.executeInsert();
                        } finally {
                            inserter.release(statement);
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
            }
            // Fire-and-forget: the refresh runs later on the main dispatcher and is not awaited,
            // so it may run after this body has returned.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDownloadsJob(downloadId, null));
            AppDb appDatabase3 = AppDb.instance;
            if (appDatabase3 != null) {
                FileDownloadDao downloadDao3 = appDatabase3.fdDao();
                if (downloadDao3 != null) {
                    int size = downloadDao3.getAll().size();
                    new Integer(size);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
