// Stand-in for an ads SDK internal (unserved ads SDK): a settable result: c(error) fails it.
package com.google.android.gms.internal.ads;


public class hd {
    public Throwable error;

    public void c(Throwable error) {
        this.error = error;
    }
}
