// Stand-in for the measurement SDK's client (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * e holds each registered listener with its stub; i is the measurement service once connected
 * (null until then); b queues work that runs in order on the client's own thread.
 */
public final class g0_2 {
    /** The measurement service as the client sees it. */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }

    public final ArrayList<Pair> e = new ArrayList<>();
    public volatile Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        worker.execute(task);
    }
}
