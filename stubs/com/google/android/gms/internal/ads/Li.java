// Stand-in for an ads SDK internal (unserved ads SDK): a timed signal over settings.
package com.google.android.gms.internal.ads;


public class Li {
    public final es settings;
    public final ut timer;

    public Li(es settings, ut timer) {
        this.settings = settings;
        this.timer = timer;
    }
}
