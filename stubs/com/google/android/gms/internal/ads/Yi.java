// Stand-in for an ads SDK internal (unserved ads SDK): a device signal.
package com.google.android.gms.internal.ads;


public class Yi {
    public final Uh deviceInfo;
    public final Ci source;

    public Yi(Uh deviceInfo, Ci source) {
        this.deviceInfo = deviceInfo;
        this.source = source;
    }
}
