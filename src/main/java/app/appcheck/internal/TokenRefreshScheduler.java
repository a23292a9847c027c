/*
 * Runs token refreshes on a one-thread scheduled executor and keeps at most one pending:
 * scheduleRefresh cancels the previous task before it queues a new one, and cancelScheduledRefresh
 * drops a pending one.
 */
package app.appcheck.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TokenRefreshScheduler {

    public final AppCheckTokenManager manager;
    public final ScheduledExecutorService executor;
    public volatile ScheduledFuture scheduledTask;
    public volatile long scheduledTimeMillis;

    public TokenRefreshScheduler(AppCheckTokenManager manager) {
        Preconditions.checkNotNull(manager);
        ScheduledExecutorService scheduledExecutorServiceNewScheduledThreadPool = Executors.newScheduledThreadPool(1);
        this.manager = manager;
        this.executor = scheduledExecutorServiceNewScheduledThreadPool;
        this.scheduledTimeMillis = -1L;
    }

    public final void cancelScheduledRefresh() {
        ScheduledFuture scheduledFuture = this.scheduledTask;
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            // false lets a refresh that has already started run to completion; only one that
            // hasn't started yet is dropped.
            this.scheduledTask.cancel(false);
        }
    }

    public final void scheduleRefresh(long delayInMillis) {
        cancelScheduledRefresh();
        this.scheduledTimeMillis = -1L;
        // Negative delays become 0, so an overdue refresh runs as soon as the executor thread is
        // free.
        this.scheduledTask = this.executor.schedule(new D6.c_2(this, 2), Math.max(0L, delayInMillis), TimeUnit.MILLISECONDS);
    }
}
