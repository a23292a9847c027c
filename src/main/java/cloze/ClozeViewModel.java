package cloze;

import L7.Intrinsics;

import P0.RoomDatabase;
import P0.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefetch.ClozeDao;
import app.prefetch.ClozeRecord;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.util.d_2;
import app.util.l_2;

public final class ClozeViewModel extends ViewModel {
    public final MutableLiveData _results = new MutableLiveData();

    public final void loadClozes(String secondaryKey) {
        Intrinsics.e(secondaryKey, "secondaryKey");
        LiveData liveData = this._results;
        AppDb appDb = AppDb.instance;
        ArrayList list = null;
        if (appDb != null) {
            ClozeDao clozeDao = appDb.clozeDao();
            if (clozeDao != null) {
                // The first value is matched with LIKE, so % and _ inside secondaryKey act as
                // wildcards. The second placeholder takes a fixed value, and rows come back with
                // the highest sc first.
                RoomSQLiteQuery query = RoomSQLiteQuery.d(2, "SELECT * FROM cl WHERE s_k LIKE? AND l LIKE? ORDER BY sc DESC");
                query.i(1, secondaryKey);
                query.J(2, 1);
                RoomDatabase database = (RoomDatabase) clozeDao.database;
                database.b();
                Cursor cursor = l_2.s(database, query);
                try {
                    int qTagIndex = d_2.s(cursor, "q_tag");
                    int pkIndex = d_2.s(cursor, "p_k");
                    int skIndex = d_2.s(cursor, "s_k");
                    int pIndex = d_2.s(cursor, "p");
                    int aIndex = d_2.s(cursor, "a");
                    int scIndex = d_2.s(cursor, "sc");
                    int lIndex = d_2.s(cursor, "l");
                    int count = cursor.getCount();
                    // The list is sized to the row count up front, so adding rows never grows it.
                    list = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        String qTag = cursor.isNull(qTagIndex) ? null : cursor.getString(qTagIndex);
                        String pk = cursor.isNull(pkIndex) ? null : cursor.getString(pkIndex);
                        String sk = cursor.isNull(skIndex) ? null : cursor.getString(skIndex);
                        String p = cursor.isNull(pIndex) ? null : cursor.getString(pIndex);
                        String a = cursor.isNull(aIndex) ? null : cursor.getString(aIndex);
                        // sc and l are read as ints. A nonzero l becomes true, for example 2 maps
                        // to true and 0 maps to false.
                        int sc = cursor.getInt(scIndex);
                        boolean l = cursor.getInt(lIndex) != 0;
                        list.add(new ClozeRecord(qTag, pk, sk, p, a, sc, l));
                    }
                } finally {
                    cursor.close();
                    query.f();
                }
            }
        }
        // The set keeps the query order, highest sc first. Records that are equal under
        // ClozeRecord.equals collapse to the first one.
        liveData.h(new LinkedHashSet<>(list));
    }
}
