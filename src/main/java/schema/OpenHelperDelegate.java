package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, drops and checks the seven tables of the content database (FDT, pT, L1, q, cl, fd,
 * chats) for AppDb_Impl. A database file put in place of "content" (PdfDownloader copies
 * downloaded .db files into the database folder) must hold these tables with these columns.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public static final int VERSION = 1;

    /**
     * Per table: its name, then per column name, type, not-null flag and position in the primary
     * key (0 when not part of it).
     */
    private static final Object[][] TABLES = {
            {"FDT",
                    "fN", "TEXT", true, 1,
                    "f", "INTEGER", true, 0,
                    "r", "INTEGER", true, 0,
                    "date_created", "INTEGER", true, 0},
            {"pT",
                    "tg", "TEXT", false, 0,
                    "itT", "TEXT", false, 0,
                    "pT", "TEXT", false, 0,
                    "fN", "TEXT", true, 1,
                    "qUrl", "TEXT", false, 0,
                    "sUrl", "TEXT", false, 0,
                    "sh", "INTEGER", true, 0,
                    "sS", "INTEGER", true, 0,
                    "sl", "INTEGER", true, 0,
                    "iu", "TEXT", false, 0},
            {"L1",
                    "r_t", "TEXT", false, 0,
                    "pk", "TEXT", false, 0,
                    "sk", "TEXT", true, 1,
                    "l", "INTEGER", true, 0,
                    "f", "INTEGER", true, 0,
                    "position", "INTEGER", true, 0,
                    "timeStamp", "INTEGER", true, 0,
                    "show_l1", "INTEGER", true, 0},
            {"q",
                    "qNumber", "TEXT", true, 1,
                    "question", "TEXT", true, 0,
                    "optionA", "TEXT", true, 0,
                    "optionB", "TEXT", true, 0,
                    "optionC", "TEXT", true, 0,
                    "optionD", "TEXT", true, 0,
                    "imageName", "TEXT", false, 0,
                    "imageUrl", "TEXT", false, 0,
                    "subject_tag", "TEXT", true, 2},
            {"cl",
                    "q_tag", "TEXT", true, 1,
                    "p_k", "TEXT", true, 0,
                    "s_k", "TEXT", true, 0,
                    "p", "TEXT", true, 0,
                    "a", "TEXT", true, 0,
                    "sc", "INTEGER", true, 0,
                    "l", "INTEGER", true, 0},
            {"fd",
                    "downloadId", "INTEGER", true, 0,
                    "fN", "TEXT", true, 0,
                    "fS", "INTEGER", true, 0,
                    "dP", "INTEGER", true, 0,
                    "tStamp", "INTEGER", true, 0,
                    "url", "TEXT", true, 1},
            {"chats",
                    "id", "INTEGER", true, 1,
                    "chatQ", "TEXT", true, 0,
                    "res", "TEXT", true, 0},
    };

    public final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database) {
        super(VERSION);
        this.database = database;
    }

    /** The CREATE TABLE statement of one table, e.g. CREATE TABLE IF NOT EXISTS `fd` (... PRIMARY KEY(`url`)). */
    static String createSql(Object[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        String[] keys = new String[table.length / 4];
        int keyCount = 0;
        for (int i = 1; i < table.length; i += 4) {
            sql.append('`').append(table[i]).append("` ").append(table[i + 1]);
            if ((Boolean) table[i + 2]) {
                sql.append(" NOT NULL");
            }
            sql.append(", ");
            int keyPosition = (Integer) table[i + 3];
            if (keyPosition > 0) {
                keys[keyPosition - 1] = (String) table[i];
                keyCount = Math.max(keyCount, keyPosition);
            }
        }
        sql.append("PRIMARY KEY(");
        for (int k = 0; k < keyCount; k++) {
            sql.append(k == 0 ? "`" : ", `").append(keys[k]).append('`');
        }
        return sql.append("))").toString();
    }

    static TableInfo expectedInfo(Object[] table) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        for (int i = 1; i < table.length; i += 4) {
            String name = (String) table[i];
            columns.put(name, new TableInfo.Column(name, (String) table[i + 1], (Boolean) table[i + 2], (Integer) table[i + 3], null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo((String) table[0], columns, new HashSet<>(0), new HashSet<>(0));
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            db.execSQL(createSql(table));
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Does what the open callback of a generated database does: keeps the opened database on the
     * RoomDatabase (its isOpen() and the invalidation tracker read it), starts the invalidation
     * tracker and tells the callbacks.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        setField("mDatabase", db);
        try {
            Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            init.setAccessible(true);
            init.invoke(this.database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            TableInfo expected = expectedInfo(table);
            TableInfo existing = TableInfo.read(db, (String) table[0]);
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[0] + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /*
     * mDatabase, mCallbacks and internalInitInvalidationTracker are protected members of RoomDatabase that the generated open
     * helper, an inner class of the database, sets and reads directly; this delegate is a class of
     * its own, so it reaches them by reflection.
     */
    private List<? extends RoomDatabase.Callback> callbacks() {
        try {
            Field field = RoomDatabase.class.getDeclaredField("mCallbacks");
            field.setAccessible(true);
            return (List<? extends RoomDatabase.Callback>) field.get(this.database);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setField(String name, Object value) {
        try {
            Field field = RoomDatabase.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this.database, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
