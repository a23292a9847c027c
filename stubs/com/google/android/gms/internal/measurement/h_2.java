// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** A number value; a null number reads as NaN. */
public final class h_2 implements o_2 {
    public final Double value;

    public h_2(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    @Override
    public Boolean f() {
        double d = value;
        return !Double.isNaN(d) && d != 0.0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && value.equals(((h_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
