// Stand-in for the measurement SDK's flag value supplier (unserved play-services-measurement).
package app.measurement.task;

/** Reads the current value of one flag. */
public interface ValueSupplier {
    Object get();
}
