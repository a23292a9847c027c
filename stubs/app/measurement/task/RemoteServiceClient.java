// Stand-in for the measurement SDK's client of the measurement service (unserved play-services-measurement): no service process exists here, so calls run on the runtime's worker.
package app.measurement.task;

import com.google.android.gms.measurement.internal.zzq;

/** Sends calls to the measurement service on behalf of one runtime. */
public final class RemoteServiceClient {
    public final AppMeasurementRuntime runtime;

    public RemoteServiceClient(AppMeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void verifyThread() {
        AppMeasurementRuntime.checkHolder(runtime.worker);
    }

    public void verifyInitialized() {
        AppMeasurementRuntime.checkInitialized(runtime.context);
    }

    /** The app's description sent with each call. */
    public zzq buildAppInfo(boolean withConsent) {
        return new zzq(runtime.context.getPackageName(), withConsent);
    }

    public void runOnService(Runnable call) {
        runtime.worker.execute(call);
    }
}
