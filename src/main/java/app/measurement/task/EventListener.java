/*
 * Callback contract for one event, with its timestamp, payload bundle, origin and name.
 */
package app.measurement.task;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle payload, String origin, String event);
}
