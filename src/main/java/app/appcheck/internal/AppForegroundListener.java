/*
 * Bridges app background changes to token refresh. It records the new state in the controller and
 * cancels any pending refresh when the app comes to the foreground. When the app goes to the
 * background, it schedules a refresh at the controller's expiration time if the controller allows
 * one.
 */
package app.appcheck.internal;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class AppForegroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final TokenRefreshController tokenManager;
    public final TokenRefreshScheduler scheduler;
    public final B5.f_2 lock;

    public AppForegroundListener(TokenRefreshController tokenManager, TokenRefreshScheduler scheduler, B5.f_2 lock) {
        this.tokenManager = tokenManager;
        this.scheduler = scheduler;
        this.lock = lock;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isForeground) {
        // Written before the check below, since shouldScheduleRefresh reads foreground.
        this.tokenManager.foreground = isForeground;
        if (isForeground) {
            this.scheduler.cancelScheduledRefresh();
        } else if (this.tokenManager.shouldScheduleRefresh()) {
            TokenRefreshScheduler scheduler = this.scheduler;
            long expirationTime = this.tokenManager.expirationTime;
            lock.getClass();
            // An expiration already past gives a negative delay, which scheduleRefresh clamps to 0
            // so the refresh runs at once.
            scheduler.scheduleRefresh(expirationTime - System.currentTimeMillis());
        }
    }
}
