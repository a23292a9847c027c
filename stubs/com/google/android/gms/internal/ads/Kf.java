// Stand-in for an ads SDK internal (unserved ads SDK): a signal built from settings.
package com.google.android.gms.internal.ads;


public class Kf {
    public final es settings;
    public final dd source;

    public Kf(es settings, dd source) {
        this.settings = settings;
        this.source = source;
    }
}
