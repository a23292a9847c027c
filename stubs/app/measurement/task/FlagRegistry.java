// Stand-in for the measurement SDK's flag registry (unserved play-services-measurement).
package app.measurement.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every flag the runtime reads; compareSettingsFlag turns on the comparison of consent settings. */
public final class FlagRegistry {
    public static final List flags;
    public static final FlagDefinition compareSettingsFlag;

    static {
        List all = new ArrayList();
        compareSettingsFlag = new FlagDefinition("compare_consent_settings", Boolean.FALSE, null);
        all.add(compareSettingsFlag);
        flags = Collections.unmodifiableList(all);
    }

    private FlagRegistry() {
    }
}
