// Stand-in for the measurement SDK's expression evaluator (unserved play-services-measurement): the evaluator a scope holds (Gc.P), which works out a value in that scope.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.Gc;

public interface Evaluator {
    o_2 evaluate(Gc scope, o_2 value);
}
