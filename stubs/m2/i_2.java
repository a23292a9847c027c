// Stand-in for a transport-runtime internal (unserved Firebase datatransport): the SQLite event store: loads an event page (f), deletes by id (y builds the id list), and counts dropped events (k).
package m2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;

import f2.h_2;

/**
 * Loads a page of stored events for one backend, formats ids as an SQL list, and keeps per-source
 * counts of dropped events in SQLite.
 */
public final class i_2 {
    public final SQLiteDatabase database;
    public final a_2 config;

    public i_2(SQLiteDatabase database, a_2 config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** Up to limit events of the context, oldest first. */
    public ArrayList<b_2> f(SQLiteDatabase db, f2.i_2 context, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        String backend = context == null ? null : context.a;
        Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "payload"},
                backend == null ? null : "backend_name = ?", backend == null ? null : new String[] {backend},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each event gets an empty metadata map in this stub, while the library's event
                // store also reads each event's metadata rows.
                events.add(new b_2(cursor.getLong(0), context,
                        new h_2(cursor.getString(1), cursor.getBlob(2), Collections.emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids as "(1,2,3)". */
    public static String y(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(id instanceof b_2 ? ((b_2) id).a : id);
        }
        return builder.append(')').toString();
    }

    /** Adds count to the dropped events of logSource for the reason. */
    public void k(long count, i2.c_2 reason, String logSource) {
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        Cursor cursor = database.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] {logSource, String.valueOf(reason.ordinal())});
        try {
            if (cursor.moveToFirst()) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                database.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }
}
