/*
 * Loads the clozes for one secondary key from the Room database and publishes them through
 * _results. The query runs synchronously on the calling thread, each cursor row becomes a
 * ClozeRecord, and the rows are posted as an insertion-ordered set. If AppDb.instance or its DAO
 * is null, an empty set is posted.
 */
package cloze;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefetch.ClozeDao;
import app.prefetch.ClozeRecord;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ClozeViewModel extends ViewModel {
    public final MutableLiveData _results = new MutableLiveData();

    public final void loadClozes(String secondaryKey) {
        Intrinsics.checkNotNullParameter(secondaryKey, "secondaryKey");
        MutableLiveData liveData = this._results;
        AppDb appDb = AppDb.instance;
        ArrayList list = new ArrayList<>();
        if (appDb != null) {
            ClozeDao clozeDao = appDb.questionDao();
            if (clozeDao != null) {
                // Rows match s_k LIKE the key and l LIKE 1, highest sc first; because the key goes
                // through LIKE, any % or _ in it acts as a wildcard.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cl WHERE s_k LIKE? AND l LIKE? ORDER BY sc DESC", 2);
                query.bindString(1, secondaryKey);
                query.bindLong(2, 1);
                RoomDatabase database = (RoomDatabase) clozeDao.database;
                // Room throws here when this is called from within a suspending transaction.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are resolved once by name, and a missing column throws
                    // IllegalArgumentException.
                    int qTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "q_tag");
                    int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p_k");
                    int skIndex = CursorUtil.getColumnIndexOrThrow(cursor, "s_k");
                    int pIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
                    int aIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a");
                    int scIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sc");
                    int lIndex = CursorUtil.getColumnIndexOrThrow(cursor, "l");
                    int count = cursor.getCount();
                    list = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        String qTag = cursor.isNull(qTagIndex) ? null : cursor.getString(qTagIndex);
                        String pk = cursor.isNull(pkIndex) ? null : cursor.getString(pkIndex);
                        String sk = cursor.isNull(skIndex) ? null : cursor.getString(skIndex);
                        String p = cursor.isNull(pIndex) ? null : cursor.getString(pIndex);
                        String a = cursor.isNull(aIndex) ? null : cursor.getString(aIndex);
                        int sc = cursor.getInt(scIndex);
                        // The l column is stored as an integer; any nonzero value reads as true.
                        boolean l = cursor.getInt(lIndex) != 0;
                        list.add(new ClozeRecord(qTag, pk, sk, p, a, sc, l));
                    }
                } finally {
                    // Closing the cursor and releasing the query run even when reading fails,
                    // which returns the query object to Room's shared pool.
                    cursor.close();
                    query.release();
                }
            }
        }
        // postValue hands the value to the main thread, so this may run on a background thread;
        // the set drops rows equal under ClozeRecord's equals and keeps the sc order.
        liveData.postValue(new LinkedHashSet<>(list));
    }
}
