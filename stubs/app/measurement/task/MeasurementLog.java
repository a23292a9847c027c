// Stand-in for the measurement SDK's log (unserved play-services-measurement).
package app.measurement.task;

import android.util.Log;

/** The runtime's log: logger for errors, warningLogger for warnings. */
public final class MeasurementLog {
    public final LogChannel logger = new LogChannel(Log.ERROR);
    public final LogChannel warningLogger = new LogChannel(Log.WARN);
}
