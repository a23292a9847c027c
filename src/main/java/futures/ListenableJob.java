package futures;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * A coroutine job's result as a future (WorkManager's job-backed future): future completes,
 * fails or is cancelled when the job ends (DispatchLambda case 15).
 */
public final class ListenableJob {
    public final SettableFuture future = SettableFuture.create();
}
