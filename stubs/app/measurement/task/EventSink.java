// Stand-in for the measurement SDK's answerer of service calls (unserved play-services-measurement).
package app.measurement.task;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.K_2;

/** Sends the answer of a call back to its callback, as a bundle under "r". */
public final class EventSink {
    public void sendBoolean(K_2 callback, boolean value) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        callback.a(result);
    }
}
