/*
 * Implements the Room database: it lists seven tables for change tracking, builds the SQLite open
 * helper from the Room configuration and hands out one lazily created DAO per accessor. Each
 * accessor reads its volatile field without a lock, then checks it again inside synchronized
 * (this) before constructing, so threads racing on the first call end up sharing one instance.
 * clearAllTables empties all seven tables in a single transaction and then compacts the file. No
 * auto-migrations or type converters are declared.
 */
package ecz.solutions.databases.room;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chatbot.tasks.ChatDao;
import tasks.ExitAppTaskFactory;
import app.chatbot.tasks.WorkDatabaseQuery;

import app.prefetch.ClozeDao;

import app.quiz.CallbackHelper;

import app.download.FileDownloadDao;

import home.HomePayload;

import ecz.solutions.subjects.CacheDao;

import dao.DownloadDao;

import schema.OpenHelperDelegate;

import android.content.Context;

import q1.DownloadDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
    /**
     * Backs responseDao(), which returns it as a DownloadDao.
     */
    public volatile DownloadDaoImpl database;

    public volatile HomePayload pageDao;

    public volatile CacheDao cacheDao;

    public volatile CallbackHelper listDao;

    public volatile ClozeDao questionDao;

    public volatile FileDownloadDao fdDao;

    public volatile ChatDao chatDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has a shadow table and no database view depends on a
        // table.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // These seven table names must match the tables cleared in clearAllTables(); a table added in one place
        // must be added in the other.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "FDT", "pT", "L1", "q", "cl", "fd", "chats");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries; the deletes and
        // VACUUM below block on disk work.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction: either every table is emptied or, if a
            // statement throws, setTransactionSuccessful is skipped and endTransaction rolls all
            // of them back.
            beginTransaction();
            _db.execSQL("DELETE FROM `FDT`");
            _db.execSQL("DELETE FROM `pT`");
            _db.execSQL("DELETE FROM `L1`");
            _db.execSQL("DELETE FROM `q`");
            _db.execSQL("DELETE FROM `cl`");
            _db.execSQL("DELETE FROM `fd`");
            _db.execSQL("DELETE FROM `chats`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full WAL checkpoint writes logged pages back into the main file before VACUUM;
            // the cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped whenever _db.inTransaction() returns true.
            if (!_db.inTransaction()) {
                // SQLite rejects VACUUM inside an open transaction; because this sits in finally,
                // it also runs after a failed, rolled-back clear when no outer transaction is
                // open.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "28bd1f4b1053a204762da18848b83bd4", "9cfc25b363b3becad9eeea43b15ab601");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name comes from config.name and the Room callback handles create, open and
        // migration, while the factory held in the configuration builds the actual helper.
        SupportSQLiteOpenHelper.Configuration _config = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_config);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // A new empty list, so Room applies no automatic migrations.
        List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set _autoMigrationSpecs = new HashSet();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the seven DAO classes maps to an empty list, meaning none of them requires a
        // type converter.
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        _typeConvertersMap.put(HomePayload.class, Collections.emptyList());
        _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
        _typeConvertersMap.put(CallbackHelper.class, Collections.emptyList());
        _typeConvertersMap.put(ClozeDao.class, Collections.emptyList());
        _typeConvertersMap.put(FileDownloadDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ChatDao chatDao() {
        // Fast path: once chatDao is set, the volatile read returns it without taking the lock.
        if (chatDao != null) {
            return chatDao;
        }

        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the unlocked check and entering synchronized.
            if (chatDao == null) {

                ChatDao _repo = new ChatDao();
                _repo.database = this;
                _repo.provider = new ExitAppTaskFactory(this, 0);
                _repo.query = new WorkDatabaseQuery(this, 0);
                // The three fields are filled before this volatile write, so a thread that sees
                // chatDao non-null on the fast path also sees them set.
                chatDao = _repo;
            }
            return chatDao;
        }
    }

    @Override
    public ClozeDao questionDao() {
        if (questionDao != null) {
            return questionDao;
        }

        synchronized (this) {
            if (questionDao == null) {
                questionDao = new ClozeDao(this);
            }
            return questionDao;
        }
    }

    @Override
    public DownloadDao responseDao() {
        if (database != null) {
            return database;
        }

        // Same double-checked pattern as chatDao; the accessors below repeat it, each with its own
        // field.
        synchronized (this) {
            if (database == null) {
                database = new DownloadDaoImpl(this, 11);
            }
            return database;
        }
    }

    @Override
    public FileDownloadDao fdDao() {
        if (fdDao != null) {
            return fdDao;
        }

        synchronized (this) {
            if (fdDao == null) {
                fdDao = new FileDownloadDao(this);
            }
            return fdDao;
        }
    }

    @Override
    public HomePayload pageDao() {
        if (pageDao != null) {
            return pageDao;
        }

        synchronized (this) {
            if (pageDao == null) {
                pageDao = new HomePayload(this);
            }
            return pageDao;
        }
    }

    @Override
    public CallbackHelper listDao() {
        if (listDao != null) {
            return listDao;
        }

        synchronized (this) {
            if (listDao == null) {
                listDao = new CallbackHelper(this);
            }
            return listDao;
        }
    }

    @Override
    public CacheDao cacheDao() {
        if (cacheDao != null) {
            return cacheDao;
        }

        synchronized (this) {
            if (cacheDao == null) {
                cacheDao = new CacheDao(this);
            }
            return cacheDao;
        }
    }
}
