// Stand-in for the measurement SDK's timed callback (unserved play-services-measurement).
package app.measurement.task;

/** Told the time at which its delayed call ran. */
public interface TimedCallback extends Callback {
    void onTime(long time);
}
