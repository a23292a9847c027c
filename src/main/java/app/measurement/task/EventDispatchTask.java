/*
 * Applies a consent settings object to an EventProcessor, updates the processor's state with the
 * start time, and then dispatches the settings with the end time. When the compareSettingsFlag
 * config flag is enabled, the applied settings are afterwards compared against the extra settings.
 * Every argument is fixed at construction, so the task can be queued and run later.
 */
package app.measurement.task;

import com.google.android.gms.internal.measurement.g4;

public final class EventDispatchTask implements Runnable {
    public final ConsentSettings event;
    public final boolean flag;
    public final ConsentSettings extra;
    public final EventProcessor owner;
    public final long startTime;
    public final long endTime;

    public EventDispatchTask(EventProcessor eventProcessor, ConsentSettings consentSettings, long startTime, long endTime, boolean flag, ConsentSettings consentSettings2) {
        this.owner = eventProcessor;
        this.event = consentSettings;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
        this.extra = consentSettings2;
    }

    @Override
    public final void run() {
        EventProcessor eventProcessor = this.owner;
        ConsentSettings consentSettings = this.event;
        eventProcessor.applySettings(consentSettings);
        // updateState runs before dispatch, so dispatch sees the state already set for startTime.
        // EventRunnable's kind 0 skips this step and passes false where true is passed here.
        eventProcessor.updateState(false, this.startTime);
        EventProcessor.dispatch(this.owner, this.event, this.endTime, true, this.flag);
        g4.b();

        if (((AppMeasurementRuntime) eventProcessor.runtime).config.isEnabled(null, FlagRegistry.compareSettingsFlag)) {
            EventProcessor.compareSettings(eventProcessor, consentSettings, this.extra);
        }
    }
}
