// Stand-in for the measurement SDK's per-app flag lookup (unserved play-services-measurement).
package app.measurement.task;

/** Looks a flag up for one app; null when it has no value of its own. */
public interface FlagProvider {
    String lookup(String appId, String flag);
}
