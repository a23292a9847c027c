package ecz.solutions.workManger;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker.Result;

import remoteconfig.RemoteConfigUpdater;

/**
 * WorkManager calls doWork off the main thread.
 */
public final class DownloadsRest extends Worker {

    /**
     * @noinspection unused
     */
    public DownloadsRest(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final Result doWork() {
        try {

            RemoteConfigUpdater.syncRemoteConfig();

            return Result.success();

        } catch (Exception ignored) {
            // An exception from the sync ends the work with Result.Failure instead of propagating;
            // success is reported only after a clean sync.
            return new Result.Failure();
        }
    }
}
