package ecz.solutions.workManger;

import L7.j_2;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import h1.m_2;
import h1.p_2;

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
        j_2.e(context, "context");
        j_2.e(workerParameters, "workerParameters");
    }

    @Override
    public final p_2 doWork() {
        try {

            RemoteConfigUpdater.syncRemoteConfig();

            return p_2.a();

        } catch (Exception ignored) {
            // An exception from the sync ends the work with m_2 instead of propagating; success is
            // reported only after a clean sync.
            return new m_2();
        }
    }
}
