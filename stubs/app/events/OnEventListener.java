// Stand-in for the analytics SDK's event listener interface (unserved Firebase Analytics / play-services-measurement).
package app.events;

import android.os.Bundle;

/** Told of each event the measurement client logs. */
public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
