// Stand-in for Firebase App Check's scheduled refresh (unserved firebase-appcheck), under the minified name the app's files use.
package D6;

import app.appcheck.internal.TokenRefreshScheduler;

/** Kind 2: the refresh that TokenRefreshScheduler posts; it clears the schedule and fetches a new token. */
public final class c_2 implements Runnable {
    public final TokenRefreshScheduler scheduler;
    public final int kind;

    public c_2(TokenRefreshScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.scheduledTimeMillis = -1L;
        scheduler.manager.a();
    }
}
