// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** A true/false value; a null one reads as false. */
public final class f_2 implements o_2 {
    public final boolean value;

    public f_2(Boolean value) {
        this.value = value != null && value;
    }

    @Override
    public Boolean f() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && value == ((f_2) other).value;
    }

    @Override
    public int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
