// Stand-in for the measurement SDK's event and consent processor (unserved play-services-measurement).
package app.measurement.task;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the consent settings in force and hands each logged event to the listeners. dispatch
 * records when settings took effect; compareSettings logs a consent that was withdrawn.
 */
public final class EventProcessor extends TaskBase {
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public volatile ConsentSettings settings = ConsentSettings.DEFAULT;
    public volatile long settingsTime;
    public volatile long stateTime;

    public EventProcessor(AppMeasurementRuntime runtime) {
        super(runtime);
    }

    public void applySettings(ConsentSettings consentSettings) {
        this.settings = consentSettings;
    }

    public void updateState(boolean reset, long time) {
        this.stateTime = time;
    }

    public static void dispatch(EventProcessor processor, ConsentSettings consentSettings, long time, boolean stored, boolean flag) {
        processor.settingsTime = time;
        ((AppMeasurementRuntime) processor.runtime).holder.warningLogger.log("Consent settings applied", consentSettings);
    }

    public static void compareSettings(EventProcessor processor, ConsentSettings current, ConsentSettings previous) {
        if (previous != null && current.hasNewDenial(previous, ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE)) {
            ((AppMeasurementRuntime) processor.runtime).holder.warningLogger.log("Consent withdrawn", current);
        }
    }

    public void logInternal(String origin, String name, Bundle params, boolean fromApp, boolean checked, long timestamp) {
        Bundle payload = params != null ? new Bundle(params) : new Bundle();
        for (EventListener listener : listeners) {
            listener.onEvent(timestamp, payload, origin, name);
        }
    }
}
