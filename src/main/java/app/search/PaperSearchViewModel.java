/*
 * Runs blocking Room queries against the pT table of the shared AppDb.instance and publishes the
 * results through LiveData. Each query acquires a pooled RoomSQLiteQuery, binds its arguments,
 * reads rows from a Cursor by column name, and then closes the cursor and releases the query in a
 * finally block. Every query keeps only rows whose sh value is 1. Results are published with
 * postValue, so both search methods may run on a background thread, and observers receive the
 * value later on the main thread, where a newer post replaces an older one that has not yet been
 * delivered.
 */
package app.search;

import android.database.Cursor;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import home.HomePayload;
import app.crypto.keyset.PageEntry;
import app.papers.PaperItemList;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * searchPapers writes to papersResult and loadPapers writes to subjectPapers. Each write replaces
 * the previous value with a new set.
 */
public final class PaperSearchViewModel extends ViewModel implements DefaultLifecycleObserver {
    public final MutableLiveData latestPapers;
    /**
     * Receives a LinkedHashSet of title strings taken from the itT column.
     */
    public final MutableLiveData subjectPapers;
    /**
     * Receives a LinkedHashSet of PaperItemList groups, each pairing a heading string with its
     * matching PageEntry rows.
     */
    public final MutableLiveData papersResult;

    public PaperSearchViewModel() {
        this.latestPapers = new MutableLiveData();
        this.subjectPapers = new MutableLiveData();
        this.papersResult = new MutableLiveData();
    }

    /**
     * All lifecycle callbacks are empty, so observing a lifecycle with this view model loads
     * nothing; data arrives only through explicit calls to searchPapers and loadPapers.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    /**
     * The length of searchQuery picks the query. With 0 or 1 characters, one query runs per entry
     * of arrayList, and each entry is matched as a substring of itT. With 2 or more characters, a
     * single query matches searchQuery inside pT. For example, "a" with titles ["2021", "2022"]
     * posts two groups, one per title, while "ab" posts one group headed "ab". subjectTag is
     * matched as a substring of tg in the first case but must equal tg exactly in the second.
     */
    public final void searchPapers(String searchQuery, ArrayList<String> arrayList, String subjectTag, boolean flag) {
        // Only searchQuery and subjectTag are checked for null. A null arrayList throws a
        // NullPointerException at the for-each when searchQuery is short.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(subjectTag, "subjectTag");
        // Groups keep their insertion order, which follows the order of arrayList. If
        // AppDb.instance is null, no query runs and this set is posted empty.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        AppDb appDb = AppDb.instance;
        HomePayload keysetHolder = (appDb == null) ? null : appDb.pageDao();
        if (searchQuery.length() <= 1) {
            // When flag is true, the query also keeps only rows whose sl value is 1; otherwise the
            // sl column is ignored.
            if (flag) {
                for (String title : arrayList) {
                    if (keysetHolder != null) {
                        // '%'||?||'%' wraps the bound value in wildcards so it matches anywhere in
                        // the column. Binding the integer 1 to a LIKE on sh or sl matches the
                        // stored value 1, and rows holding 0 are excluded.
                        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM pT WHERE tg LIKE '%'||? || '%' AND itT LIKE '%'||?||'%' AND sl LIKE?  AND sh LIKE ? ORDER BY itT DESC", 4);
                        roomSQLiteQuery.bindString(1, subjectTag);
                        // A null title is bound as SQL NULL. Concatenating NULL yields NULL, so
                        // the LIKE matches no rows, and the group for that title is still added,
                        // with an empty list.
                        if (title == null) {
                            roomSQLiteQuery.bindNull(2);
                        } else {
                            roomSQLiteQuery.bindString(2, title);
                        }
                        roomSQLiteQuery.bindLong(3, 1L);
                        roomSQLiteQuery.bindLong(4, 1L);
                        RoomDatabase database = keysetHolder.first;
                        // Room's check throws if this thread is inside a suspending transaction,
                        // so the blocking query below never runs within one.
                        database.assertNotSuspendingTransaction();
                        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
                        ArrayList arrayList2;
                        try {
                            // Column indexes are looked up by name once per cursor, so the
                            // physical column order does not matter. A missing column throws
                            // IllegalArgumentException before any row is read.
                            int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "tg");
                            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "itT");
                            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "pT");
                            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "fN");
                            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "qUrl");
                            int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "sUrl");
                            int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "sh");
                            int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "sS");
                            int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "sl");
                            int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "iu");
                            arrayList2 = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                // Text columns map SQL NULL to a Java null instead of failing.
                                String tg = (cursor.isNull(index1) ? null : cursor.getString(index1));
                                String itT = (cursor.isNull(index2) ? null : cursor.getString(index2));
                                String pT = (cursor.isNull(index3) ? null : cursor.getString(index3));
                                String fN = (cursor.isNull(index4) ? null : cursor.getString(index4));
                                String qUrl = (cursor.isNull(index5) ? null : cursor.getString(index5));
                                String sUrl = (cursor.isNull(index6) ? null : cursor.getString(index6));
                                // The sh and sl flags are stored as integers, and any nonzero
                                // value reads as true.
                                boolean sh = cursor.getInt(index7) != 0;
                                int sS = cursor.getInt(index8);
                                boolean sl = cursor.getInt(index9) != 0;
                                String iu = (cursor.isNull(index10) ? null : cursor.getString(index10));
                                PageEntry pageEntry = new PageEntry(tg, itT, pT, fN, qUrl, sUrl, sh, sS, sl, iu);
                                arrayList2.add(pageEntry);
                            }
                        } finally {
                            cursor.close();
                            roomSQLiteQuery.release();
                        }
                        // A group is added even when its query found no rows.
                        linkedHashSet.add(new PaperItemList(title, arrayList2));
                    }
                    arrayList.size();
                }
            } else {
                for (String title : arrayList) {
                    if (keysetHolder != null) {
                        // Same per-title query as the flag branch, but without the sl condition,
                        // so it has three bound arguments instead of four.
                        RoomSQLiteQuery roomSQLiteQuery2 = RoomSQLiteQuery.acquire("SELECT * FROM pT WHERE tg LIKE '%'||? || '%' AND itT LIKE '%'||?||'%'  AND sh LIKE ? ORDER BY itT DESC", 3);
                        roomSQLiteQuery2.bindString(1, subjectTag);
                        if (title == null) {
                            roomSQLiteQuery2.bindNull(2);
                        } else {
                            roomSQLiteQuery2.bindString(2, title);
                        }
                        roomSQLiteQuery2.bindLong(3, 1L);
                        RoomDatabase database = keysetHolder.first;
                        database.assertNotSuspendingTransaction();
                        Cursor cursor2 = DBUtil.query(database, roomSQLiteQuery2, false, null);
                        ArrayList arrayList3;
                        try {
                            int index1 = CursorUtil.getColumnIndexOrThrow(cursor2, "tg");
                            int index2 = CursorUtil.getColumnIndexOrThrow(cursor2, "itT");
                            int index3 = CursorUtil.getColumnIndexOrThrow(cursor2, "pT");
                            int index4 = CursorUtil.getColumnIndexOrThrow(cursor2, "fN");
                            int index5 = CursorUtil.getColumnIndexOrThrow(cursor2, "qUrl");
                            int index6 = CursorUtil.getColumnIndexOrThrow(cursor2, "sUrl");
                            int index7 = CursorUtil.getColumnIndexOrThrow(cursor2, "sh");
                            int index8 = CursorUtil.getColumnIndexOrThrow(cursor2, "sS");
                            int index9 = CursorUtil.getColumnIndexOrThrow(cursor2, "sl");
                            int index10 = CursorUtil.getColumnIndexOrThrow(cursor2, "iu");
                            arrayList3 = new ArrayList(cursor2.getCount());
                            while (cursor2.moveToNext()) {
                                String tg = (cursor2.isNull(index1) ? null : cursor2.getString(index1));
                                String itT = (cursor2.isNull(index2) ? null : cursor2.getString(index2));
                                String pT = (cursor2.isNull(index3) ? null : cursor2.getString(index3));
                                String fN = (cursor2.isNull(index4) ? null : cursor2.getString(index4));
                                String qUrl = (cursor2.isNull(index5) ? null : cursor2.getString(index5));
                                String sUrl = (cursor2.isNull(index6) ? null : cursor2.getString(index6));
                                boolean sh = cursor2.getInt(index7) != 0;
                                int sS = cursor2.getInt(index8);
                                boolean sl = cursor2.getInt(index9) != 0;
                                String iu = (cursor2.isNull(index10) ? null : cursor2.getString(index10));
                                PageEntry pageEntry2 = new PageEntry(tg, itT, pT, fN, qUrl, sUrl, sh, sS, sl, iu);
                                arrayList3.add(pageEntry2);
                            }
                        } finally {
                            cursor2.close();
                            roomSQLiteQuery2.release();
                        }
                        linkedHashSet.add(new PaperItemList(title, arrayList3));
                    }
                    arrayList.size();
                }
            }
        } else if (keysetHolder != null) {
            // Here subjectTag must equal tg exactly, while searchQuery may appear anywhere inside
            // pT.
            RoomSQLiteQuery roomSQLiteQuery3 = RoomSQLiteQuery.acquire("SELECT * FROM pT WHERE tg=? AND pT LIKE '%'||? ||'%'   AND sh LIKE ? ORDER BY itT DESC", 3);
            roomSQLiteQuery3.bindString(1, subjectTag);
            roomSQLiteQuery3.bindString(2, searchQuery);
            roomSQLiteQuery3.bindLong(3, 1L);
            RoomDatabase database = keysetHolder.first;
            database.assertNotSuspendingTransaction();
            Cursor cursor3 = DBUtil.query(database, roomSQLiteQuery3, false, null);
            ArrayList arrayList4;
            try {
                int index1 = CursorUtil.getColumnIndexOrThrow(cursor3, "tg");
                int index2 = CursorUtil.getColumnIndexOrThrow(cursor3, "itT");
                int index3 = CursorUtil.getColumnIndexOrThrow(cursor3, "pT");
                int index4 = CursorUtil.getColumnIndexOrThrow(cursor3, "fN");
                int index5 = CursorUtil.getColumnIndexOrThrow(cursor3, "qUrl");
                int index6 = CursorUtil.getColumnIndexOrThrow(cursor3, "sUrl");
                int index7 = CursorUtil.getColumnIndexOrThrow(cursor3, "sh");
                int index8 = CursorUtil.getColumnIndexOrThrow(cursor3, "sS");
                int index9 = CursorUtil.getColumnIndexOrThrow(cursor3, "sl");
                int index10 = CursorUtil.getColumnIndexOrThrow(cursor3, "iu");
                arrayList4 = new ArrayList(cursor3.getCount());
                while (cursor3.moveToNext()) {
                    String tg = (cursor3.isNull(index1) ? null : cursor3.getString(index1));
                    String itT = (cursor3.isNull(index2) ? null : cursor3.getString(index2));
                    String pT = (cursor3.isNull(index3) ? null : cursor3.getString(index3));
                    String fN = (cursor3.isNull(index4) ? null : cursor3.getString(index4));
                    String qUrl = (cursor3.isNull(index5) ? null : cursor3.getString(index5));
                    String sUrl = (cursor3.isNull(index6) ? null : cursor3.getString(index6));
                    boolean sh = cursor3.getInt(index7) != 0;
                    int sS = cursor3.getInt(index8);
                    boolean sl = cursor3.getInt(index9) != 0;
                    String iu = (cursor3.isNull(index10) ? null : cursor3.getString(index10));
                    PageEntry pageEntry3 = new PageEntry(tg, itT, pT, fN, qUrl, sUrl, sh, sS, sl, iu);
                    arrayList4.add(pageEntry3);
                }
            } finally {
                cursor3.close();
                roomSQLiteQuery3.release();
            }
            // The single group is headed by searchQuery itself rather than by a title.
            linkedHashSet.add(new PaperItemList(searchQuery, arrayList4));
        }
        // The set is posted even when it is empty, so observers always receive a result for each
        // search.
        this.papersResult.postValue((Object) linkedHashSet);
    }

    /**
     * Three title queries are possible. isSaved adds the sl = 1 filter and lists newest itT first.
     * Otherwise, a subjectTag equal to "papers" in any letter case also lists newest first. Any
     * other tag sorts itT in ascending order. Only the itT column is selected, so each row yields
     * one title string.
     */
    public final void loadPapers(String subjectTag, boolean isSaved) {
        Intrinsics.checkNotNullParameter(subjectTag, "subjectTag");

        if (isSaved) {
            MutableLiveData liveData = this.subjectPapers;
            ArrayList titles = null;

            AppDb instance = AppDb.instance;
            if (instance != null) {
                HomePayload pageDao = instance.pageDao();
                if (pageDao != null) {
                    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT itT FROM pT WHERE tg=? AND sl LIKE?   AND sh LIKE ? ORDER BY itT DESC", 3);
                    roomSQLiteQuery.bindString(1, subjectTag);
                    roomSQLiteQuery.bindLong(2, 1L);
                    roomSQLiteQuery.bindLong(3, 1L);

                    RoomDatabase database = pageDao.first;
                    database.assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query(database, roomSQLiteQuery, false, null);
                    try {
                        titles = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // itT is the only selected column, so it sits at index 0.
                            String title = (query.isNull(0) ? null : query.getString(0));
                            titles.add(title);
                        }
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                }
            }

            // LinkedHashSet drops repeated titles but keeps the first position of each. For
            // example, ["2022", "2022", "2021"] becomes {"2022", "2021"}. If AppDb.instance or its
            // pageDao() is null, titles stays null, the LinkedHashSet constructor throws a
            // NullPointerException, and nothing is posted.
            liveData.postValue(new LinkedHashSet(titles));
        } else if (StringsKt.equals(subjectTag, "papers", true) || StringsKt.equals(subjectTag, "papers", true)) {
            MutableLiveData liveData = subjectPapers;

            ArrayList titles = null;
            AppDb instance = AppDb.instance;
            if (instance != null) {
                HomePayload pageDao = instance.pageDao();

                if (pageDao != null) {
                    // Same as the saved query without the sl filter, keeping itT in descending
                    // order.
                    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT itT FROM pT WHERE tg=?   AND sh LIKE ? ORDER BY itT DESC", 2);
                    roomSQLiteQuery.bindString(1, subjectTag);
                    roomSQLiteQuery.bindLong(2, 1L);

                    RoomDatabase database = pageDao.first;
                    database.assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query(database, roomSQLiteQuery, false, null);
                    try {
                        titles = new ArrayList(query.getCount());

                        while (query.moveToNext()) {
                            String title = (query.isNull(0) ? null : query.getString(0));
                            titles.add(title);
                        }
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                }
            }

            liveData.postValue(new LinkedHashSet(titles));
        } else {
            MutableLiveData liveData = subjectPapers;

            ArrayList titles = null;

            AppDb instance = AppDb.instance;

            if (instance != null) {

                HomePayload pageDao = instance.pageDao();
                if (pageDao != null) {
                    // Unlike the "papers" tag, every other tag lists titles in ascending itT
                    // order.
                    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT itT FROM pT WHERE tg=?   AND sh LIKE ? ORDER BY itT ASC", 2);
                    roomSQLiteQuery.bindString(1, subjectTag);
                    roomSQLiteQuery.bindLong(2, 1L);

                    RoomDatabase database = pageDao.first;
                    database.assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query(database, roomSQLiteQuery, false, null);
                    try {
                        titles = new ArrayList(query.getCount());

                        while (query.moveToNext()) {
                            String title = (query.isNull(0) ? null : query.getString(0));
                            titles.add(title);
                        }
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                }
            }

            // Duplicates collapse the same way as in the other branches, and the same null case
            // applies here.
            liveData.postValue(new LinkedHashSet(titles));
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }
    @Override
    public final void onPause(LifecycleOwner owner) {
    }
    @Override
    public final void onStop(LifecycleOwner owner) {
    }
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }
}
