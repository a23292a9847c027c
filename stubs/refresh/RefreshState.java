// Stand-in for Firebase App Check's token refresher state (unserved firebase-appcheck).
package refresh;

import android.os.Handler;
import android.util.Log;

import logging.Logger;

/**
 * The back-off of the token refresher: delaySeconds is the current retry delay, nextRefreshAt
 * when the next try runs; refreshTask is posted on handler for it. LOG writes to the Android log.
 */
public final class RefreshState {
    public static final Logger LOG = message -> Log.d("FirebaseAppCheck", message);

    public final Handler handler;
    public final Runnable refreshTask;
    public long delaySeconds;
    public long nextRefreshAt;

    public RefreshState(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
