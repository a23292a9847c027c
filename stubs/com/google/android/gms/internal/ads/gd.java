// Stand-in for an ads SDK internal (unserved ads SDK): its shared executors: a background pool, c a single thread, e the main thread's queue of background work.
package com.google.android.gms.internal.ads;


import java.util.concurrent.Executors;

public final class gd {
    public static final fd a = new fd(Executors.newCachedThreadPool());
    public static final fd c = new fd(Executors.newSingleThreadExecutor());
    public static final fd e = new fd(Executors.newCachedThreadPool());

    private gd() {
    }
}
