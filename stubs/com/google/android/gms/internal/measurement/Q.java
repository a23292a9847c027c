// Stand-in for the measurement SDK's queued service calls (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Kind 2: registers a listener stub once the service is there; when it is still missing or the
 * call fails, the stub stays in the client's list only.
 */
public final class Q implements Runnable {
    public final g0_2 client;
    public final c0_2 stub;
    public final int kind;

    public Q(g0_2 client, c0_2 stub, int kind) {
        this.client = client;
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void run() {
        g0_2.Service service = client.i;
        if (service == null) {
            return;
        }
        try {
            service.registerOnMeasurementEventListener(stub);
        } catch (RemoteException e) {
            // The listener stays registered with the client only.
        }
    }
}
