// Stand-in for the measurement SDK's event-listener stub (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import app.events.OnEventListener;
import app.measurement.task.EventListener;

/** What the measurement service calls with each logged event; hands it to the app's listener. */
public final class c0_2 implements EventListener {
    public final OnEventListener listener;

    public c0_2(OnEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(long timestamp, Bundle payload, String origin, String event) {
        listener.onEvent(origin, event, payload, timestamp);
    }
}
