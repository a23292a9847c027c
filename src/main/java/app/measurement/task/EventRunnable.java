/*
 * Carries one of two deferred jobs in a single Runnable, and the constructor used fixes which one.
 * Kind 0 applies consent settings to an EventProcessor, dispatches them, and can then compare them
 * with a second settings object. Kind 1 passes two EventParams to a TransitionHandler's
 * handleTransition. The generic Object and TaskBase fields hold either set of arguments, and run
 * casts them back according to kind.
 */
package app.measurement.task;

import com.google.android.gms.internal.measurement.g4;

public final class EventRunnable implements Runnable
{
    /**
     * The EventProcessor constructor sets 0 and the TransitionHandler constructor sets 1. The
     * casts in run depend on this pairing.
     */
    public final int kind;
    public final TaskBase owner;
    public final Object first;
    public final long time;
    public final boolean flag;
    public final Object second;

    public EventRunnable(TransitionHandler transitionHandler, EventParams from, EventParams to, long time, boolean flag) {
        this.kind = 1;
        this.owner = transitionHandler;
        this.first = from;
        this.second = to;
        this.time = time;
        this.flag = flag;
    }

    public EventRunnable(EventProcessor eventProcessor, ConsentSettings consentSettings, long time, boolean flag, ConsentSettings consentSettings2) {
        this.kind = 0;
        this.owner = eventProcessor;
        this.first = consentSettings;
        this.time = time;
        this.flag = flag;
        this.second = consentSettings2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventProcessor eventProcessor = (EventProcessor)this.owner;
                ConsentSettings consentSettings = (ConsentSettings)this.first;
                eventProcessor.applySettings(consentSettings);
                EventProcessor.dispatch(eventProcessor, (ConsentSettings)this.first, this.time, false, this.flag);
                g4.b();
                if (((AppMeasurementRuntime) eventProcessor.runtime).config.isEnabled(null, FlagRegistry.compareSettingsFlag)) {
                    EventProcessor.compareSettings(eventProcessor, consentSettings, (ConsentSettings)this.second);
                }
                return;
            case 1:
            // Any kind other than 0 takes the transition path, and the last argument passed to
            // handleTransition is always null.
            default:
                ((TransitionHandler)this.owner).handleTransition((EventParams)this.first, (EventParams)this.second, this.time, this.flag, null);
                return;
        }
    }
}
