// Stand-in for the measurement SDK's counter of started service work (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** i counts the measurement tasks that have been started. */
public final class m1_2 {
    public static final AtomicInteger i = new AtomicInteger();

    private m1_2() {
    }
}
