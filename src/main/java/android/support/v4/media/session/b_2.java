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
 * download that is running, and C starts one.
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
     * Downloads request's URL into its folder and returns the download id. When it completes, its
     * row leaves the download list (table fd); either way f is cleared, so the next one can start.
     */
    public static int C(Activity activity, DownloadRequest request) {
        return PRDownloader.download(request.url, request.dirPath, request.fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                f = null;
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
