// Stand-in for an ads SDK internal (unserved ads SDK): a signal collector bound to its executor.
package com.google.android.gms.internal.ads;


public class Gi {
    public final Object collector;
    public final java.util.concurrent.Executor executor;

    public Gi(Object collector, java.util.concurrent.Executor executor) {
        this.collector = collector;
        this.executor = executor;
    }
}
