// Stand-in for an ads SDK internal (unserved ads SDK): a signal source over a request configuration.
package com.google.android.gms.internal.ads;


public class yp {
    public final os config;
    public final int kind;

    public yp(os config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
