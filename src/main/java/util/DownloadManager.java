package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.time.SessionClock;

/**
 * Small helpers around links and downloads: intents that open a link, the clock reading, the
 * event log and the reset of the download queue at start.
 */
public class DownloadManager {
    protected DownloadManager() {
    }

    /** An intent that opens the link in a browser or the app that handles it. */
    public static Intent urlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent createIntent(String url) {
        return urlIntent(url);
    }

    public static Intent createViewIntent(String url) {
        return urlIntent(url);
    }

    public static long currentTime() {
        return SessionClock.now();
    }

    /** Writes a time-sync event to the log. */
    public static void log(Object event, Object logger) {
        Log.d("TimeSync", String.valueOf(event));
    }

    public static void logEvent(Object event, Object logger) {
        log(event, logger);
    }

    /** Starts with an empty download queue: nothing queued, nothing running. */
    public static void initialize() {
        app.files.DownloadManager.downloadQueue.clear();
        app.files.DownloadManager.activeUrls.clear();
        app.files.DownloadManager.running = false;
    }

    /** The store page of the app with the given package name, where it is installed or updated. */
    public static Intent getLaunchIntent(String packageName) {
        return urlIntent("https://play.google.com/store/apps/details?id=" + packageName);
    }

    /** Opens a WhatsApp chat with the app's contact (AppConstants.phoneNumbers entry 0) holding text. */
    public static void share(Activity activity, String text) {
        activity.startActivity(urlIntent("https://api.whatsapp.com/send?phone="
                + app.constants.AppConstants.phoneNumbers.get(0) + "&text=" + Uri.encode(text)));
    }

    /**
     * The retry of a snackbar about a download (text names the file): the main screen starts its
     * queued downloads again, as its Resume button does.
     */
    public static void startDownload(Activity activity, String text) {
        if (activity instanceof ecz.solutions.activities.BaseActivity) {
            new app.activity.callbacks.BaseActivityClickListener((ecz.solutions.activities.BaseActivity) activity, 2)
                    .onClick(new android.view.View(activity));
        }
    }
}
