// Stand-in for an ads SDK internal (unserved ads SDK): a signal over settings.
package com.google.android.gms.internal.ads;


public class dh {
    public final es settings;

    public dh(es settings) {
        this.settings = settings;
    }
}
