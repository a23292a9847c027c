// Stand-in for the measurement SDK's base of runtime components (unserved play-services-measurement).
package app.measurement.task;

/** A component of a measurement runtime; runtime is the AppMeasurementRuntime it belongs to. */
public abstract class TaskBase {
    public final Object runtime;

    protected TaskBase(AppMeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
