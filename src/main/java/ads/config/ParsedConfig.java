/*
 * Carries one parsed configuration as final fields set once by the constructor: a duration in
 * milliseconds, a source record, offload options, volume, rate and a retry count.
 */
package ads.config;

import data.SourceRecord;

public final class ParsedConfig {

    public final long durationMillis;

    public final SourceRecord source;

    /**
     * Only the reference is final; the options' public flags can still change.
     */
    public final AudioOffloadOptions settings;

    public final double volume;

    public final double rate;

    public final int retryCount;

    public ParsedConfig(
            long durationMillis,
            SourceRecord source,
            AudioOffloadOptions settings,
            double volume,
            double rate,
            int retryCount) {
        this.durationMillis = durationMillis;
        this.source = source;
        this.settings = settings;
        this.volume = volume;
        this.rate = rate;
        this.retryCount = retryCount;
    }
}
