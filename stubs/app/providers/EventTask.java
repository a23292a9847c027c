// Stand-in for the analytics SDK's queued logEvent call (unserved Firebase Analytics / play-services-measurement).
package app.providers;

import android.os.Bundle;

import app.analytics.MultiEventHandler;
import app.measurement.task.AppMeasurementContext;
import app.measurement.task.AppMeasurementRuntime;

/** Kind 23: logs the named event from the app into the runtime of the handler's context. */
public final class EventTask implements Runnable {
    public final MultiEventHandler handler;
    public final String name;
    public final Bundle params;
    public final int kind;
    public final boolean flag;

    public EventTask(MultiEventHandler handler, String name, Bundle params, int kind, boolean flag) {
        this.handler = handler;
        this.name = name;
        this.params = params;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        AppMeasurementRuntime runtime = ((AppMeasurementContext) handler.target).runtime;
        AppMeasurementRuntime.checkHolder(runtime);
        runtime.events.logInternal("app", name, params, true, true, runtime.clock.currentTimeMillis());
    }
}
