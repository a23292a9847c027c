/*
 * Calls incrementAndGet on a static counter field each time it runs, using one shared instance.
 */
package app.measurement.task;

import com.google.android.gms.internal.measurement.m1_2;

public final class IncrementTask implements Runnable {
    public static final IncrementTask INSTANCE = new IncrementTask();

    @Override
    public final void run() {
        m1_2.i.incrementAndGet();
    }
}
