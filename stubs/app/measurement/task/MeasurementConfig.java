// Stand-in for the measurement SDK's configuration (unserved play-services-measurement).
package app.measurement.task;

/** Answers whether a boolean flag is on, for an app or (appId null) for all. */
public final class MeasurementConfig {
    public boolean isEnabled(String appId, FlagDefinition flag) {
        return Boolean.TRUE.equals(flag.get());
    }
}
