// Stand-in for the measurement SDK's client-side entry (unserved play-services-measurement).
package app.measurement.task;

import java.util.concurrent.Executor;

/** The runtime a client logs into (null until created) and the executor its work runs on. */
public final class AppMeasurementContext {
    public final AppMeasurementRuntime runtime;

    public AppMeasurementContext(AppMeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public Executor taskExecutor() {
        return runtime.worker;
    }
}
