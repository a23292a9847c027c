/*
 * Runs one deferred call that carries a stored time, chosen by kind: kind 0 hands the time to a
 * TimedCallback, and any other kind reports it to the session tracker of a TransitionHandler's
 * runtime.
 */
package app.measurement.task;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final Callback target;
    public final long time;

    public DelayedCallTask(Callback target, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final void run() {
        // The kind must match the target's real type, or the cast below throws ClassCastException.
        switch (kind) {
            case 0:
                TimedCallback callback = (TimedCallback) target;
                callback.onTime(time);
                return;
            default:
                TransitionHandler handler = (TransitionHandler) target;
                ((AppMeasurementRuntime) handler.runtime).sessionTracker().onElapsed(time);
                // pending is cleared only after onElapsed returns, so an exception there leaves
                // the field unchanged.
                handler.pending = null;
                return;
        }
    }
}
