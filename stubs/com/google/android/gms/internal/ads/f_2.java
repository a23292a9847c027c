// Stand-in for an ads SDK internal (unserved ads SDK): a task queued on one of its executors for a request.
package com.google.android.gms.internal.ads;


public final class f_2 implements Runnable {
    public final Object request;
    public final int kind;

    public f_2(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
