// Stand-in for the measurement SDK's flag definition (unserved play-services-measurement).
package app.measurement.task;

/** A named flag: its supplier's value, or the default when there is no supplier or it fails. */
public final class FlagDefinition {
    public final String name;
    public final Object defaultValue;
    public final ValueSupplier supplier;

    public FlagDefinition(String name, Object defaultValue, ValueSupplier supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public Object get() {
        if (supplier == null) {
            return defaultValue;
        }
        try {
            Object value = supplier.get();
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
