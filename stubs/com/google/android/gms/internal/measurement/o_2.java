// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/**
 * A value of the evaluator. f() is its truth: false for null, undefined, empty text, zero, NaN
 * and false. s is null, r undefined, y the empty text.
 */
public interface o_2 {
    o_2 s = new Constant("null");
    o_2 r = new Constant("undefined");
    o_2 y = new r_2("");

    Boolean f();

    /** null and undefined. */
    final class Constant implements o_2 {
        public final String name;

        Constant(String name) {
            this.name = name;
        }

        @Override
        public Boolean f() {
            return Boolean.FALSE;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
