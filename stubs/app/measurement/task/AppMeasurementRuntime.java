// Stand-in for the measurement SDK's runtime (unserved play-services-measurement): the components one app's measurement runs on.
package app.measurement.task;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the parts of measurement for one app. Work runs in order on worker. enabledOverride is
 * the app's own on/off setting, null while unset; tracker is the tracker attached, if any.
 */
public final class AppMeasurementRuntime {
    public final Context context;
    public final MeasurementClock clock = new MeasurementClock();
    public final MeasurementLog holder = new MeasurementLog();
    public final MeasurementConfig config = new MeasurementConfig();
    public final EventSink eventSink = new EventSink();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final EventProcessor events;
    private final SessionTracker sessionTracker = new SessionTracker();
    private final RemoteServiceClient serviceClient;
    public volatile Boolean enabledOverride;
    public volatile MeasurementTracker tracker;

    public AppMeasurementRuntime(Context context) {
        this.context = context;
        this.events = new EventProcessor(this);
        this.serviceClient = new RemoteServiceClient(this);
    }

    public SessionTracker sessionTracker() {
        return sessionTracker;
    }

    public RemoteServiceClient serviceClient() {
        return serviceClient;
    }

    /** Throws when a component the caller needs was never created. */
    public static void checkHolder(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        checkHolder(component);
    }

    /** Checks that the tracker about to be detached and released exists. */
    public static void detach(MeasurementTracker tracker) {
        checkHolder(tracker);
    }
}
