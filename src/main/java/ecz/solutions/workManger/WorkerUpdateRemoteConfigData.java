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
public final class WorkerUpdateRemoteConfigData extends Worker {
    
    /**
     * @noinspection unused
     */
    public WorkerUpdateRemoteConfigData(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        j_2.e(context, "context");
        j_2.e(workerParameters, "workerParameters");
    }

    @Override
    public final p_2 doWork() {
        try {

            RemoteConfigUpdater.syncRemoteConfig();
            RemoteConfigUpdater.syncRemoteConfig();

            p_2.a();
            return p_2.a();

        } catch (Exception ignored) {
            // An exception from either sync call ends the work with m_2; success is returned only
            // when both complete.
            return new m_2();
        }
    }
}
