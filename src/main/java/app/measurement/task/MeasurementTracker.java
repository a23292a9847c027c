package app.measurement.task;

/**
 * A tracker a measurement runtime holds; released once it is detached from the runtime.
 */
public interface MeasurementTracker {
    void release();
}
