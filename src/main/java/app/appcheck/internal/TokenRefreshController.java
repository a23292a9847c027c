/*
 * Keeps the refresh state that threads share in volatile fields and owns the
 * TokenRefreshScheduler. Building it registers an AppForegroundListener with BackgroundDetector,
 * so background changes update that state and schedule or cancel refreshes.
 */
package app.appcheck.internal;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class TokenRefreshController {

    public final TokenRefreshScheduler scheduler;
    public final B5.f_2 lock;
    public volatile boolean active;
    public volatile boolean foreground;
    public volatile int retryCount;
    /**
     * -1 means no expiration is known, which blocks scheduling.
     */
    public volatile long expirationTime;

    public TokenRefreshController(Context context, AppCheckTokenManager manager) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(manager);
        TokenRefreshScheduler scheduler = new TokenRefreshScheduler(manager);
        B5.f_2 lock = new B5.f_2(7);
        this.scheduler = scheduler;
        this.lock = lock;
        this.expirationTime = -1L;
        // The cast requires the context's application context to be an Application.
        Application application = (Application) context.getApplicationContext();
        BackgroundDetector.initialize(application);
        BackgroundDetector backgroundManager = BackgroundDetector.getInstance();
        AppForegroundListener listener = new AppForegroundListener(this, this.scheduler, this.lock);
        backgroundManager.addListener(listener);
    }

    public final boolean shouldScheduleRefresh() {
        // All four must hold: active, in the background, a positive retryCount and a known
        // expiration.
        return this.active && !this.foreground && this.retryCount > 0 && this.expirationTime != -1;
    }
}
