// Stand-in for the measurement SDK's screen record (unserved play-services-measurement).
package app.measurement.task;

/** One screen the user was on. */
public final class EventParams {
}
