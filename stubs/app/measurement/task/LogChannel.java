// Stand-in for one level of the measurement SDK's log (unserved play-services-measurement).
package app.measurement.task;

import android.util.Log;

/** Writes messages at one priority to the Android log. */
public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(String message, Object value) {
        Log.println(priority, "FA", message + ", " + value);
    }
}
