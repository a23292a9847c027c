// Stand-in for an ads SDK internal (unserved ads SDK): a timed signal source.
package com.google.android.gms.internal.ads;


public class Aq {
    public final Object source;
    public final long timeoutSeconds;
    public final java.util.concurrent.ScheduledExecutorService scheduler;

    public Aq(Object source, long timeoutSeconds, java.util.concurrent.ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeoutSeconds = timeoutSeconds;
        this.scheduler = scheduler;
    }
}
