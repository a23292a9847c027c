// Stand-in for the measurement SDK's call on its service (unserved play-services-measurement): no service process is reachable, so the call answers with an empty result.
package services;

import android.os.Bundle;

import app.measurement.task.RemoteServiceClient;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.zzq;

/** Kind 20: asks the service for the app's stored measurement data and hands the answer to the callback. */
public final class ServiceCallTask implements Runnable {
    public final RemoteServiceClient client;
    public final zzq appInfo;
    public final K_2 callback;
    public final int kind;
    public final boolean flag;

    public ServiceCallTask(RemoteServiceClient client, zzq appInfo, K_2 callback, int kind, boolean flag) {
        this.client = client;
        this.appInfo = appInfo;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        callback.a(new Bundle());
    }
}
