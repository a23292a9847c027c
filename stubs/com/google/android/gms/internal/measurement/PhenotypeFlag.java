// Stand-in for one of the measurement SDK's server-set flags (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/**
 * A flag with a name and the value it holds while no server has set it; b() reads the value.
 * The measurement service is not available to this build, so every flag keeps its default.
 */
public final class PhenotypeFlag {
    public final String name;
    private final Object value;

    PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    static PhenotypeFlag of(String name, long defaultValue) {
        return new PhenotypeFlag(name, Long.valueOf(defaultValue));
    }

    static PhenotypeFlag of(String name, boolean defaultValue) {
        return new PhenotypeFlag(name, Boolean.valueOf(defaultValue));
    }

    static PhenotypeFlag of(String name, double defaultValue) {
        return new PhenotypeFlag(name, Double.valueOf(defaultValue));
    }

    static PhenotypeFlag of(String name, String defaultValue) {
        return new PhenotypeFlag(name, defaultValue);
    }

    public Object b() {
        return value;
    }
}
