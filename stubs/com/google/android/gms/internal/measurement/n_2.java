// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** A function value given as a callback, such as the test of an array filter. */
public abstract class n_2 extends i_2 {
    protected n_2(String name) {
        super(name);
    }
}
