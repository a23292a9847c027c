/*
 * Application subclass that does process-wide startup in onCreate. It initializes Firebase, the
 * database through AppDb.cache and FirebaseAuth, gives App Check a token provider and opens the
 * encrypted preferences. Under TempoState.lock it then builds and starts a single
 * time-synchronization instance with one SNTP source. Last, it applies the stored theme and builds
 * an AuthStateWatcher for this Application, which it passes to the auth instance. Static fields
 * expose the running instance and shared objects to the rest of the app, and WorkManager gets a
 * default configuration on demand.
 */
package ecz.solutions;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;

import events.DownloadManager;

import observable.ObservableValue;

import kotlin.jvm.internal.Intrinsics;

import app.shared.ServiceHelper;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;


import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.appcheck.internal.AppCheckTokenManager;
import app.crashreport.AppUtils;
import app.download.ClozeBinding;

import auth.AuthUtils;

import com.google.android.gms.internal.ads.zx;
import com.google.firebase.auth.FirebaseAuth;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.EventLogger;

import tempo.TempoDefaults;
import tempo.TempoErrorEvent;
import tempo.TempoEvent;
import tempo.TempoState;

import core.TempoInstance;

import fallback.FallbackTimeSource;

import device.DeviceInfo;

import sync.TimeSyncer;

import app.sntp.SntpClient;

import providers.TimeProvider;

import storage.DeviceTimeReader;

import security.AuthStateWatcher;

import sntp.SntpTimeSource;

import theme.ClassUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class EntryPoint extends Application implements androidx.work.Configuration.Provider {
    /**
     * onCreate assigns firebaseAuth, logBuffer and instance; the other static strings start as
     * null and are not written in this class.
     */
    public static FirebaseAuth firebaseAuth;
    public static StringBuilder logBuffer;
    public static String pendingTag;
    public static String pendingMessage;
    public static EntryPoint instance;
    public static String currentTitle;
    public static String pendingTable;

    /** The app's FirebaseAuth (set in onCreate). */
    public static FirebaseAuth getFirebaseAuth() {
        return AuthUtils.getFirebaseAuth();
    }

    /** WorkManager starts on first use with its default settings (DownloadsRest is enqueued from BaseActivity). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /** Reads the signed-in user's record again, so the stored validity (act_validity) follows the database. */
    public static void refreshSession() {
        app.compat.UserRecordLoader.load();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Installs the secondary dex files on VMs without built-in multidex support
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        // Set before any other step, so anything onCreate triggers that reads EntryPoint.instance
        // sees this object rather than null.
        instance = this;
        // The default FirebaseApp must exist before the FirebaseAuth.getInstance() and
        // FirebaseApp.getInstance() calls below, which throw IllegalStateException without it.
        FirebaseApp.initialize(getApplicationContext());
        ServiceHelper db = AppDb.cache;
        Context context = getApplicationContext();

        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        db.initDatabase(context);
        FirebaseAuth firebaseAuthInstance2 = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuthInstance2, "getInstance(...)");
        firebaseAuth = firebaseAuthInstance2;
        logBuffer = new StringBuilder();
        AppCheckTokenManager appCheckInstance = (AppCheckTokenManager) FirebaseApp.getInstance().get(AppCheckTokenManager.class);
        Intrinsics.checkNotNullExpressionValue(appCheckInstance, "getInstance(...)");
        FirebaseApp firebaseApp = appCheckInstance.firebaseApp;
        // Automatic token refresh is switched on only when data collection is enabled for this
        // FirebaseApp; the flag is read once here.
        boolean withEnabledAutoRefresh = firebaseApp.isDataCollectionEnabled();
        ClozeBinding tokenSupplier = new ClozeBinding(firebaseApp, 4);
        appCheckInstance.tokenProvider = tokenSupplier;
        appCheckInstance.refreshManager.active = withEnabledAutoRefresh;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        // Checked failures from opening the encrypted preferences are rethrown as
        // IllegalStateException, so startup stops here instead of going on to the theme step,
        // which needs AppUtils.appPrefs.
        try { AppUtils.initEncryptedPrefs(applicationContext2); } catch (java.security.GeneralSecurityException | java.io.IOException e) { throw new IllegalStateException("Could not open the encrypted preferences", e); }
        TempoInstance currentInstance = TempoState.instance;
        // Exactly one SNTP source; the checks inside the lock reject an empty list and any two
        // sources that share an id.
        List timeSources = CollectionsKt.listOf(new SntpTimeSource());
        TempoDefaults initTempo = new TempoDefaults();
        FallbackTimeSource fallbackTimeSource = FallbackTimeSource.INSTANCE;
        Object lock = TempoState.lock;
        // Sets up time synchronization with a single SNTP source, once per process
        synchronized (lock) {
            // The lock makes the check and the later store one atomic step: a second call in the
            // same process finds the instance stored at the end of this block and throws.
            if (TempoState.instance != null) {
                throw new IllegalArgumentException("Don't call Tempo::initialize more than once per process.".toString());
            }
            if (!timeSources.isEmpty()) {
                Iterable iterable = timeSources;
                // One id per source: every SntpTimeSource here contributes the fixed id
                // "default-slack-sntp", whatever its config holds.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ((SntpTimeSource) it.next()).config.getClass();
                    arrayList.add("default-slack-sntp");
                }
                // Duplicates are found by size. With the single source, the set
                // {"default-slack-sntp"} has size 1, equal to the list size 1, and passes. Two
                // SNTP sources would give a set of size 1 against a list of size 2 and throw.
                if (SetsKt.optimizeReadOnlySet(CollectionsKt.toMutableSet(arrayList)).size() != timeSources.size()) {
                    throw new IllegalArgumentException("Duplicate ids in 'timeSources' aren't allowed.".toString());
                }
                TempoEvent startEvent = new TempoEvent();
                EventLogger eventLogger = TempoState.eventLogger;
                DownloadManager.log(startEvent, eventLogger);
                if (fallbackTimeSource instanceof FallbackTimeSource) {
                    EventLogger logger = TempoState.eventLogger;
                    DownloadManager.log(new TempoEvent(), logger);
                } else {
                    EventLogger logger = TempoState.eventLogger;
                    DownloadManager.log(new TempoEvent(), logger);
                    try {
                        DownloadManager.log(new TempoEvent(), logger);
                    } catch (Throwable error) {
                        DownloadManager.log(new TempoErrorEvent(error), logger);
                    }
                }
                // The same DeviceInfo feeds the SntpClient, the TimeProvider and the
                // DeviceTimeReader, and the first TimeSyncer is shared by the SntpClient and the
                // second TimeSyncer.
                DeviceInfo deviceInfo = new DeviceInfo(this, 0);
                TimeSyncer timeSyncer = new TimeSyncer(this, eventLogger);
                SntpClient syncRunner = new SntpClient(timeSources, timeSyncer, deviceInfo, eventLogger);
                ObservableValue observableValue = new ObservableValue(21, initTempo, syncRunner);
                TimeProvider timeProvider = new TimeProvider(deviceInfo);
                TimeSyncer timeSyncer2 = new TimeSyncer(timeSources, timeSyncer, timeProvider, 19);
                DeviceTimeReader timeReader = new DeviceTimeReader(deviceInfo);
                Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
                TempoInstance tempoBuilder = new TempoInstance(0);
                tempoBuilder.syncer = observableValue;
                tempoBuilder.timeSync = timeSyncer2;
                tempoBuilder.timeReader = timeReader;
                tempoBuilder.eventLogger = eventLogger;
                DefaultScheduler.INSTANCE.getClass();
                // limitedParallelism caps concurrent work at the coroutine scheduler's core pool
                // size, so the time sync runs on the Default dispatcher's threads but never takes
                // more than that many at once.
                int integer = TasksKt.CORE_POOL_SIZE;
                tempoBuilder.scheduler = DefaultScheduler.INSTANCE.limitedParallelism(integer);
                // Stored before start() and while the lock is still held, so the once-per-process
                // check sees it on any later call.
                TempoState.instance = tempoBuilder;
                TempoState.start();
            } else {
                throw new IllegalArgumentException("'timeSources' must not be empty.".toString());
            }
        }
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        if (sharedPreferences != null) {
            // A missing preference falls back to "system_theme"; String.valueOf turns a null
            // String into the text "null" rather than passing null on.
            ClassUtils.applyTheme(String.valueOf(sharedPreferences.getString("app_theme_key", "system_theme")));

            FirebaseAuth firebaseAuthInstance3 = AuthUtils.getFirebaseAuth();
            AuthStateWatcher securityViewModel = new AuthStateWatcher(this);

            firebaseAuthInstance3.d.add(securityViewModel);
            zx authTask = new zx(7, firebaseAuthInstance3, securityViewModel, false);
            firebaseAuthInstance3.n.execute(authTask);
            // The platform's onCreate runs only after every step above has completed; an exception
            // earlier leaves it uncalled.
            super.onCreate();
            return;
        }
        // Reached only when AppUtils.appPrefs is still null after the preferences were
        // initialized; it throws UninitializedPropertyAccessException, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
