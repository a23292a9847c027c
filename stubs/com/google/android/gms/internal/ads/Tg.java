// Stand-in for an ads SDK internal (unserved ads SDK): a signal over a configuration.
package com.google.android.gms.internal.ads;


public class Tg {
    public final Vg source;
    public final os config;

    public Tg(Vg source, os config) {
        this.source = source;
        this.config = config;
    }
}
