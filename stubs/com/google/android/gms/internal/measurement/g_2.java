// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** A control value (return, break, continue) that ends the evaluation around it, carrying a value. */
public final class g_2 implements o_2 {
    public final String kind;
    public final o_2 value;

    public g_2(String kind, o_2 value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Boolean f() {
        return Boolean.FALSE;
    }

    @Override
    public String toString() {
        return kind;
    }
}
