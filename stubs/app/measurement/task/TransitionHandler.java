// Stand-in for the measurement SDK's screen tracker (unserved play-services-measurement).
package app.measurement.task;

import android.os.Bundle;

/** Keeps the screen the user is on and when it was entered; pending is a delayed call not yet run. */
public final class TransitionHandler extends TaskBase implements Callback {
    public Runnable pending;
    public EventParams current;
    public long enteredAt;

    public TransitionHandler(AppMeasurementRuntime runtime) {
        super(runtime);
    }

    public void handleTransition(EventParams from, EventParams to, long time, boolean flag, Bundle extras) {
        this.current = to;
        this.enteredAt = time;
    }
}
