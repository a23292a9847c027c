// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** A text value. */
public final class r_2 implements o_2 {
    public final String value;

    public r_2(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public Boolean f() {
        return !value.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && value.equals(((r_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
