// Stand-in for the measurement SDK's clock (unserved play-services-measurement).
package app.measurement.task;

/** The wall clock the runtime stamps events with. */
public final class MeasurementClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
