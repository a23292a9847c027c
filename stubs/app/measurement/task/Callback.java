// Stand-in for the measurement SDK's delayed-callback type (unserved play-services-measurement).
package app.measurement.task;

/** Something a DelayedCallTask calls back once its time has come. */
public interface Callback {
}
