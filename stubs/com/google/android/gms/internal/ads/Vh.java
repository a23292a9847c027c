// Stand-in for an ads SDK internal (unserved ads SDK): a signal set over settings.
package com.google.android.gms.internal.ads;


public class Vh {
    public final java.util.Set signals;
    public final es settings;

    public Vh(java.util.Set signals, es settings) {
        this.signals = signals;
        this.settings = settings;
    }
}
