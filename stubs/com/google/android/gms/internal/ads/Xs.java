// Stand-in for an ads SDK internal (unserved ads SDK): the state of one ad request: b(error) records a failure, M(flag) marks it finished.
package com.google.android.gms.internal.ads;


public class Xs {
    public Throwable error;
    public boolean finished;

    public void b(Throwable error) {
        this.error = error;
    }

    public void M(boolean finished) {
        this.finished = finished;
    }
}
