/*
 * WorkManager worker that syncs remote config data and reports the outcome as a WorkManager
 * result.
 */
package ecz.solutions.workManger;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker.Result;

import remoteconfig.RemoteConfigUpdater;

public final class WorkerUpdateRemoteConfigData extends Worker {
    
    /**
     * @noinspection unused
     */
    public WorkerUpdateRemoteConfigData(Context context, WorkerParameters workerParameters) {
        // The default WorkerFactory creates workers by reflection through this (Context,
        // WorkerParameters) constructor, so its signature must stay.
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final Result doWork() {
        // Worker runs doWork on a WorkManager background thread, so the sync calls may block here.
        try {

            RemoteConfigUpdater.syncRemoteConfig();
            RemoteConfigUpdater.syncRemoteConfig();

            Result.success();
            return Result.success();

        } catch (Exception ignored) {
            // An exception from either sync call ends the work with Result.Failure; success is
            // returned only when both complete.
            return new Result.Failure();
        }
    }
}
