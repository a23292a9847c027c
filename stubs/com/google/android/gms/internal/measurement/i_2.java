// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.Gc;

import java.util.List;

/** A function value: a(scope, arguments) calls it. */
public abstract class i_2 implements o_2 {
    public final String name;

    protected i_2(String name) {
        this.name = name;
    }

    public abstract o_2 a(Gc scope, List arguments);

    @Override
    public Boolean f() {
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
