package android.support.v4.media.session;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.crashreport.AppUtils;
import app.time.SessionClock;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import downloader.DownloadRequest;

import ecz.solutions.databases.room.AppDb;


/**
 * Subscription and download state: j() tells whether the user is subscribed, p() when the
 * subscription ends (the preference act_validity, stored from Users/&lt;uid&gt;.validity), f is the
 * download that is running, and C starts one and counts it once it is done.
 */
public final class b_2 {
    /** The download that is running, or null when none is. */
    public static Object f;

    private b_2() {
    }

    /** Subscribed while the stored validity lies after the (server-corrected) current time. */
    public static boolean j() {
        return p() > SessionClock.now();
    }

    /** End of the subscription in milliseconds; 0 when none was ever stored. */
    public static long p() {
        SharedPreferences prefs = AppUtils.appPrefs;
        return prefs == null ? 0L : prefs.getLong("act_validity", 0L);
    }

    /**
     * Counts a finished download (downloads_counter). The first one of a session starts it: the
     * session ends (downloads_next_session) downloads_sessions_long hours ahead, minutes for
     * developers, as the downloads ad's reward sets it; until then the counter is not reset.
     */
    static void countDownload() {
        SharedPreferences prefs = AppUtils.getAppPrefs();
        AppUtils.setDownloadsCounter(prefs.getInt("downloads_counter", 0) + 1);
        long now = SessionClock.now();
        if (prefs.getLong("downloads_next_session", -1L) < now) {
            long unit = prefs.getBoolean("is_developer", false) ? 60000L : 3600000L;
            prefs.edit().putLong("downloads_next_session", prefs.getLong("downloads_sessions_long", -1L) * unit + now).apply();
        }
    }

    /**
     * Downloads request's URL into its folder and returns the download id. When it completes, its
     * row leaves the download list (table fd); either way f is cleared, so the next one can start.
     */
    public static int C(Activity activity, DownloadRequest request) {
        return PRDownloader.download(request.url, request.dirPath, request.fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                f = null;
                countDownload();
                AppDb db = AppDb.instance;
                if (db != null) {
                    db.getQueryExecutor().execute(() -> db.runInTransaction(() -> {
                        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
                        sqlite.execSQL("DELETE FROM fd WHERE url = ?", new Object[]{request.url});
                    }));
                }
            }

            @Override
            public void onError(Exception error) {
                f = null;
            }
        });
    }
}
